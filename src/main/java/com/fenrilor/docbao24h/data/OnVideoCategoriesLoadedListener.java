/*
 * Callback delivering the loaded list of video categories.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.Category;

import java.util.List;

public interface OnVideoCategoriesLoadedListener {
    void onVideoCategoriesLoaded(List<Category> categories);
}
