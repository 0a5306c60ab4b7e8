/*
 * Binds five views of the activity_home_pager layout under an AutoRelativeLayout root: an
 * AutoRelativeLayout, a Button, an ImageView and two TextViews. inflate creates the tree, and bind
 * resolves ar_title, bt_startWear, iv_home, tv_home_title and tv_home_title2 in that order. bind
 * returns a binding only when each view is found; otherwise it throws a NullPointerException
 * naming the first one that is missing.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHomePagerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arTitle;

  @NonNull
  public final Button btStartWear;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvHomeTitle2;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private ActivityHomePagerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arTitle, @NonNull Button btStartWear, @NonNull ImageView ivHome,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvHomeTitle2) {
    this.rootView = rootView;
    this.arTitle = arTitle;
    this.btStartWear = btStartWear;
    this.ivHome = ivHome;
    this.tvHomeTitle = tvHomeTitle;
    this.tvHomeTitle2 = tvHomeTitle2;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true.
    // Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here are mostly from this package's R, but tv_home_title is read from
      // com.obrorex.aitang.R; each must match the id in the layout.
      id = R.id.ar_title;
      AutoRelativeLayout arTitle = rootView.findViewById(R.id.ar_title);
      if (arTitle == null) {
        break missingId;
      }

      id = R.id.bt_startWear;
      Button btStartWear = rootView.findViewById(R.id.bt_startWear);
      if (btStartWear == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(R.id.iv_home);
      if (ivHome == null) {
        break missingId;
      }

      // If a layout lacks only tv_home_title, the first three lookups pass and the break here
      // leaves id set to com.obrorex.aitang.R.id.tv_home_title, which is the name the message
      // reports.
      id = com.obrorex.aitang.R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(com.obrorex.aitang.R.id.tv_home_title);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_title2;
      TextView tvHomeTitle2 = rootView.findViewById(R.id.tv_home_title2);
      if (tvHomeTitle2 == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout root element; another type throws
      // ClassCastException here.
      return new ActivityHomePagerBinding((AutoRelativeLayout) rootView, arTitle, btStartWear,
          ivHome, tvHomeTitle, tvHomeTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
