/*
 * Callback that receives the selected items as a set of integers.
 */
package com.fenrilor.docbao24h.util;

import java.util.Set;

public interface OnCategorySelectedItemsListener {
    void onSelectCategoryItems(Set<Integer> selectedItems);
}
