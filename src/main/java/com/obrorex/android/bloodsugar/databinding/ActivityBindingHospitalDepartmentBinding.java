/*
 * Gives typed, final references to the activity_binding_hospital_department layout: a title
 * container and a list. inflate builds the tree and passes its root to bind. bind finds both views
 * and builds the holder, or throws a NullPointerException naming the first ID it could not find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBindingHospitalDepartmentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arBindhospitalTitle;

  @NonNull
  public final ListView lvBindHospital;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * views that were found.
   */
  private ActivityBindingHospitalDepartmentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arBindhospitalTitle, @NonNull ListView lvBindHospital) {
    this.rootView = rootView;
    this.arBindhospitalTitle = arBindhospitalTitle;
    this.lvBindHospital = lvBindHospital;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the attach below runs only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_hospital_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingHospitalDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id still holds its ID for the error path.
    missingId: {
      // The ID comes from this module's R, while the list ID below comes from com.obrorex.aitang.R.
      id = R.id.ar_bindhospital_title;
      AutoRelativeLayout arBindhospitalTitle = (AutoRelativeLayout) rootView.findViewById(id);
      if (arBindhospitalTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_bindHospital;
      ListView lvBindHospital = (ListView) rootView.findViewById(id);
      if (lvBindHospital == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout, so a layout with another top-level type fails here
      // with a ClassCastException.
      return new ActivityBindingHospitalDepartmentBinding((AutoRelativeLayout) rootView,
          arBindhospitalTitle, lvBindHospital);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
