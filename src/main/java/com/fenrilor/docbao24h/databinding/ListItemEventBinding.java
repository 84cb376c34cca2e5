/*
 * Holds the children of the list_item_event layout: a LinearLayout root with a RecyclerView and
 * two text views. inflate builds the tree and calls bind. bind casts the root, then looks up
 * list_articles, text_doc_them and text_name in that order, throwing for the first not found.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView listArticles;

  @NonNull
  public final TextView textDocThem;

  @NonNull
  public final TextView textName;

  private ListItemEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView listArticles, @NonNull TextView textDocThem,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.listArticles = listArticles;
    this.textDocThem = textDocThem;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. parent only provides layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.list_item_event, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned and cannot break, so a wrong root type fails with a
      // ClassCastException instead of the missing-ID error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.list_articles;
      RecyclerView listArticles = rootView.findViewById(id);
      if (listArticles == null) {
        break missingId;
      }

      id = R.id.text_doc_them;
      TextView textDocThem = rootView.findViewById(id);
      if (textDocThem == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ListItemEventBinding((LinearLayout) rootView, layoutRoot, listArticles,
          textDocThem, textName);
    }
    // Example: if text_doc_them is missing, id holds R.id.text_doc_them and the message ends with
    // id/text_doc_them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
