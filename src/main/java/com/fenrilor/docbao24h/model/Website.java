/*
 * Holds a website's categories as a list, with a lookup map by id built lazily from that list.
 * setCategories clears the map, so the next getCategoryMap rebuilds it from the new list. Code
 * that edits the list in place must call buildCategoryMap itself, or the map goes stale.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A news website with its categories (Gson, from website "data.websites").
 */
public class Website implements Serializable {
    private Integer id;
    private String name;
    private String iconUrl;
    private String iconUrlHorizontal;
    private String info;
    private List<Category> categories;
    /**
     * transient, so Java serialization and Gson both skip it; it is null after either and is
     * rebuilt on the first getCategoryMap.
     */
    private transient HashMap<Integer, Category> categoryMap;

    public Website() {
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrlHorizontal() {
        return iconUrlHorizontal;
    }

    public void setIconUrlHorizontal(String iconUrlHorizontal) {
        this.iconUrlHorizontal = iconUrlHorizontal;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        categoryMap = null;
    }

    /**
     * Returns the live map, not a copy, so changes to it are seen by every later caller.
     */
    public HashMap<Integer, Category> getCategoryMap() {
        if (categoryMap == null) {
            buildCategoryMap();
        }
        return categoryMap;
    }

    /**
     * A null list gives an empty map, and null entries are skipped. Duplicate ids keep the later
     * category: two categories with id 3 leave the second. A null id becomes the HashMap's null
     * key.
     */
    public void buildCategoryMap() {
        categoryMap = new HashMap<>();
        if (categories != null) {
            for (Category category : categories) {
                if (category != null) {
                    categoryMap.put(category.getId(), category);
                }
            }
        }
    }

    /**
     * A copy with its own category list, so reordering the copy leaves this website as it is.
     */
    public Website cloneTo() {
        Website website = new Website();
        website.id = id;
        website.name = name;
        website.iconUrl = iconUrl;
        website.iconUrlHorizontal = iconUrlHorizontal;
        website.info = info;
        // Copies the list but shares the Category objects, so editing a category shows in both;
        // categoryMap is not copied and is built on the clone's first getCategoryMap.
        website.categories = categories == null ? null : new ArrayList<>(categories);
        return website;
    }
}
