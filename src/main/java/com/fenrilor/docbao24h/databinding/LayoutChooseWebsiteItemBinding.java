/*
 * Holds the views of layout_choose_website_item: a CardView root with a LabeledSwitch, an
 * ImageView, a CircleImageView and a TextView, so each can be set up without repeated lookups.
 * inflate creates the card and passes it to bind. bind finds all four children, stops at the first
 * missing one with a NullPointerException, and builds the holder only when all are present.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChooseWebsiteItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CardView, so this layout's top element has to be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LabeledSwitch btnSwitch;

  @NonNull
  public final ImageView btnToWebsite;

  @NonNull
  public final CircleImageView ivWebsiteIcon;

  @NonNull
  public final TextView tvWebsiteName;

  private LayoutChooseWebsiteItemBinding(@NonNull CardView rootView,
      @NonNull LabeledSwitch btnSwitch, @NonNull ImageView btnToWebsite,
      @NonNull CircleImageView ivWebsiteIcon, @NonNull TextView tvWebsiteName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.btnToWebsite = btnToWebsite;
    this.ivWebsiteIcon = ivWebsiteIcon;
    this.tvWebsiteName = tvWebsiteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseWebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value the
    // card itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_website_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseWebsiteItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnSwitch, btnToWebsite, ivWebsiteIcon, tvWebsiteName; each sets id
    // first so the error path below knows which view was absent.
    missingId: {
      id = R.id.btnSwitch;
      LabeledSwitch btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnToWebsite;
      ImageView btnToWebsite = rootView.findViewById(id);
      if (btnToWebsite == null) {
        break missingId;
      }

      id = R.id.ivWebsiteIcon;
      CircleImageView ivWebsiteIcon = rootView.findViewById(id);
      if (ivWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.tvWebsiteName;
      TextView tvWebsiteName = rootView.findViewById(id);
      if (tvWebsiteName == null) {
        break missingId;
      }

      return new LayoutChooseWebsiteItemBinding((CardView) rootView, btnSwitch, btnToWebsite,
          ivWebsiteIcon, tvWebsiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
