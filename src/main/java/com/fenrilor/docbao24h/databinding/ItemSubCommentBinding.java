/*
 * Gives typed field access to the seven child views of the item_sub_comment layout and its
 * ConstraintLayout root; subAvatar is a CircleImageView from the circleimageview library. The
 * inflate overloads create the tree, and bind finds each child by id in field order, constructing
 * the holder only after all seven are found. A missing id ends the search at that point and raises
 * an exception naming it, so a returned holder never has a null field.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CircleImageView subAvatar;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView subLike;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView subNumberLike;

  @NonNull
  public final TextView subTime;

  private ItemSubCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardComment, @NonNull CircleImageView subAvatar,
      @NonNull TextView subContent, @NonNull TextView subLike, @NonNull TextView subName,
      @NonNull TextView subNumberLike, @NonNull TextView subTime) {
    this.rootView = rootView;
    this.cardComment = cardComment;
    this.subAvatar = subAvatar;
    this.subContent = subContent;
    this.subLike = subLike;
    this.subName = subName;
    this.subNumberLike = subNumberLike;
    this.subTime = subTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a real parent lets the root pick up layout params
    // from that parent; attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardComment;
      CardView cardComment = rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.sub_avatar;
      // The view in the layout must match the declared type, because the result of findViewById is
      // cast to CircleImageView on assignment. A plain ImageView with this id would throw
      // ClassCastException here instead of being reported as a missing id.
      CircleImageView subAvatar = rootView.findViewById(id);
      if (subAvatar == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = rootView.findViewById(id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.sub_like;
      TextView subLike = rootView.findViewById(id);
      if (subLike == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.sub_number_like;
      TextView subNumberLike = rootView.findViewById(id);
      if (subNumberLike == null) {
        break missingId;
      }

      id = R.id.sub_time;
      TextView subTime = rootView.findViewById(id);
      if (subTime == null) {
        break missingId;
      }

      // All seven lookups succeeded. If subTime were absent, control would have left the block
      // with id equal to R.id.sub_time and skipped this constructor.
      return new ItemSubCommentBinding((ConstraintLayout) rootView, cardComment, subAvatar,
          subContent, subLike, subName, subNumberLike, subTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
