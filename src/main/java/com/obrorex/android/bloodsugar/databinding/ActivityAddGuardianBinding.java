/*
 * Binds the activity_add_guardian layout, which has two required views, a Button and a
 * ClearableEditText, to typed fields under an AutoRelativeLayout root; bind fails with an
 * exception naming the first missing ID.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.ClearableEditText;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Only bind constructs an instance, and only after both views are found.
 */
public final class ActivityAddGuardianBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button btGuardianNumAdd;

  @NonNull
  public final ClearableEditText ceGuardianNum;

  private ActivityAddGuardianBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull Button btGuardianNumAdd, @NonNull ClearableEditText ceGuardianNum) {
    this.rootView = rootView;
    this.btGuardianNumAdd = btGuardianNumAdd;
    this.ceGuardianNum = ceGuardianNum;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.activity_add_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGuardianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs come from com.obrorex.aitang.R, and they must exist in the inflated layout.
      id = com.obrorex.aitang.R.id.bt_guardianNum_add;
      Button btGuardianNumAdd = rootView.findViewById(id);
      if (btGuardianNumAdd == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ce_guardianNum;
      // The generic findViewById casts to ClearableEditText, so a different view class under this
      // ID throws ClassCastException instead of breaking out of the block.
      ClearableEditText ceGuardianNum = rootView.findViewById(id);
      if (ceGuardianNum == null) {
        break missingId;
      }

      // The layout's root must be an AutoRelativeLayout for this cast to succeed.
      return new ActivityAddGuardianBinding((AutoRelativeLayout) rootView, btGuardianNumAdd,
          ceGuardianNum);
    }
    // Reached only through a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
