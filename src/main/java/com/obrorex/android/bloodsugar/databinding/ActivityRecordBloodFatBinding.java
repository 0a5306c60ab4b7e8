/*
 * Wraps the inflated blood-fat record layout and keeps typed references to its title bar, submit
 * button, remark field, image list and two text labels. Both inflate overloads end in bind, which
 * resolves every view once by id. bind either returns a fully populated instance or throws, so
 * callers never receive a binding with some views unset.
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

public final class ActivityRecordBloodFatBinding implements ViewBinding {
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

  private ActivityRecordBloodFatBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityRecordBloodFatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBloodFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself, which bind
    // needs; parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_record_blood_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBloodFatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, skipping the
    // return. Lookups run in field order: if btn_submit and et_remark were both absent, btn_submit
    // is reported.
    missingId: {
      // Some ids come from com.obrorex.aitang.R and others from this package's R. findViewById
      // compares only the int, so each must match the id in the inflated layout.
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

      return new ActivityRecordBloodFatBinding((AutoLinearLayout) rootView, appTitle, btnSubmit,
          etRemark, rvImages, tvAddTxt, tvRemarkTxt);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
