/*
 * Binds the nine views of a doctor list item whose root is a SwipeMenuLayout from a swipe-menu
 * library. inflate builds the view tree and hands its root to bind. bind finds each view by ID, in
 * the order of the constructor's parameters, and builds the binding, or throws a
 * NullPointerException that names the first view it cannot find. After binding, the fields are
 * final and getRoot returns the SwipeMenuLayout that bind received, so callers attach that view
 * and reach the buttons, photo and labels through the fields.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemDoctorListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnIm;

  @NonNull
  public final Button btnUnbind;

  /**
   * Typed as a ConstraintLayout and found by ID under the SwipeMenuLayout root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a Button, not a TextView, despite the tv prefix, so the lookup in bind and any caller
   * treat it as a Button.
   */
  @NonNull
  public final Button tvReview;

  /**
   * Only bind calls this, after all nine lookups have succeeded. Four arguments are Buttons and
   * three are TextViews, so a swapped pair would compile but store a view in the wrong field.
   */
  private ItemDoctorListBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnIm, @NonNull Button btnUnbind, @NonNull ConstraintLayout content,
      @NonNull ImageView ivPhoto, @NonNull TextView tvHospital,
      @NonNull TextView tvMessageCount, @NonNull TextView tvName, @NonNull Button tvReview) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnIm = btnIm;
    this.btnUnbind = btnUnbind;
    this.content = content;
    this.ivPhoto = ivPhoto;
    this.tvHospital = tvHospital;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from parent but returns the
    // SwipeMenuLayout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.item_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // For example, if the three buttons are found but content is not, break leaves id holding
    // content's ID, the buttons already found are dropped, and the message names content.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_im;
      Button btnIm = rootView.findViewById(id);
      if (btnIm == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      Button tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must be a SwipeMenuLayout,
      // or this cast throws ClassCastException.
      return new ItemDoctorListBinding((SwipeMenuLayout) rootView, btnBind, btnIm, btnUnbind,
          content, ivPhoto, tvHospital, tvMessageCount, tvName, tvReview);
    }
    // getResourceName turns the failed ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
