/*
 * Same shape as EventData, but data is one Datum, possibly null.
 */
package com.fenrilor.docbao24h.model;

/**
 * Reply of admin/eventinfo: {"data": Datum}.
 */
public class EventInfoData {
    private Datum data;

    public Datum getData() {
        return data;
    }
}
