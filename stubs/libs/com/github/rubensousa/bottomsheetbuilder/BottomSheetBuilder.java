// Stand-in for BottomSheetBuilder (com.github.rubensousa.bottomsheetbuilder), which no registry
// serves here: builds a bottom-sheet dialog listing the added items (icon and title, one a
// row). A tap closes the sheet and hands the item, with the id given to addItem, to the listener.
package com.github.rubensousa.bottomsheetbuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetBuilder {
    public static final int MODE_LIST = 0;

    private final Context context;
    private final int theme;
    private final Menu menu;
    private BottomSheetItemClickListener listener;

    public BottomSheetBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        // A PopupMenu's menu makes the MenuItems; the popup itself is never shown.
        menu = new PopupMenu(context, new View(context)).getMenu();
    }

    /** Only the list mode exists. */
    public BottomSheetBuilder setMode(int mode) {
        // The argument is ignored, while the library also has grid and sheet modes.
        return this;
    }

    public BottomSheetBuilder addItem(int id, String title, int iconRes) {
        menu.add(Menu.NONE, id, menu.size(), title).setIcon(iconRes);
        return this;
    }

    public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog createDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
        Context themed = dialog.getContext();
        float dp = themed.getResources().getDisplayMetrics().density;
        TypedArray a = themed.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int rowBackground = a.getResourceId(0, 0);
        a.recycle();
        LinearLayout list = new LinearLayout(themed);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            LinearLayout row = new LinearLayout(themed);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight((int) (48 * dp));
            row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            row.setBackgroundResource(rowBackground);
            ImageView icon = new ImageView(themed);
            icon.setImageDrawable(item.getIcon());
            row.addView(icon, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
            TextView title = new TextView(themed);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding((int) (24 * dp), 0, 0, 0);
            row.addView(title);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onBottomSheetItemClick(item);
            });
            list.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.setContentView(list);
        return dialog;
    }
}
