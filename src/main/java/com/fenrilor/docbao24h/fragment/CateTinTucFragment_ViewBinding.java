/*
 * Binds four views in the CateTinTucFragment layout to the fragment's fields. There are no click
 * handlers, so unbind only clears the fields. The constructor throws if an id is missing or its
 * view has the wrong type, and unbind throws if it is called twice.
 */
package com.fenrilor.docbao24h.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateTinTucFragment_ViewBinding implements Unbinder {
    private CateTinTucFragment target;

    public CateTinTucFragment_ViewBinding(CateTinTucFragment target, View source) {
        this.target = target;

        // Each view is cast to the field's type; a mismatch raises IllegalStateException.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mCapNhatBaiMoiView = Utils.findRequiredViewAsType(source, R.id.layout_cap_nhat_bai_moi, "field 'mCapNhatBaiMoiView'", FloatingRelativeLayout.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        CateTinTucFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call throw.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mCapNhatBaiMoiView = null;
        target.mEmptyText = null;
    }
}
