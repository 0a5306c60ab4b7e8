/*
 * Binds the fifteen child views of the activity_diet_record layout to public final fields, so one
 * object holds the whole form. The views are the title, the add button, two text inputs, five
 * containers, two radio buttons in a radio group, an image list and two date and type labels.
 * inflate builds the layout without attaching it by itself and then calls bind. bind looks up each
 * view by id in a fixed order. It returns a binding only if every view is present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDietRecordBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it as an AutoRelativeLayout, so callers can use it as the
   * content view without casting.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etFoodName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final AutoLinearLayout layoutDietDate;

  @NonNull
  public final AutoLinearLayout layoutDietType;

  @NonNull
  public final AutoLinearLayout layoutFoodImg;

  @NonNull
  public final AutoLinearLayout layoutFoodName;

  @NonNull
  public final AutoLinearLayout layoutWeight;

  @NonNull
  public final RadioButton rbKe;

  @NonNull
  public final RadioButton rbLiang;

  /**
   * The group that holds rbKe and rbLiang is bound in its own field, so callers can read the
   * checked state either from the group or from each button.
   */
  @NonNull
  public final RadioGroup rgAmountUnit;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDietDate;

  @NonNull
  public final TextView tvDietType;

  private ActivityDietRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnAdd, @NonNull EditText etFoodName,
      @NonNull EditText etWeight, @NonNull AutoLinearLayout layoutDietDate,
      @NonNull AutoLinearLayout layoutDietType, @NonNull AutoLinearLayout layoutFoodImg,
      @NonNull AutoLinearLayout layoutFoodName, @NonNull AutoLinearLayout layoutWeight,
      @NonNull RadioButton rbKe, @NonNull RadioButton rbLiang, @NonNull RadioGroup rgAmountUnit,
      @NonNull RecyclerView rvImages, @NonNull TextView tvDietDate, @NonNull TextView tvDietType) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAdd = btnAdd;
    this.etFoodName = etFoodName;
    this.etWeight = etWeight;
    this.layoutDietDate = layoutDietDate;
    this.layoutDietType = layoutDietType;
    this.layoutFoodImg = layoutFoodImg;
    this.layoutFoodName = layoutFoodName;
    this.layoutWeight = layoutWeight;
    this.rbKe = rbKe;
    this.rbLiang = rbLiang;
    this.rgAmountUnit = rgAmountUnit;
    this.rvImages = rvImages;
    this.tvDietDate = tvDietDate;
    this.tvDietType = tvDietType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the code below. A given parent is still used to build the
    // root's layout params, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_diet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietRecordBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      // Ids come from both R and com.obrorex.aitang.R. Each one must match a view inside this layout,
      // or binding fails.
      id = com.obrorex.aitang.R.id.appTitle;
      // findViewById searches the root and all of its descendants, so a matching view counts
      // wherever it sits in the tree.
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_food_name;
      EditText etFoodName = rootView.findViewById(id);
      if (etFoodName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      // The five layout_* containers are looked up through R, while the fields around them use
      // com.obrorex.aitang.R.
      id = R.id.layout_diet_date;
      AutoLinearLayout layoutDietDate = rootView.findViewById(id);
      if (layoutDietDate == null) {
        break missingId;
      }

      id = R.id.layout_diet_type;
      AutoLinearLayout layoutDietType = rootView.findViewById(id);
      if (layoutDietType == null) {
        break missingId;
      }

      id = R.id.layout_food_img;
      AutoLinearLayout layoutFoodImg = rootView.findViewById(id);
      if (layoutFoodImg == null) {
        break missingId;
      }

      id = R.id.layout_food_name;
      AutoLinearLayout layoutFoodName = rootView.findViewById(id);
      if (layoutFoodName == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      AutoLinearLayout layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_ke;
      RadioButton rbKe = rootView.findViewById(id);
      if (rbKe == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_liang;
      RadioButton rbLiang = rootView.findViewById(id);
      if (rbLiang == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_amount_unit;
      RadioGroup rgAmountUnit = rootView.findViewById(id);
      if (rgAmountUnit == null) {
        break missingId;
      }

      // For example, if every view but rv_images exists, the first twelve lookups pass, this one
      // breaks, and no binding is created.
      id = com.obrorex.aitang.R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_date;
      TextView tvDietDate = rootView.findViewById(id);
      if (tvDietDate == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_type;
      TextView tvDietType = rootView.findViewById(id);
      if (tvDietType == null) {
        break missingId;
      }

      // All fifteen views were found at this point. The cast then requires the root itself to be
      // an AutoRelativeLayout, or it throws ClassCastException.
      return new ActivityDietRecordBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
          etFoodName, etWeight, layoutDietDate, layoutDietType, layoutFoodImg, layoutFoodName,
          layoutWeight, rbKe, rbLiang, rgAmountUnit, rvImages, tvDietDate, tvDietType);
    }
    // getResourceName turns the failing int id into its resource name, so the exception text reads
    // as the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
