/*
 * Binds the activity_add_doctor layout to fifteen typed view fields plus its AutoRelativeLayout
 * root. inflate builds the layout detached and, when asked, adds it to the given parent; bind then
 * looks up each required view by ID in declaration order and hands the views to the private
 * constructor. If any lookup returns null, the labelled block is left at once and a
 * NullPointerException naming that ID resource is thrown. Callers therefore get either a binding
 * with every field set or no binding at all.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The class is final and its constructor private, so bind is the only way to create a binding.
 */
public final class ActivityAddDoctorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutCategoryDoctor;

  @NonNull
  public final LinearLayout layoutCategoryHospital;

  @NonNull
  public final AutoLinearLayout layoutEmpty;

  @NonNull
  public final AutoLinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchCategory;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDoctor;

  @NonNull
  public final View lineHospital;

  @NonNull
  public final ListView refereshListView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCategoryDoctor;

  @NonNull
  public final TextView tvCategoryHospital;

  @NonNull
  public final TextView tvEmptyTxt;

  /**
   * Stores views that bind has already checked, and does no null checks of its own.
   */
  private ActivityAddDoctorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutCategoryDoctor, @NonNull LinearLayout layoutCategoryHospital,
      @NonNull AutoLinearLayout layoutEmpty, @NonNull AutoLinearLayout layoutSearch,
      @NonNull LinearLayout layoutSearchCategory, @NonNull View line, @NonNull View lineDoctor,
      @NonNull View lineHospital, @NonNull ListView refereshListView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvCategoryDoctor,
      @NonNull TextView tvCategoryHospital, @NonNull TextView tvEmptyTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.etSearch = etSearch;
    this.layoutCategoryDoctor = layoutCategoryDoctor;
    this.layoutCategoryHospital = layoutCategoryHospital;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.layoutSearchCategory = layoutSearchCategory;
    this.line = line;
    this.lineDoctor = lineDoctor;
    this.lineHospital = lineHospital;
    this.refereshListView = refereshListView;
    this.refresh = refresh;
    this.tvCategoryDoctor = tvCategoryDoctor;
    this.tvCategoryHospital = tvCategoryHospital;
    this.tvEmptyTxt = tvEmptyTxt;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the add happens by hand below, so the inflated
    // root is what gets bound, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here come from two R classes, com.obrorex.aitang.R and this package's R. Each must
      // resolve to the view actually declared in the inflated layout.
      id = com.obrorex.aitang.R.id.appTitle;
      // findViewById is generic, so a view of a different class under this ID throws
      // ClassCastException here instead of reaching the null check.
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_category_doctor;
      LinearLayout layoutCategoryDoctor = rootView.findViewById(id);
      if (layoutCategoryDoctor == null) {
        break missingId;
      }

      id = R.id.layout_category_hospital;
      LinearLayout layoutCategoryHospital = rootView.findViewById(id);
      if (layoutCategoryHospital == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_empty;
      AutoLinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search;
      AutoLinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_search_category;
      LinearLayout layoutSearchCategory = rootView.findViewById(id);
      if (layoutSearchCategory == null) {
        break missingId;
      }

      id = R.id.line;
      // The field is typed as plain View, so any view class under this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.line_doctor;
      View lineDoctor = rootView.findViewById(id);
      if (lineDoctor == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.line_hospital;
      View lineHospital = rootView.findViewById(id);
      if (lineHospital == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.refereshListView;
      ListView refereshListView = rootView.findViewById(id);
      if (refereshListView == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.refresh;
      // Through the generic findViewById, the view with this ID must be a SmartRefreshLayout or
      // the assignment throws.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_category_doctor;
      TextView tvCategoryDoctor = rootView.findViewById(id);
      if (tvCategoryDoctor == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_category_hospital;
      TextView tvCategoryHospital = rootView.findViewById(id);
      if (tvCategoryHospital == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_empty_txt;
      TextView tvEmptyTxt = rootView.findViewById(id);
      if (tvEmptyTxt == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be an AutoRelativeLayout.
      return new ActivityAddDoctorBinding((AutoRelativeLayout) rootView, appTitle, etSearch,
          layoutCategoryDoctor, layoutCategoryHospital, layoutEmpty, layoutSearch,
          layoutSearchCategory, line, lineDoctor, lineHospital, refereshListView, refresh,
          tvCategoryDoctor, tvCategoryHospital, tvEmptyTxt);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
