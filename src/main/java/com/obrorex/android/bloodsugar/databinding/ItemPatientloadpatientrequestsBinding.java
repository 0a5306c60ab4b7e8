/*
 * Binds the item_patientloadpatientrequests layout, an AutoRelativeLayout root with two Buttons,
 * one ImageView and three TextViews. Both inflate overloads end in bind. bind finds the six views
 * by id in field order and, at the first absent one, throws a NullPointerException carrying that
 * id's resource name. Only a fully resolved set reaches the private constructor, so every public
 * field is non-null on any returned binding.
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

/**
 * getRoot hands back the AutoRelativeLayout that was passed to bind.
 */
public final class ItemPatientloadpatientrequestsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button btPlprAccept;

  @NonNull
  public final Button btPlprRefuse;

  @NonNull
  public final ImageView ivPlprGender;

  @NonNull
  public final TextView tvPlprAge;

  @NonNull
  public final TextView tvPlprName;

  @NonNull
  public final TextView tvPlprStatus;

  private ItemPatientloadpatientrequestsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull Button btPlprAccept, @NonNull Button btPlprRefuse, @NonNull ImageView ivPlprGender,
      @NonNull TextView tvPlprAge, @NonNull TextView tvPlprName, @NonNull TextView tvPlprStatus) {
    this.rootView = rootView;
    this.btPlprAccept = btPlprAccept;
    this.btPlprRefuse = btPlprRefuse;
    this.ivPlprGender = ivPlprGender;
    this.tvPlprAge = tvPlprAge;
    this.tvPlprName = tvPlprName;
    this.tvPlprStatus = tvPlprStatus;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientloadpatientrequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientloadpatientrequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; attaching happens in the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patientloadpatientrequests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientloadpatientrequestsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The Buttons are checked before the ImageView and TextViews, so with bt_plpr_accept present
      // and bt_plpr_refuse absent, the error names bt_plpr_refuse whatever the state of the later
      // ids.
      id = R.id.bt_plpr_accept;
      // findViewById is typed by assignment, so a view with this id that is not a Button fails
      // with ClassCastException rather than the missing-view message.
      Button btPlprAccept = rootView.findViewById(R.id.bt_plpr_accept);
      if (btPlprAccept == null) {
        break missingId;
      }

      id = R.id.bt_plpr_refuse;
      Button btPlprRefuse = rootView.findViewById(R.id.bt_plpr_refuse);
      if (btPlprRefuse == null) {
        break missingId;
      }

      id = R.id.iv_plpr_gender;
      ImageView ivPlprGender = rootView.findViewById(R.id.iv_plpr_gender);
      if (ivPlprGender == null) {
        break missingId;
      }

      id = R.id.tv_plpr_age;
      TextView tvPlprAge = rootView.findViewById(R.id.tv_plpr_age);
      if (tvPlprAge == null) {
        break missingId;
      }

      id = R.id.tv_plpr_name;
      TextView tvPlprName = rootView.findViewById(R.id.tv_plpr_name);
      if (tvPlprName == null) {
        break missingId;
      }

      id = R.id.tv_plpr_status;
      TextView tvPlprStatus = rootView.findViewById(R.id.tv_plpr_status);
      if (tvPlprStatus == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed.
      return new ItemPatientloadpatientrequestsBinding((AutoRelativeLayout) rootView, btPlprAccept,
          btPlprRefuse, ivPlprGender, tvPlprAge, tvPlprName, tvPlprStatus);
    }
    // The numeric id becomes its package:id/entry name, so the message shows which of the six
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
