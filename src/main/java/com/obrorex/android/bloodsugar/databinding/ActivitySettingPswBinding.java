/*
 * Binds the password-setting layout to ten typed child views: a title container, back image,
 * button and title text, plus an AutoLinearLayout, a ClearableEditText and a TextView for each of
 * the psw and confirmPsw groups. inflate builds the tree from R.layout.activity_setting_psw,
 * attaches it to parent on request, and calls bind. bind checks each id in field order and returns
 * the holder only when all ten are found, otherwise throwing with the first missing id. No
 * AppTitle field is bound here.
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
import com.obrorex.android.bloodsugar.view.ClearableEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySettingPswBinding implements ViewBinding {
  /**
   * The inflated root; only getRoot exposes it, typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout arSettingPswConfirmPsw;

  @NonNull
  public final AutoLinearLayout arSettingPswPsw;

  /**
   * The same class as the root but a separate view, found under its own id inside the tree.
   */
  @NonNull
  public final AutoRelativeLayout arSettingPswTitle;

  @NonNull
  public final Button btSettingPswRegist;

  @NonNull
  public final ClearableEditText ceSettingPswConfirmPsw;

  @NonNull
  public final ClearableEditText ceSettingPswPsw;

  @NonNull
  public final ImageView ivSettingPswBack;

  @NonNull
  public final TextView tvSettingPswConfirmPsw;

  @NonNull
  public final TextView tvSettingPswPsw;

  @NonNull
  public final TextView tvSettingPswTitle;

  /**
   * Only bind constructs instances, after checking every argument for null.
   */
  private ActivitySettingPswBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout arSettingPswConfirmPsw,
      @NonNull AutoLinearLayout arSettingPswPsw,
      @NonNull AutoRelativeLayout arSettingPswTitle, @NonNull Button btSettingPswRegist,
      @NonNull ClearableEditText ceSettingPswConfirmPsw,
      @NonNull ClearableEditText ceSettingPswPsw, @NonNull ImageView ivSettingPswBack,
      @NonNull TextView tvSettingPswConfirmPsw, @NonNull TextView tvSettingPswPsw,
      @NonNull TextView tvSettingPswTitle) {
    this.rootView = rootView;
    this.arSettingPswConfirmPsw = arSettingPswConfirmPsw;
    this.arSettingPswPsw = arSettingPswPsw;
    this.arSettingPswTitle = arSettingPswTitle;
    this.btSettingPswRegist = btSettingPswRegist;
    this.ceSettingPswConfirmPsw = ceSettingPswConfirmPsw;
    this.ceSettingPswPsw = ceSettingPswPsw;
    this.ivSettingPswBack = ivSettingPswBack;
    this.tvSettingPswConfirmPsw = tvSettingPswConfirmPsw;
    this.tvSettingPswPsw = tvSettingPswPsw;
    this.tvSettingPswTitle = tvSettingPswTitle;
  }

  /**
   * Returns the object bind received, unchanged for the holder's life.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_psw, parent, false);
    // Adding the root manually after inflation keeps root, rather than parent, as the argument to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPswBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first three lookups use this package's R; each must match a view in the inflated tree.
      id = R.id.ar_settingPsw_confirmPsw;
      AutoLinearLayout arSettingPswConfirmPsw = rootView.findViewById(id);
      if (arSettingPswConfirmPsw == null) {
        break missingId;
      }

      id = R.id.ar_settingPsw_psw;
      AutoLinearLayout arSettingPswPsw = rootView.findViewById(id);
      if (arSettingPswPsw == null) {
        break missingId;
      }

      id = R.id.ar_settingPsw_title;
      AutoRelativeLayout arSettingPswTitle = rootView.findViewById(id);
      if (arSettingPswTitle == null) {
        break missingId;
      }

      // This id and the other com.obrorex.aitang.R ids must still resolve to views in this layout,
      // just like the ones from this package's R.
      id = com.obrorex.aitang.R.id.bt_settingPsw_regist;
      Button btSettingPswRegist = rootView.findViewById(id);
      if (btSettingPswRegist == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ce_settingPsw_confirmPsw;
      // The result is cast to ClearableEditText on assignment, so a view of another class here
      // throws a ClassCastException rather than breaking out.
      ClearableEditText ceSettingPswConfirmPsw = rootView.findViewById(id);
      if (ceSettingPswConfirmPsw == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ce_settingPsw_psw;
      ClearableEditText ceSettingPswPsw = rootView.findViewById(id);
      if (ceSettingPswPsw == null) {
        break missingId;
      }

      id = R.id.iv_settingPsw_back;
      ImageView ivSettingPswBack = rootView.findViewById(id);
      if (ivSettingPswBack == null) {
        break missingId;
      }

      id = R.id.tv_settingPsw_confirmPsw;
      TextView tvSettingPswConfirmPsw = rootView.findViewById(id);
      if (tvSettingPswConfirmPsw == null) {
        break missingId;
      }

      id = R.id.tv_settingPsw_psw;
      TextView tvSettingPswPsw = rootView.findViewById(id);
      if (tvSettingPswPsw == null) {
        break missingId;
      }

      id = R.id.tv_settingPsw_title;
      TextView tvSettingPswTitle = rootView.findViewById(id);
      if (tvSettingPswTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the root element to be an
      // AutoRelativeLayout.
      return new ActivitySettingPswBinding((AutoRelativeLayout) rootView, arSettingPswConfirmPsw,
          arSettingPswPsw, arSettingPswTitle, btSettingPswRegist, ceSettingPswConfirmPsw,
          ceSettingPswPsw, ivSettingPswBack, tvSettingPswConfirmPsw, tvSettingPswPsw,
          tvSettingPswTitle);
    }
    // id holds the value from the lookup that returned null; if tv_settingPsw_title alone is
    // missing, all earlier steps pass and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
