/*
 * Gives typed access to the activity_record_urine layout: a title bar, a layout_urine container
 * with tv_urine and tv_urine_txt, a remark editor and its label, a View under line and a submit
 * Button. inflate creates the tree and hands its root to bind. bind finds the eight children in
 * declaration order and stops at the first absent one to throw with its resource name; otherwise
 * it constructs the binding through the private constructor. No state is shared between instances,
 * and each binding points only at the views of one tree.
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
import com.obrorex.android.bloodsugar.view.ForbidEmojiEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The field order, the constructor parameters and the final call in bind all follow the same
 * sequence, so a new view has to be added at the same position in all three.
 */
public final class ActivityRecordUrineBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSubmit;

  /**
   * Must be a ForbidEmojiEditText in the layout; otherwise the assignment in bind throws
   * ClassCastException rather than the NullPointerException used for absent views.
   */
  @NonNull
  public final ForbidEmojiEditText etRemark;

  @NonNull
  public final AutoRelativeLayout layoutUrine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvRemarkTxt;

  @NonNull
  public final TextView tvUrine;

  @NonNull
  public final TextView tvUrineTxt;

  private ActivityRecordUrineBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
      @NonNull Button btnSubmit, @NonNull ForbidEmojiEditText etRemark,
      @NonNull AutoRelativeLayout layoutUrine, @NonNull View line, @NonNull TextView tvRemarkTxt,
      @NonNull TextView tvUrine, @NonNull TextView tvUrineTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.layoutUrine = layoutUrine;
    this.line = line;
    this.tvRemarkTxt = tvRemarkTxt;
    this.tvUrine = tvUrine;
    this.tvUrineTxt = tvUrineTxt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordUrineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordUrineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forces attach to false so that inflate returns the inflated root, with the parent
    // contributing only LayoutParams; attaching afterwards through addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_record_urine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordUrineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      // btn_submit is also resolved through this module's R, not through com.obrorex.aitang.R.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_remark;
      ForbidEmojiEditText etRemark = rootView.findViewById(com.obrorex.aitang.R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      // layout_urine, line and tv_urine_txt are resolved through this module's R, while the others
      // use com.obrorex.aitang.R. Either way, the id must exist in the inflated tree.
      id = R.id.layout_urine;
      AutoRelativeLayout layoutUrine = rootView.findViewById(R.id.layout_urine);
      if (layoutUrine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_remark_txt;
      TextView tvRemarkTxt = rootView.findViewById(com.obrorex.aitang.R.id.tv_remark_txt);
      if (tvRemarkTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_urine;
      TextView tvUrine = rootView.findViewById(com.obrorex.aitang.R.id.tv_urine);
      if (tvUrine == null) {
        break missingId;
      }

      id = R.id.tv_urine_txt;
      TextView tvUrineTxt = rootView.findViewById(R.id.tv_urine_txt);
      if (tvUrineTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the root to be an
      // AutoLinearLayout, and a different root fails here with ClassCastException.
      return new ActivityRecordUrineBinding((AutoLinearLayout) rootView, appTitle, btnSubmit,
          etRemark, layoutUrine, line, tvRemarkTxt, tvUrine, tvUrineTxt);
    }
    // For example, if tv_urine is absent, the block breaks with id equal to
    // com.obrorex.aitang.R.id.tv_urine, so the message names tv_urine and none of the views found
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
