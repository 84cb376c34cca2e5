// Stand-in for BottomSheetBuilder (com.github.rubensousa.bottomsheetbuilder), which no registry
// serves here: called with the tapped item of the sheet.
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
