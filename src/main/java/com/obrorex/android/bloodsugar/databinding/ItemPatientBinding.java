/*
 * Binds the item_patient layout, an AutoRelativeLayout root with two ImageViews and two TextViews.
 * inflate builds the tree, adds it to a parent if asked, and calls bind. bind looks up
 * item_patient_right, iv_patient_gender, tv_patient_age and tv_patient_name in that order. The
 * first absent id ends the lookups and is named in a NullPointerException; otherwise the root is
 * cast and all four views go to the private constructor.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Fields are final and assigned once, so a binding always refers to the views of the tree that was
 * passed to bind.
 */
public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemPatientRight;

  @NonNull
  public final ImageView ivPatientGender;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  private ItemPatientBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemPatientRight, @NonNull ImageView ivPatientGender,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.itemPatientRight = itemPatientRight;
    this.ivPatientGender = ivPatientGender;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for reporting: with both item_patient_right and tv_patient_name absent, the
      // message names item_patient_right, because the block is left before tv_patient_name is
      // checked.
      id = R.id.item_patient_right;
      ImageView itemPatientRight = rootView.findViewById(R.id.item_patient_right);
      if (itemPatientRight == null) {
        break missingId;
      }

      id = R.id.iv_patient_gender;
      ImageView ivPatientGender = rootView.findViewById(R.id.iv_patient_gender);
      if (ivPatientGender == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = rootView.findViewById(R.id.tv_patient_age);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(R.id.tv_patient_name);
      if (tvPatientName == null) {
        break missingId;
      }

      // Runs only after all four views were found; a root that is not an AutoRelativeLayout fails
      // this cast with ClassCastException.
      return new ItemPatientBinding((AutoRelativeLayout) rootView, itemPatientRight, ivPatientGender,
          tvPatientAge, tvPatientName);
    }
    // getResourceName gives the package:id/entry form of the failing id, which is joined onto the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
