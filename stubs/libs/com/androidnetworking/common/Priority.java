// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the request priorities the app passes to setPriority.
package com.androidnetworking.common;

/**
 * Only two values here; the library's enum also has LOW and MEDIUM.
 */
public enum Priority {
    HIGH,
    IMMEDIATE
}
