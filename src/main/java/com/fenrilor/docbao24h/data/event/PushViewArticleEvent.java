/*
 * Empty class whose instances carry no data, only their type.
 */
package com.fenrilor.docbao24h.data.event;

public class PushViewArticleEvent {
}
