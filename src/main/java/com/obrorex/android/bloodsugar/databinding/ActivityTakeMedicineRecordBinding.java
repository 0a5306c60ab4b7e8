/*
 * Binds the views of the activity_take_medicine_record layout, whose root is an
 * AutoRelativeLayout, to typed fields. inflate creates the tree and passes its root to bind. bind
 * finds each required view by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find. A binding holds only references into that tree and is built only
 * through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityTakeMedicineRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etMedicineDesc;

  @NonNull
  public final AutoLinearLayout layoutImg;

  @NonNull
  public final AutoLinearLayout layoutMedicineDate;

  @NonNull
  public final AutoLinearLayout layoutMedicineDesc;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvMedicineDate;

  /**
   * Private; bind passes the views it found in the same order as the fields.
   */
  private ActivityTakeMedicineRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnAdd, @NonNull EditText etMedicineDesc,
      @NonNull AutoLinearLayout layoutImg, @NonNull AutoLinearLayout layoutMedicineDate,
      @NonNull AutoLinearLayout layoutMedicineDesc, @NonNull RecyclerView rvImages,
      @NonNull TextView tvMedicineDate) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAdd = btnAdd;
    this.etMedicineDesc = etMedicineDesc;
    this.layoutImg = layoutImg;
    this.layoutMedicineDate = layoutMedicineDate;
    this.layoutMedicineDesc = layoutMedicineDesc;
    this.rvImages = rvImages;
    this.tvMedicineDate = tvMedicineDate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it; attaching, if asked for,
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_medicine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicineRecordBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id, and the remaining views are
    // never looked up. Ids are read from both com.obrorex.aitang.R and this package's R.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_medicine_desc;
      EditText etMedicineDesc = rootView.findViewById(id);
      if (etMedicineDesc == null) {
        break missingId;
      }

      // This lookup and the two after it read this package's R; the other five ids read
      // com.obrorex.aitang.R.
      id = R.id.layout_img;
      AutoLinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_medicine_date;
      AutoLinearLayout layoutMedicineDate = rootView.findViewById(id);
      if (layoutMedicineDate == null) {
        break missingId;
      }

      id = R.id.layout_medicine_desc;
      AutoLinearLayout layoutMedicineDesc = rootView.findViewById(id);
      if (layoutMedicineDesc == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_medicine_date;
      TextView tvMedicineDate = rootView.findViewById(id);
      if (tvMedicineDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast needs the layout's top element
      // to be an AutoRelativeLayout.
      return new ActivityTakeMedicineRecordBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
          etMedicineDesc, layoutImg, layoutMedicineDate, layoutMedicineDesc, rvImages,
          tvMedicineDate);
    }
    // id still holds the failed lookup, so the message carries that view's resource name, for
    // example one ending in id/rv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
