/*
 * Binds the send-message layout to five typed view fields. inflate builds the tree from
 * R.layout.activity_send_message, adds it to parent on request, and passes the root to bind. bind
 * looks up each child by id in field order, returns the holder only if all five are present, and
 * otherwise throws with the first missing id's resource name.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.ClearableEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySendMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final AutoLinearLayout arRegistAccount;

  @NonNull
  public final Button btRegistCode;

  @NonNull
  public final ClearableEditText ceRegistPhoneNum;

  @NonNull
  public final TextView tvRegistTitle;

  /**
   * Only bind calls this, after every argument has been checked as non-null.
   */
  private ActivitySendMessageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull AutoLinearLayout arRegistAccount,
      @NonNull Button btRegistCode, @NonNull ClearableEditText ceRegistPhoneNum,
      @NonNull TextView tvRegistTitle) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.arRegistAccount = arRegistAccount;
    this.btRegistCode = btRegistCode;
    this.ceRegistPhoneNum = ceRegistPhoneNum;
    this.tvRegistTitle = tvRegistTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids come from two R classes; an id from either must exist in this inflated tree, or its
      // lookup yields null and the block is left.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.ar_regist_account;
      AutoLinearLayout arRegistAccount = rootView.findViewById(id);
      if (arRegistAccount == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.bt_regist_code;
      Button btRegistCode = rootView.findViewById(id);
      if (btRegistCode == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ce_regist_phoneNum;
      // The result is cast to ClearableEditText on assignment, so a different view class under
      // this id fails with a ClassCastException.
      ClearableEditText ceRegistPhoneNum = rootView.findViewById(id);
      if (ceRegistPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_regist_title;
      TextView tvRegistTitle = rootView.findViewById(id);
      if (tvRegistTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoRelativeLayout.
      return new ActivitySendMessageBinding((AutoRelativeLayout) rootView, appTitle,
          arRegistAccount, btRegistCode, ceRegistPhoneNum, tvRegistTitle);
    }
    // id was last set by the lookup that returned null; if tv_regist_title is absent, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
