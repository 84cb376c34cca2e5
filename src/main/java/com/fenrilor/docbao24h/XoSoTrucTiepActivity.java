/*
 * Polls DataLoader for live results and rebuilds the screen on each answer. Every onResume loads
 * at once. Each reply redraws the boards and, only while the activity is still resumed, posts
 * mReload to run again after RELOAD_MS. loadData and onPause both remove pending posts, so at most
 * one reload waits at a time and none fires while paused.
 */
package com.fenrilor.docbao24h;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.databinding.ActivityXoSoTrucTiepBinding;
import com.fenrilor.docbao24h.model.KQXS;
import com.fenrilor.docbao24h.tienich.kqxs.FragmentCardKQXS;

import java.util.List;

/**
 * Live lottery: today's boards of the three regions (list order north, central, south) as the
 * draws come in, reloaded every 30 s while the screen is in front.
 */
public class XoSoTrucTiepActivity extends BaseActivity {
    private static final long RELOAD_MS = 30000;
    /**
     * Titles are picked by list index; list entries past the third are never shown.
     */
    private static final String[] REGIONS = {"MIỀN BẮC", "MIỀN TRUNG", "MIỀN NAM"};

    private ActivityXoSoTrucTiepBinding mBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the one that was posted.
     */
    private final Runnable mReload = this::loadData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityXoSoTrucTiepBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.buttonBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mReload);
    }

    private void loadData() {
        // Clears any queued reload first, so an onResume while a post is pending does not start a
        // second loop.
        mHandler.removeCallbacks(mReload);
        DataLoader.loadKetQuaXoSoLive(list -> {
            // The reply can arrive after the activity is destroyed; then nothing is drawn or
            // scheduled.
            if (isDestroyed()) return;
            showData(list);
            // A reply that lands while paused still draws but schedules nothing; the next onResume
            // restarts the cycle.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mHandler.postDelayed(mReload, RELOAD_MS);
            }
        });
    }

    private void showData(List<KQXS> list) {
        // Each reply rebuilds everything inside a new ScrollView, so the scroll position returns
        // to the top on every reload.
        mBinding.layoutData.removeAllViews();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        if (list != null) {
            for (int i = 0; i < list.size() && i < REGIONS.length; i++) {
                String data = list.get(i).getData();
                // An empty entry drops both its title and board, but i still indexes REGIONS, so
                // titles stay matched to list positions; for example, an empty first entry leaves
                // only the second and third titles.
                if (TextUtils.isEmpty(data)) continue;
                TextView title = new TextView(this);
                title.setText(REGIONS[i]);
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 24, 0, 24);
                content.addView(title);
                // Index 0 is drawn with renderMB, and every other index with renderMTMN.
                ViewGroup board = i == 0 ? FragmentCardKQXS.renderMB(data, this)
                        : FragmentCardKQXS.renderMTMN(data, this);
                content.addView(board, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Reached when the list is null, is empty, or has only empty entries.
        if (content.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText("Chưa có dữ liệu");
            empty.setGravity(Gravity.CENTER);
            content.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        mBinding.layoutData.addView(scroll, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
