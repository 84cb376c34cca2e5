/*
 * Keeps direct references to the views of the comment_bottomshete_layout resource, so callers
 * reach them without repeated lookups. inflate builds the layout and hands the new root to bind;
 * callers that already have a root can call bind directly. bind looks up each required id in a
 * fixed order and passes the views to the private constructor, which only stores them. A binding
 * exists only once every required view was found, so each public field holds a non-null view. The
 * root must be a RelativeLayout, and it is exposed both through getRoot and as rootComment.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class CommentBottomsheteLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; rootComment refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avaNodata;

  @NonNull
  public final View checkLoginView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View div1;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RelativeLayout filter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView imvSend;

  @NonNull
  public final FrameLayout layoutBottomComment;

  @NonNull
  public final RecyclerView rcvCommnet;

  @NonNull
  public final LinearLayout relativeLayout2;

  /**
   * Never looked up by id: bind sets it to the root itself.
   */
  @NonNull
  public final RelativeLayout rootComment;

  @NonNull
  public final LinearLayout shortLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CommentBottomsheteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avaNodata, @NonNull View checkLoginView,
      @NonNull RelativeLayout container, @NonNull View div1, @NonNull EditText edtContent,
      @NonNull RelativeLayout filter, @NonNull RelativeLayout header, @NonNull TextView imvSend,
      @NonNull FrameLayout layoutBottomComment, @NonNull RecyclerView rcvCommnet,
      @NonNull LinearLayout relativeLayout2, @NonNull RelativeLayout rootComment,
      @NonNull LinearLayout shortLayout, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView txtClose, @NonNull TextView txtFilter, @NonNull View view1) {
    this.rootView = rootView;
    this.avaNodata = avaNodata;
    this.checkLoginView = checkLoginView;
    this.container = container;
    this.div1 = div1;
    this.edtContent = edtContent;
    this.filter = filter;
    this.header = header;
    this.imvSend = imvSend;
    this.layoutBottomComment = layoutBottomComment;
    this.rcvCommnet = rcvCommnet;
    this.relativeLayout2 = relativeLayout2;
    this.rootComment = rootComment;
    this.shortLayout = shortLayout;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.txtClose = txtClose;
    this.txtFilter = txtFilter;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomsheteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomsheteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only helps build the root's layout
    // params; the root is then added by addView below. With attachToParent true the parent must be
    // non-null, or addView fails. Example: inflate(inflater, list, true) inflates, appends the
    // root as the last child of list, then binds it.
    View root = inflater.inflate(R.layout.comment_bottomshete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing view, the cast for rootComment throws
   * ClassCastException if the root is not a RelativeLayout, and this happens only once the first
   * eleven lookups have succeeded.
   */
  @NonNull
  public static CommentBottomsheteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming that view. Example: if
      // ava_nodata, checkLoginView, container and div1 are found but edt_content is not, the block
      // is left at that check with id equal to R.id.edt_content.
      id = R.id.ava_nodata;
      // findViewById searches the root and its descendants; because its result is assigned to a
      // TextView, a view of another type under this id throws ClassCastException here instead of
      // reporting a missing view.
      TextView avaNodata = rootView.findViewById(id);
      if (avaNodata == null) {
        break missingId;
      }

      id = R.id.checkLoginView;
      View checkLoginView = rootView.findViewById(id);
      if (checkLoginView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.filter;
      RelativeLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imv_send;
      TextView imvSend = rootView.findViewById(id);
      if (imvSend == null) {
        break missingId;
      }

      id = R.id.layoutBottomComment;
      FrameLayout layoutBottomComment = rootView.findViewById(id);
      if (layoutBottomComment == null) {
        break missingId;
      }

      id = R.id.rcv_commnet;
      RecyclerView rcvCommnet = rootView.findViewById(id);
      if (rcvCommnet == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not changed here; the next step overwrites id before it
      // searches, so a missing short_layout is still reported by its own name.
      RelativeLayout rootComment = (RelativeLayout) rootView;

      id = R.id.short_layout;
      LinearLayout shortLayout = rootView.findViewById(id);
      if (shortLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as
      // rootComment.
      return new CommentBottomsheteLayoutBinding((RelativeLayout) rootView, avaNodata,
          checkLoginView, container, div1, edtContent, filter, header, imvSend,
          layoutBottomComment, rcvCommnet, relativeLayout2, rootComment, shortLayout, textView5,
          textView7, txtClose, txtFilter, view1);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.fenrilor.docbao24h:id/edt_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
