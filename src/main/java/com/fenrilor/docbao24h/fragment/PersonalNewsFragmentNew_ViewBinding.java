/*
 * Connects the fragment's four view fields to their views in the inflated layout by id when it is
 * constructed. unbind sets those fields back to null and can run only once; a second call throws
 * IllegalStateException.
 */
package com.fenrilor.docbao24h.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;

public class PersonalNewsFragmentNew_ViewBinding implements Unbinder {
  private PersonalNewsFragmentNew target;

  public PersonalNewsFragmentNew_ViewBinding(PersonalNewsFragmentNew target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCapNhatBaiMoiView = Utils.findRequiredViewAsType(source, R.id.layout_cap_nhat_bai_moi, "field 'mCapNhatBaiMoiView'", FloatingRelativeLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalNewsFragmentNew target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCapNhatBaiMoiView = null;
    target.mEmptyText = null;
  }
}
