/*
 * Holds direct references to the views of the web page screen so callers do not have to repeat
 * findViewById lookups. Either inflate overload builds the tree from R.layout.activity_webview and
 * passes it to bind. bind can also take a tree that was inflated elsewhere: it finds each required
 * child by id, checks that none is absent and then calls the private constructor. Every field is
 * final and set once, so an instance always points at the tree it was bound to.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * This is what getRoot returns, and it is the same object as layoutRoot, because bind takes both
   * from the top view of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final RelativeLayout layoutNav;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FloatingRelativeLayout layoutTaiLai;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonMore, @NonNull RelativeLayout layoutNav,
      @NonNull LinearLayout layoutRoot, @NonNull FloatingRelativeLayout layoutTaiLai,
      @NonNull TextView textTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonMore = buttonMore;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.layoutTaiLai = layoutTaiLai;
    this.textTitle = textTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it while the attaching is left to the lines below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before it searches, so a break leaves id holding the
    // first required view, in this order, that was not found, and the later lookups are skipped. A
    // view found under the id but of the wrong class throws ClassCastException at the assignment
    // instead.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // No lookup is needed for layoutRoot because the top view is used as it is. If that view is
      // not a LinearLayout, this cast throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_tai_lai;
      FloatingRelativeLayout layoutTaiLai = rootView.findViewById(id);
      if (layoutTaiLai == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, buttonBack, buttonMore, layoutNav,
          layoutRoot, layoutTaiLai, textTitle, webview);
    }
    // getResourceName turns the numeric id into its name, of the form package:id/webview, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
