/*
 * Builds a view holder for the activity_recort_report layout: it either inflates the layout or
 * takes an existing root, then resolves six child views into final public fields so callers do not
 * repeat lookups. Both inflate overloads end in bind. bind checks the ids in a fixed order, casts
 * the root to AutoLinearLayout, and throws a NullPointerException naming the first id that is
 * absent.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.ForbidEmojiEditText;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * An instance exists only after every lookup in bind has found its view, so each public field
 * stays non-null for the binding's lifetime.
 */
public final class ActivityRecortReportBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which returns it typed as AutoLinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ForbidEmojiEditText etRemark;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddTxt;

  @NonNull
  public final TextView tvRemarkTxt;

  private ActivityRecortReportBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSubmit, @NonNull ForbidEmojiEditText etRemark,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddTxt, @NonNull TextView tvRemarkTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.rvImages = rvImages;
    this.tvAddTxt = tvAddTxt;
    this.tvRemarkTxt = tvRemarkTxt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecortReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecortReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When a parent is given, it still supplies layout
    // parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_recort_report, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecortReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_remark;
      ForbidEmojiEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_add_txt;
      TextView tvAddTxt = rootView.findViewById(id);
      if (tvAddTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_remark_txt;
      TextView tvRemarkTxt = rootView.findViewById(id);
      if (tvRemarkTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityRecortReportBinding((AutoLinearLayout) rootView, appTitle, btnSubmit,
          etRemark, rvImages, tvAddTxt, tvRemarkTxt);
    }
    // This line is reached only through a break, so id still holds the first missing view's id.
    // For example, if et_remark is absent, the first two lookups succeed and the message ends in
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
