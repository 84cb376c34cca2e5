/*
 * Shows the articles that belong to one event passed in through the intent. onCreate reads the
 * event, sets the title and attaches an adapter bound to mArticles. loadData then asks DataLoader
 * for that event's articles and replaces the list's contents in place. Theme colours are applied
 * in onResume, so they are refreshed each time the screen returns to the foreground.
 */
package com.fenrilor.docbao24h;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrilor.docbao24h.adapter.RelativeNewsAdapter;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.OnRelativeArticlesLoadedListener;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Datum;
import com.fenrilor.docbao24h.util.ThemeManager;

import java.util.ArrayList;
import java.util.List;

public class EventArticlesActivity extends BaseActivity {
    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_title)
    TextView mTitleText;

    @BindView(R.id.layout_nav)
    View mNavLayout;

    @BindView(R.id.layout_root)
    View mRootLayout;

    @BindView(R.id.button_back)
    ImageButton mBackButton;

    @BindView(R.id.divider)
    View mDivider;

    /**
     * The adapter holds this list object, so it must be changed in place and never reassigned.
     */
    private List<Article> mArticles = new ArrayList<>();
    private Datum mEventData;
    private RelativeNewsAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_articles);
        ButterKnife.bind(this);

        mEventData = (Datum)getIntent().getSerializableExtra("event_data");
        // Without the extra there is nothing to show or load, so the activity closes before any
        // view setup. The return also keeps loadData from dereferencing a null event.
        if (mEventData == null) {
            finish();
            return;
        }

        mTitleText.setText(mEventData.getEventName());

        mAdapter = new RelativeNewsAdapter(EventArticlesActivity.this, mArticles, true, false, -1, "Unknow", null);
        mAdapter.setHasStableIds(true);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // This is the only decoration added, so the index 0 lookup in updateThemeColor finds it.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                layoutManager.getOrientation());
        mRecyclerView.addItemDecoration(mDividerItemDecoration);

        mRecyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        // The callback updates the list only when one arrives. A null result leaves the current
        // rows unchanged.
        DataLoader.loadEventInfo(mEventData.getEventId(), new OnRelativeArticlesLoadedListener() {
            @Override
            public void onRelativeArticlesLoaded(List<Article> articles) {
                if (articles != null) {
                    // Calling clear and then addAll keeps the adapter's list reference while
                    // swapping in the new contents.
                    mArticles.clear();
                    mArticles.addAll(articles);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate on first display and again after every return, so it reapplies
        // whichever theme is current.
        updateThemeColor();
    }

    private void updateThemeColor() {
        ThemeManager.updateBackground(mNavLayout);
        ThemeManager.updateTextColor(mTitleText);
        ThemeManager.updateBackground(mRootLayout);
        ThemeManager.updateImageButtonTint(mBackButton);
        ThemeManager.updateBackground(mDivider);

        if (mRecyclerView.getItemDecorationCount() > 0) {
            DividerItemDecoration itemDecoration = (DividerItemDecoration)mRecyclerView.getItemDecorationAt(0);
            if (!ThemeManager.IsDark) {
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
            }
            else {
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_dark));
            }
        }

        if (mRecyclerView.getAdapter() != null) {
            // Rebinds all rows so they are drawn again with the current theme colours.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.button_back)
    void back() {
        onBackPressed();
    }
}
