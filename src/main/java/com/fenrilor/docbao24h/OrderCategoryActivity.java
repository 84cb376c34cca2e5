package com.fenrilor.docbao24h;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.databinding.ActivitySapXepCategoryBinding;
import com.fenrilor.docbao24h.databinding.ListItemTongHopCategoryBinding;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.paperdb.Paper;

/**
 * Orders the categories of the news tab: rows are dragged by their handle, "Mặc định" goes back to
 * the server's order. The order is saved under "category_order" when leaving, and the news tab
 * rebuilds its tabs (mChangeCategoryOrder).
 */
public class OrderCategoryActivity extends BaseActivity {
    private static final String KEY_CATEGORY_ORDER = "category_order";

    private final List<Category> categories = new ArrayList<>();
    private boolean changed = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySapXepCategoryBinding binding = ActivitySapXepCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ThemeManager.updateBackground(binding.layoutRoot);
        ThemeManager.updateNavigateBar(binding.layoutNav);
        ThemeManager.updateTextColor(binding.textTitle);

        Website website = Util.sortTongHopCategory(DataManager.findWebsiteTongHop());
        if (website != null && website.getCategories() != null) {
            categories.addAll(website.getCategories());
        }

        CategoryAdapter adapter = new CategoryAdapter();
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                Collections.swap(categories, from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                changed = true;
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        adapter.touchHelper = touchHelper;
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        touchHelper.attachToRecyclerView(binding.list);

        binding.buttonBack.setOnClickListener(v -> onBackPressed());
        binding.buttonDefault.setOnClickListener(v -> {
            Paper.book().delete(KEY_CATEGORY_ORDER);
            categories.clear();
            Website original = DataManager.findWebsiteTongHop();
            if (original != null && original.getCategories() != null) {
                categories.addAll(original.getCategories());
            }
            adapter.notifyDataSetChanged();
            changed = false;
            mApp.mChangeCategoryOrder = true;
        });
    }

    @Override
    public void onBackPressed() {
        if (changed) {
            ArrayList<Integer> order = new ArrayList<>();
            for (Category category : categories) {
                order.add(category.getId());
            }
            Paper.book().write(KEY_CATEGORY_ORDER, order);
            mApp.mChangeCategoryOrder = true;
        }
        super.onBackPressed();
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
        ItemTouchHelper touchHelper;

        class Holder extends RecyclerView.ViewHolder {
            final ListItemTongHopCategoryBinding b;

            Holder(ListItemTongHopCategoryBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemTongHopCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.b.textName.setText(categories.get(position).getName());
            ThemeManager.updateTextColor(holder.b.textName);
            ThemeManager.updateImageButtonTint(holder.b.buttonOrder);
            holder.b.buttonOrder.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
