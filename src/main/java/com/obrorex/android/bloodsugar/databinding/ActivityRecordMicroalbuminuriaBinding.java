/*
 * Gives typed access to the activity_record_microalbuminuria layout: a title bar, a layout_micro
 * container, three TextViews, a ForbidEmojiEditText under et_remark, a plain View under line and a
 * submit Button. Callers go through inflate, which creates the tree and passes its root to bind,
 * or they call bind directly on a tree they already have. bind fetches the eight children in a
 * fixed order and builds the binding only when every one is present.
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

public final class ActivityRecordMicroalbuminuriaBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as ForbidEmojiEditText, so the layout must declare that class for et_remark; a plain
   * EditText there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ForbidEmojiEditText etRemark;

  @NonNull
  public final AutoRelativeLayout layoutMicro;

  /**
   * Held as a plain View, so any view type under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMicro;

  @NonNull
  public final TextView tvMicroTxt;

  @NonNull
  public final TextView tvRemarkTxt;

  private ActivityRecordMicroalbuminuriaBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSubmit, @NonNull ForbidEmojiEditText etRemark,
      @NonNull AutoRelativeLayout layoutMicro, @NonNull View line, @NonNull TextView tvMicro,
      @NonNull TextView tvMicroTxt, @NonNull TextView tvRemarkTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.layoutMicro = layoutMicro;
    this.line = line;
    this.tvMicro = tvMicro;
    this.tvMicroTxt = tvMicroTxt;
    this.tvRemarkTxt = tvRemarkTxt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMicroalbuminuriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMicroalbuminuriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done separately so that the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_record_microalbuminuria, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMicroalbuminuriaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups alternate between the two R classes: btn_submit, layout_micro, line and
      // tv_micro_txt use this module's R, and the other four use com.obrorex.aitang.R.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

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

      id = R.id.layout_micro;
      AutoRelativeLayout layoutMicro = rootView.findViewById(R.id.layout_micro);
      if (layoutMicro == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_micro;
      TextView tvMicro = rootView.findViewById(com.obrorex.aitang.R.id.tv_micro);
      if (tvMicro == null) {
        break missingId;
      }

      id = R.id.tv_micro_txt;
      TextView tvMicroTxt = rootView.findViewById(R.id.tv_micro_txt);
      if (tvMicroTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_remark_txt;
      TextView tvRemarkTxt = rootView.findViewById(com.obrorex.aitang.R.id.tv_remark_txt);
      if (tvRemarkTxt == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout root to be an
      // AutoLinearLayout.
      return new ActivityRecordMicroalbuminuriaBinding((AutoLinearLayout) rootView, appTitle,
          btnSubmit, etRemark, layoutMicro, line, tvMicro, tvMicroTxt, tvRemarkTxt);
    }
    // If tv_micro_txt is absent after the first six lookups succeed, id holds R.id.tv_micro_txt,
    // and its resource name follows the fixed prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
