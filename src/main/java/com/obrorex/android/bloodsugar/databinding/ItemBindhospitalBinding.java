/*
 * Binds the four views of a hospital list item whose root is an AutoRelativeLayout. inflate builds
 * the view tree and passes its root to bind. bind finds each view by ID and passes it to the
 * private constructor, or throws a NullPointerException that names the first view it cannot find.
 * The fields are final, and getRoot returns the root that bind received.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemBindhospitalBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arItemHospitalLevel;

  @NonNull
  public final TextView tvItemHospitalAddress;

  @NonNull
  public final TextView tvItemHospitalLevel;

  @NonNull
  public final TextView tvItemHospitalName;

  /**
   * Called only from bind after every lookup has returned non-null. Three arguments are TextViews,
   * so their order must match the fields they are stored in.
   */
  private ItemBindhospitalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arItemHospitalLevel,
      @NonNull TextView tvItemHospitalAddress, @NonNull TextView tvItemHospitalLevel,
      @NonNull TextView tvItemHospitalName) {
    this.rootView = rootView;
    this.arItemHospitalLevel = arItemHospitalLevel;
    this.tvItemHospitalAddress = tvItemHospitalAddress;
    this.tvItemHospitalLevel = tvItemHospitalLevel;
    this.tvItemHospitalName = tvItemHospitalName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindhospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemBindhospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while returning the
    // inflated root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_bindhospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindhospitalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If tv_item_hospitalLevel is the first view missing, break leaves id holding its ID, the two
    // views found before it are dropped, and the message names that ID.
    missingId: {
      id = R.id.ar_item_hospitalLevel;
      AutoRelativeLayout arItemHospitalLevel = rootView.findViewById(id);
      if (arItemHospitalLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_hospitalAddress;
      TextView tvItemHospitalAddress = rootView.findViewById(id);
      if (tvItemHospitalAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_hospitalLevel;
      TextView tvItemHospitalLevel = rootView.findViewById(id);
      if (tvItemHospitalLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_hospitalName;
      TextView tvItemHospitalName = rootView.findViewById(id);
      if (tvItemHospitalName == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be an AutoRelativeLayout; any other root
      // type throws ClassCastException here.
      return new ItemBindhospitalBinding((AutoRelativeLayout) rootView, arItemHospitalLevel,
          tvItemHospitalAddress, tvItemHospitalLevel, tvItemHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
