/*
 * Lists the three states a Resource can report: success, error and loading.
 */
package com.fenrilor.docbao24h.ui.onboarding

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
