/*
 * Binds the views of the item_record_detail layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up fourteen child views by id in a fixed order and builds the binding only when
 * every one is found. A missing view stops the lookups at that point and surfaces as a
 * NullPointerException naming its id. Ids come from two id tables, this package's and
 * com.obrorex.aitang's, so both must match the ids the layout really uses.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemRecordDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned only through getRoot. bind casts it to
   * AutoRelativeLayout, so a root of another type fails with a ClassCastException at the end of
   * bind.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The public view fields below are final and set once in the constructor. bind never passes null
   * to any of them, since each lookup is null-checked first.
   */
  @NonNull
  public final AutoLinearLayout layoutBmiValue;

  @NonNull
  public final AutoLinearLayout layoutContent;

  @NonNull
  public final AutoLinearLayout layoutPhoto;

  @NonNull
  public final AutoLinearLayout layoutValue;

  @NonNull
  public final AutoLinearLayout layoutValueArea;

  @NonNull
  public final AutoLinearLayout layoutValueL;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValueL;

  @NonNull
  public final TextView tvValueR;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemRecordDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout layoutBmiValue, @NonNull AutoLinearLayout layoutContent,
      @NonNull AutoLinearLayout layoutPhoto, @NonNull AutoLinearLayout layoutValue,
      @NonNull AutoLinearLayout layoutValueArea, @NonNull AutoLinearLayout layoutValueL,
      @NonNull View line, @NonNull TextView tvBmi, @NonNull TextView tvBmiContent,
      @NonNull TextView tvDate, @NonNull TextView tvRemark, @NonNull TextView tvUnit,
      @NonNull TextView tvValueL, @NonNull TextView tvValueR) {
    this.rootView = rootView;
    this.layoutBmiValue = layoutBmiValue;
    this.layoutContent = layoutContent;
    this.layoutPhoto = layoutPhoto;
    this.layoutValue = layoutValue;
    this.layoutValueArea = layoutValueArea;
    this.layoutValueL = layoutValueL;
    this.line = line;
    this.tvBmi = tvBmi;
    this.tvBmiContent = tvBmiContent;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvUnit = tvUnit;
    this.tvValueL = tvValueL;
    this.tvValueR = tvValueR;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params apply and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but the inflater
    // never attaches. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and only
    // falling through every check reaches the return. Lookups run in field order, so when several
    // views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.layout_bmi_value;
      AutoLinearLayout layoutBmiValue = rootView.findViewById(R.id.layout_bmi_value);
      if (layoutBmiValue == null) {
        break missingId;
      }

      // This id comes from com.obrorex.aitang.R, not this package's R. The view in the layout must
      // carry that same id value.
      id = com.obrorex.aitang.R.id.layout_content;
      AutoLinearLayout layoutContent = rootView.findViewById(com.obrorex.aitang.R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      // layout_photo is likewise taken from com.obrorex.aitang.R.
      id = com.obrorex.aitang.R.id.layout_photo;
      AutoLinearLayout layoutPhoto = rootView.findViewById(com.obrorex.aitang.R.id.layout_photo);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_value;
      AutoLinearLayout layoutValue = rootView.findViewById(R.id.layout_value);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.layout_value_area;
      AutoLinearLayout layoutValueArea = rootView.findViewById(R.id.layout_value_area);
      if (layoutValueArea == null) {
        break missingId;
      }

      id = R.id.layout_value_l;
      AutoLinearLayout layoutValueL = rootView.findViewById(R.id.layout_value_l);
      if (layoutValueL == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // tv_bmi, and tv_unit further down, also come from com.obrorex.aitang.R rather than this
      // package's R.
      id = com.obrorex.aitang.R.id.tv_bmi;
      TextView tvBmi = rootView.findViewById(com.obrorex.aitang.R.id.tv_bmi);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_content;
      TextView tvBmiContent = rootView.findViewById(R.id.tv_bmi_content);
      if (tvBmiContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(com.obrorex.aitang.R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value_l;
      TextView tvValueL = rootView.findViewById(R.id.tv_value_l);
      if (tvValueL == null) {
        break missingId;
      }

      id = R.id.tv_value_r;
      TextView tvValueR = rootView.findViewById(R.id.tv_value_r);
      if (tvValueR == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast here, so a root that is
      // not an AutoRelativeLayout throws ClassCastException even though every child was found.
      return new ItemRecordDetailBinding((AutoRelativeLayout) rootView, layoutBmiValue,
          layoutContent, layoutPhoto, layoutValue, layoutValueArea, layoutValueL, line, tvBmi,
          tvBmiContent, tvDate, tvRemark, tvUnit, tvValueL, tvValueR);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_date is
    // absent, the checks stop there with id equal to R.id.tv_date, and the message ends with that
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
