/*
 * Wraps the inflated blood-pressure record layout and keeps typed references to its title bar,
 * submit button, remark field, and paired high/low rows, each with a container, a divider line, a
 * value view and a label. The inflate overloads create the view tree and hand it to bind. bind
 * resolves every view by id, checked in a fixed order, and returns a complete binding or throws on
 * the first absent one. getRoot exposes the root so the caller can install it as the content view.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.ForbidEmojiEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRecordBloodPressureBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ForbidEmojiEditText etRemark;

  @NonNull
  public final AutoRelativeLayout layoutHigh;

  @NonNull
  public final AutoRelativeLayout layoutLow;

  @NonNull
  public final View lineHigh;

  @NonNull
  public final View lineLow;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighTxt;

  /**
   * Typed EditText while the matching tvHigh is a plain TextView, so the low value can be typed
   * directly. The tv_low view in the layout must therefore be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvLow;

  @NonNull
  public final TextView tvLowTxt;

  @NonNull
  public final TextView tvRemarkTxt;

  private ActivityRecordBloodPressureBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSubmit, @NonNull ForbidEmojiEditText etRemark,
      @NonNull AutoRelativeLayout layoutHigh, @NonNull AutoRelativeLayout layoutLow,
      @NonNull View lineHigh, @NonNull View lineLow, @NonNull TextView tvHigh,
      @NonNull TextView tvHighTxt, @NonNull EditText tvLow, @NonNull TextView tvLowTxt,
      @NonNull TextView tvRemarkTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.layoutHigh = layoutHigh;
    this.layoutLow = layoutLow;
    this.lineHigh = lineHigh;
    this.lineLow = lineLow;
    this.tvHigh = tvHigh;
    this.tvHighTxt = tvHighTxt;
    this.tvLow = tvLow;
    this.tvLowTxt = tvLowTxt;
    this.tvRemarkTxt = tvRemarkTxt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than the parent;
    // attaching, if requested, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBloodPressureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the view that was not found and skips the constructor call below.
    // Because checks run top to bottom, a layout missing both layout_low and tv_high reports
    // layout_low.
    missingId: {
      // Ids are read from both com.obrorex.aitang.R and this package's R. Only the int value is
      // compared, so each must equal the id in the inflated layout.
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

      id = R.id.layout_high;
      AutoRelativeLayout layoutHigh = rootView.findViewById(id);
      if (layoutHigh == null) {
        break missingId;
      }

      id = R.id.layout_low;
      AutoRelativeLayout layoutLow = rootView.findViewById(id);
      if (layoutLow == null) {
        break missingId;
      }

      id = R.id.line_high;
      View lineHigh = rootView.findViewById(id);
      if (lineHigh == null) {
        break missingId;
      }

      id = R.id.line_low;
      View lineLow = rootView.findViewById(id);
      if (lineLow == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_high;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_high_txt;
      TextView tvHighTxt = rootView.findViewById(id);
      if (tvHighTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_low;
      // findViewById's generic result is cast at this assignment, so a tv_low that is not an
      // EditText raises ClassCastException rather than the missing-view error.
      EditText tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_txt;
      TextView tvLowTxt = rootView.findViewById(id);
      if (tvLowTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_remark_txt;
      TextView tvRemarkTxt = rootView.findViewById(id);
      if (tvRemarkTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast here is the only place its
      // type is checked.
      return new ActivityRecordBloodPressureBinding((AutoLinearLayout) rootView, appTitle, btnSubmit,
          etRemark, layoutHigh, layoutLow, lineHigh, lineLow, tvHigh, tvHighTxt, tvLow, tvLowTxt,
          tvRemarkTxt);
    }
    // The resource name, in package:type/entry form, makes the message identify which id the
    // layout lacks; an id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
