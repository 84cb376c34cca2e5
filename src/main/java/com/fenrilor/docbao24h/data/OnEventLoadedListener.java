/*
 * Callback delivering loaded event data to its listener.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.EventData;

public interface OnEventLoadedListener {
    void onEventDataLoaded(EventData eventData);
}
