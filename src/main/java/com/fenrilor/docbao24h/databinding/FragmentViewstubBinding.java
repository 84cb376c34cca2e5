/*
 * Binds fragment_viewstub, a FrameLayout root around a ViewStub. Both inflate overloads end in
 * bind, which requires fragmentViewStub to be present and otherwise throws a NullPointerException
 * naming its id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FragmentViewstubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * References the ViewStub as found at bind time; this binding keeps no reference to whatever the
   * stub later inflates.
   */
  @NonNull
  public final ViewStub fragmentViewStub;

  private FragmentViewstubBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub fragmentViewStub) {
    this.rootView = rootView;
    this.fragmentViewStub = fragmentViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.fragmentViewStub;
      // findViewById finds the stub only while it is still in the tree, so bind must run before
      // the stub is inflated and replaced.
      ViewStub fragmentViewStub = rootView.findViewById(id);
      if (fragmentViewStub == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException for any other type.
      return new FragmentViewstubBinding((FrameLayout) rootView, fragmentViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
