/*
 * No setters or constructor: both fields come only from deserialization, so an absent key leaves
 * name null and value 0.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;

/**
 * Name and article count of an engine that filled the home feed ("data.engineInfos").
 */
public class EngineInfo implements Serializable {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
