/*
 * Binds the sub_comment_bottomshete_layout tree, rooted at a RelativeLayout, to twenty-six public
 * typed fields. Among them are a CircleImageView, an EditText, a RecyclerView, a CardView, a
 * ConstraintLayout, a FrameLayout and many TextViews. inflate creates the tree without attaching
 * it, optionally adds it to the parent, and passes it to bind. bind resolves twenty-five children
 * by id in field order and throws a NullPointerException with the resource name of the first one
 * absent; rootSubComment needs no lookup because it is the root itself.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the private constructor, so a binding is tied to one
 * inflated tree; a fresh tree needs another bind call.
 */
public final class SubCommentBottomsheteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avaNodataSub;

  @NonNull
  public final CircleImageView avata;

  @NonNull
  public final CardView cardComment;

  /**
   * checkLoginView, div1 and view1 are typed only as View, so bind applies no narrower type check
   * to them.
   */
  @NonNull
  public final View checkLoginView;

  @NonNull
  public final ConstraintLayout conmment;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RelativeLayout filter;

  @NonNull
  public final RelativeLayout header;

  /**
   * Declared as a TextView, so bind throws ClassCastException if the layout holds a different view
   * class under imv_send.
   */
  @NonNull
  public final TextView imvSend;

  @NonNull
  public final FrameLayout layoutBottomComment;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberLike;

  @NonNull
  public final RecyclerView rcvCommnet;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView reply;

  /**
   * Not a child: bind stores the root here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootSubComment;

  @NonNull
  public final LinearLayout shortLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView txtClose;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final View view1;

  /**
   * Arguments are positional and several parameters share a type, such as the many TextViews and
   * three RelativeLayouts. Reordering parameters here or arguments in bind would still compile
   * while storing views in the wrong fields.
   */
  private SubCommentBottomsheteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avaNodataSub, @NonNull CircleImageView avata,
      @NonNull CardView cardComment, @NonNull View checkLoginView,
      @NonNull ConstraintLayout conmment, @NonNull TextView content, @NonNull View div1,
      @NonNull EditText edtContent, @NonNull RelativeLayout filter,
      @NonNull RelativeLayout header, @NonNull TextView imvSend,
      @NonNull FrameLayout layoutBottomComment, @NonNull TextView like, @NonNull TextView name,
      @NonNull TextView numberLike, @NonNull RecyclerView rcvCommnet,
      @NonNull LinearLayout relativeLayout2, @NonNull TextView reply,
      @NonNull RelativeLayout rootSubComment, @NonNull LinearLayout shortLayout,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView time,
      @NonNull ImageView txtClose, @NonNull TextView txtFilter, @NonNull View view1) {
    this.rootView = rootView;
    this.avaNodataSub = avaNodataSub;
    this.avata = avata;
    this.cardComment = cardComment;
    this.checkLoginView = checkLoginView;
    this.conmment = conmment;
    this.content = content;
    this.div1 = div1;
    this.edtContent = edtContent;
    this.filter = filter;
    this.header = header;
    this.imvSend = imvSend;
    this.layoutBottomComment = layoutBottomComment;
    this.like = like;
    this.name = name;
    this.numberLike = numberLike;
    this.rcvCommnet = rcvCommnet;
    this.relativeLayout2 = relativeLayout2;
    this.reply = reply;
    this.rootSubComment = rootSubComment;
    this.shortLayout = shortLayout;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.time = time;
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
  public static SubCommentBottomsheteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommentBottomsheteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but attachToRoot false, the inflater builds layout params for that
    // parent and returns the root detached.
    View root = inflater.inflate(R.layout.sub_comment_bottomshete_layout, parent, false);
    if (attachToParent) {
      // This dereferences parent, so calling with attachToParent true requires a non-null parent
      // despite its @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommentBottomsheteLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Lookups follow field order, so if both ava_nodata_sub and view1 are absent, only
      // ava_nodata_sub is reported; the later one surfaces only once the earlier is present.
      id = R.id.ava_nodata_sub;
      TextView avaNodataSub = rootView.findViewById(id);
      if (avaNodataSub == null) {
        break missingId;
      }

      id = R.id.avata;
      // findViewById takes the CircleImageView type from the assignment, so a view of another
      // class under avata throws ClassCastException before the null check.
      CircleImageView avata = rootView.findViewById(id);
      if (avata == null) {
        break missingId;
      }

      id = R.id.cardComment;
      CardView cardComment = rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.checkLoginView;
      View checkLoginView = rootView.findViewById(id);
      if (checkLoginView == null) {
        break missingId;
      }

      id = R.id.conmment;
      ConstraintLayout conmment = rootView.findViewById(id);
      if (conmment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.edt_content;
      // edt_content must resolve to an EditText or subclass for the implied cast in this
      // assignment to succeed.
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

      id = R.id.rcv_commnet;
      // rcv_commnet must be a RecyclerView in the layout; a plain ViewGroup there throws
      // ClassCastException at this assignment.
      RecyclerView rcvCommnet = rootView.findViewById(id);
      if (rcvCommnet == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      // The root replaces a lookup here and id is not changed, so a later failure still reports
      // that later id. A root that is not a RelativeLayout throws ClassCastException at this line,
      // before the constructor call below.
      RelativeLayout rootSubComment = (RelativeLayout) rootView;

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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_close;
      ImageView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-five ids resolved.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast again here; the same cast already succeeded for rootSubComment, so it
      // cannot throw at this point.
      return new SubCommentBottomsheteLayoutBinding((RelativeLayout) rootView, avaNodataSub, avata,
          cardComment, checkLoginView, conmment, content, div1, edtContent, filter, header,
          imvSend, layoutBottomComment, like, name, numberLike, rcvCommnet, relativeLayout2,
          reply, rootSubComment, shortLayout, textView5, textView7, time, txtClose, txtFilter,
          view1);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.fenrilor.docbao24h:id/txt_filter when the txt_filter lookup is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
