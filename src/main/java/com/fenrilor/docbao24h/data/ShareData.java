/*
 * It has no setter, so data stays null until a deserializer fills it.
 */
package com.fenrilor.docbao24h.data;

/**
 * Reply of the share link request: {"data": "<url>"}.
 */
public class ShareData {
    private String data;

    public String getData() {
        return data;
    }
}
