/*
 * data is null, not an empty list, when the reply has no data key.
 */
package com.fenrilor.docbao24h.model;

import java.util.List;

/**
 * Reply of admin/events: {"data": [Datum]}.
 */
public class EventData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
