/*
 * Wires the eight view fields of a SystemAdHolder to views found by id under a given root view,
 * and clears them again on unbind. Every lookup is required, so a layout missing any of these ids
 * fails while the binding is built instead of leaving a null field behind.
 */
package com.fenrilor.docbao24h.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;

public class SystemAdHolder_ViewBinding implements Unbinder {
  private SystemAdHolder target;

  /**
   * Looks up each view under source. The quoted field name is used only in the error raised when
   * an id is absent or its view has another type.
   */
  public SystemAdHolder_ViewBinding(SystemAdHolder target, View source) {
    this.target = target;

    target.adTitle = Utils.findRequiredViewAsType(source, R.id.native_ad_title, "field 'adTitle'", TextView.class);
    target.adBody = Utils.findRequiredViewAsType(source, R.id.native_ad_body, "field 'adBody'", TextView.class);
    target.adCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'adCallToAction'", Button.class);
    target.adIconView = Utils.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'adIconView'", ImageView.class);
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_unit, "field 'adViewContainer'", RelativeLayout.class);
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'coverImageView'", ImageView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider2'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    SystemAdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adTitle = null;
    target.adBody = null;
    target.adCallToAction = null;
    target.adIconView = null;
    target.adViewContainer = null;
    target.coverImageView = null;
    target.divider1 = null;
    target.divider2 = null;
  }
}
