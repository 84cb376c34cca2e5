/*
 * View holder for one Facebook ad row in a RecyclerView. It keeps the row's root view as a
 * LinearLayout, and its two bind overloads take either an article or an HTML content element.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.util.HtmlContentElement;

public class FacebookAdHolder extends RecyclerView.ViewHolder {
    private LinearLayout view;
    public FacebookAdHolder(View itemView) {
        super(itemView);
        // The row's inflated root must be a LinearLayout, or construction throws
        // ClassCastException.
        view =(LinearLayout) itemView;
    }

    public void bindView(final Activity activity, final Article mArticle, RecyclerView.Adapter adapter){

    }

    public void bindView(final Activity activity, final HtmlContentElement contentElement, RecyclerView.Adapter adapter){
    }
}
