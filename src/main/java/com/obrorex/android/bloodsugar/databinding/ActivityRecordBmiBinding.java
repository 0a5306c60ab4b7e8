/*
 * Wraps the inflated BMI record layout and keeps typed references to its title bar, submit button,
 * remark field, height and weight rows, and the BMI result view with its label. Each row consists
 * of a container, a divider line, a value view and a label. The inflate overloads build the view
 * tree and pass it to bind. bind resolves every view by id in a fixed order and returns a complete
 * binding or throws on the first one absent. getRoot returns the root for installation as the
 * content view.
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

public final class ActivityRecordBmiBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ForbidEmojiEditText etRemark;

  @NonNull
  public final AutoRelativeLayout layoutHeight;

  @NonNull
  public final AutoRelativeLayout layoutWeight;

  @NonNull
  public final View lineHeight;

  @NonNull
  public final View lineWeight;

  /**
   * Declared as a TextView, not an EditText, so it is a display field; the layout's tv_bmi only
   * has to be some TextView.
   */
  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiTxt;

  /**
   * Height is bound as a TextView while weight below is an EditText, so only the weight value is
   * typed into its field directly.
   */
  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTxt;

  @NonNull
  public final TextView tvRemarkTxt;

  /**
   * bind assigns the findViewById result here, which casts it; a tv_weight that is not an EditText
   * raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText tvWeight;

  @NonNull
  public final TextView tvWeightTxt;

  private ActivityRecordBmiBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSubmit, @NonNull ForbidEmojiEditText etRemark,
      @NonNull AutoRelativeLayout layoutHeight, @NonNull AutoRelativeLayout layoutWeight,
      @NonNull View lineHeight, @NonNull View lineWeight, @NonNull TextView tvBmi,
      @NonNull TextView tvBmiTxt, @NonNull TextView tvHeight, @NonNull TextView tvHeightTxt,
      @NonNull TextView tvRemarkTxt, @NonNull EditText tvWeight, @NonNull TextView tvWeightTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.layoutHeight = layoutHeight;
    this.layoutWeight = layoutWeight;
    this.lineHeight = lineHeight;
    this.lineWeight = lineWeight;
    this.tvBmi = tvBmi;
    this.tvBmiTxt = tvBmiTxt;
    this.tvHeight = tvHeight;
    this.tvHeightTxt = tvHeightTxt;
    this.tvRemarkTxt = tvRemarkTxt;
    this.tvWeight = tvWeight;
    this.tvWeightTxt = tvWeightTxt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against any container and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, which bind requires; with
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_record_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBmiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break exits with id still holding the id that was not found, skipping the return. Lookups
    // run top to bottom, so with both line_height and tv_bmi absent, line_height is the one
    // reported.
    missingId: {
      // Ids are read from both com.obrorex.aitang.R and this package's R. findViewById compares only
      // the int, so each must equal the id used in the inflated layout.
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

      id = R.id.layout_height;
      AutoRelativeLayout layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      AutoRelativeLayout layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.line_height;
      View lineHeight = rootView.findViewById(id);
      if (lineHeight == null) {
        break missingId;
      }

      id = R.id.line_weight;
      View lineWeight = rootView.findViewById(id);
      if (lineWeight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bmi;
      TextView tvBmi = rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_txt;
      TextView tvBmiTxt = rootView.findViewById(id);
      if (tvBmiTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_txt;
      TextView tvHeightTxt = rootView.findViewById(id);
      if (tvHeightTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_remark_txt;
      TextView tvRemarkTxt = rootView.findViewById(id);
      if (tvRemarkTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_weight;
      EditText tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_txt;
      TextView tvWeightTxt = rootView.findViewById(id);
      if (tvWeightTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view; the root cast is checked only here.
      return new ActivityRecordBmiBinding((AutoLinearLayout) rootView, appTitle, btnSubmit,
          etRemark, layoutHeight, layoutWeight, lineHeight, lineWeight, tvBmi, tvBmiTxt, tvHeight,
          tvHeightTxt, tvRemarkTxt, tvWeight, tvWeightTxt);
    }
    // getResourceName gives the package:type/entry form, naming the absent id in the message; an
    // id unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
