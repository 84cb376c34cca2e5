/*
 * Holds the whole website list as one Serializable value, so the list can be passed or stored in a
 * single piece.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The "data" object of the website list.
 */
public class Websites implements Serializable {
    /**
     * Starts as an empty list, so getWebsites gives an empty list before setWebsites is called.
     */
    private List<Website> websites = new ArrayList<>();

    public List<Website> getWebsites() {
        return websites;
    }

    public void setWebsites(List<Website> websites) {
        this.websites = websites;
    }
}
