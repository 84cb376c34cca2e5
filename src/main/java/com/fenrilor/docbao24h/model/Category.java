/*
 * Bean with setters for id and name only; hot and subType are filled by deserialization and
 * default to false and null.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;
import java.util.List;

/**
 * A category of a website, with its optional sub-types (filter chips).
 */
public class Category implements Serializable {
    /**
     * An Integer, so it may be null; Website.getCategoryMap keys categories by it.
     */
    private Integer id;
    private String name;
    private boolean hot;
    private List<SubTypeModel> subType;

    public Category() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHot() {
        return hot;
    }

    public List<SubTypeModel> getSubType() {
        return subType;
    }
}
