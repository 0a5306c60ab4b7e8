/*
 * Wraps the activity_department layout so callers reach its views through typed fields instead of
 * repeated lookups. Callers either use inflate, which builds the layout and hands the new root to
 * bind, or call bind directly on a root they already hold. bind looks up six child views by id in
 * a fixed order and builds the binding only when all of them are found. The first id that is
 * absent stops the search and becomes a NullPointerException that names that resource.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDepartmentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arDepartmentChoice;

  @NonNull
  public final AutoRelativeLayout arDepartmentHospital;

  @NonNull
  public final Button btDepartmentBind;

  @NonNull
  public final ListView lvDepartment;

  @NonNull
  public final TextView tvDepartmentHospitalName;

  @NonNull
  public final TextView tvDepartmentTitle;

  private ActivityDepartmentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arDepartmentChoice,
      @NonNull AutoRelativeLayout arDepartmentHospital, @NonNull Button btDepartmentBind,
      @NonNull ListView lvDepartment, @NonNull TextView tvDepartmentHospitalName,
      @NonNull TextView tvDepartmentTitle) {
    this.rootView = rootView;
    this.arDepartmentChoice = arDepartmentChoice;
    this.arDepartmentHospital = arDepartmentHospital;
    this.btDepartmentBind = btDepartmentBind;
    this.lvDepartment = lvDepartment;
    this.tvDepartmentHospitalName = tvDepartmentHospitalName;
    this.tvDepartmentTitle = tvDepartmentTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a non-null parent only supplies layout
    // params for the root. When attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose view
    // was not found.
    int id;
    missingId: {
      id = R.id.ar_department_choice;
      AutoRelativeLayout arDepartmentChoice = rootView.findViewById(id);
      if (arDepartmentChoice == null) {
        break missingId;
      }

      id = R.id.ar_department_hospital;
      AutoRelativeLayout arDepartmentHospital = rootView.findViewById(id);
      if (arDepartmentHospital == null) {
        break missingId;
      }

      // This id comes from com.obrorex.aitang.R rather than R, and the lookup only succeeds if it
      // matches a view inside this layout.
      id = com.obrorex.aitang.R.id.bt_department_bind;
      Button btDepartmentBind = rootView.findViewById(id);
      if (btDepartmentBind == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_department;
      ListView lvDepartment = rootView.findViewById(id);
      if (lvDepartment == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_department_hospitalName;
      TextView tvDepartmentHospitalName = rootView.findViewById(id);
      if (tvDepartmentHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = rootView.findViewById(id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be an AutoRelativeLayout; any other root type throws
      // ClassCastException here, even after all six lookups have passed.
      return new ActivityDepartmentBinding((AutoRelativeLayout) rootView, arDepartmentChoice,
          arDepartmentHospital, btDepartmentBind, lvDepartment, tvDepartmentHospitalName,
          tvDepartmentTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
