/*
 * Holds direct references to the eleven child views of the item_parent_comment layout and its
 * ConstraintLayout root, so callers read them as fields instead of repeating lookups. The inflate
 * overloads build the view tree from the layout and hand it to bind, which looks up each child by
 * id in a fixed order and only then calls the private constructor, so any holder it returns has
 * every field set. A root whose tree lacks any of those ids makes bind throw instead of returning
 * a partial holder.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ItemParentCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avata;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberLike;

  @NonNull
  public final RecyclerView rcvSubcomment;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView time;

  private ItemParentCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avata,
      @NonNull CardView cardComment, @NonNull TextView content, @NonNull ImageView imageView19,
      @NonNull TextView like, @NonNull TextView name, @NonNull TextView numberLike,
      @NonNull RecyclerView rcvSubcomment, @NonNull TextView reply, @NonNull TextView showMore,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avata = avata;
    this.cardComment = cardComment;
    this.content = content;
    this.imageView19 = imageView19;
    this.like = like;
    this.name = name;
    this.numberLike = numberLike;
    this.rcvSubcomment = rcvSubcomment;
    this.reply = reply;
    this.showMore = showMore;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params from the XML are not applied and
    // the view is attached to nothing; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, but still passes parent so the inflater can build layout params
    // for the root from it; attaching, when asked, is done by hand on the next lines, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_parent_comment, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing child, the root is
      // already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. For example, if avata is found but cardComment is not, id still
      // holds R.id.cardComment when the block is left, and the exception names that view.
      id = R.id.avata;
      ImageView avata = rootView.findViewById(id);
      if (avata == null) {
        break missingId;
      }

      id = R.id.cardComment;
      CardView cardComment = rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_like;
      TextView numberLike = rootView.findViewById(id);
      if (numberLike == null) {
        break missingId;
      }

      id = R.id.rcv_subcomment;
      RecyclerView rcvSubcomment = rootView.findViewById(id);
      if (rcvSubcomment == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the root passed in is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemParentCommentBinding((ConstraintLayout) rootView, avata, cardComment, content,
          imageView19, like, name, numberLike, rcvSubcomment, reply, showMore, time);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
