/*
 * A bean with a no-arg constructor and setters for both fields.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;

/**
 * A sub-category filter of a category; id 0 means all.
 */
public class SubTypeModel implements Serializable {
    /**
     * A primitive, so a missing id reads as 0, the same value as the all filter.
     */
    private int id;
    private String name;

    public SubTypeModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
