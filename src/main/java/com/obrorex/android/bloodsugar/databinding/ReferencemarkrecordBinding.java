/*
 * Gives typed access to the views of the referencemarkrecord layout, whose root and most
 * containers come from the autolayout library. The inflate methods build
 * R.layout.referencemarkrecord and pass its root to bind. bind looks up fifteen descendants and
 * returns an instance only when every one is found. Two of those ids are resolved through another
 * package's R class, so the layout must use matching values for binding to succeed.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ReferencemarkrecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arHighSg;

  @NonNull
  public final AutoRelativeLayout arLowSg;

  /**
   * The only LinearLayout-based container among the ar fields. The lookup for ar_my_sg must find
   * an AutoLinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout arMySg;

  @NonNull
  public final AutoRelativeLayout arReferenceAdd;

  @NonNull
  public final AutoRelativeLayout arReferenceAddSg;

  @NonNull
  public final AutoRelativeLayout arReferenceEdit;

  @NonNull
  public final AutoRelativeLayout arReferenceEditSg;

  @NonNull
  public final AutoRelativeLayout arReferenceHistory;

  @NonNull
  public final AutoRelativeLayout arReferenceHistorySg;

  @NonNull
  public final AutoRelativeLayout arReferenceRemind;

  @NonNull
  public final ImageView ivMyTitle;

  @NonNull
  public final ImageView ivMyTitle1;

  @NonNull
  public final ImageView ivMyTitle2;

  @NonNull
  public final TextView tvHighSg;

  @NonNull
  public final TextView tvLowSg;

  /**
   * Private, so bind is the only place that creates instances. bind constructs only after checking
   * each lookup, so every field is non-null.
   */
  private ReferencemarkrecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arHighSg, @NonNull AutoRelativeLayout arLowSg,
      @NonNull AutoLinearLayout arMySg, @NonNull AutoRelativeLayout arReferenceAdd,
      @NonNull AutoRelativeLayout arReferenceAddSg, @NonNull AutoRelativeLayout arReferenceEdit,
      @NonNull AutoRelativeLayout arReferenceEditSg,
      @NonNull AutoRelativeLayout arReferenceHistory,
      @NonNull AutoRelativeLayout arReferenceHistorySg,
      @NonNull AutoRelativeLayout arReferenceRemind, @NonNull ImageView ivMyTitle,
      @NonNull ImageView ivMyTitle1, @NonNull ImageView ivMyTitle2, @NonNull TextView tvHighSg,
      @NonNull TextView tvLowSg) {
    this.rootView = rootView;
    this.arHighSg = arHighSg;
    this.arLowSg = arLowSg;
    this.arMySg = arMySg;
    this.arReferenceAdd = arReferenceAdd;
    this.arReferenceAddSg = arReferenceAddSg;
    this.arReferenceEdit = arReferenceEdit;
    this.arReferenceEditSg = arReferenceEditSg;
    this.arReferenceHistory = arReferenceHistory;
    this.arReferenceHistorySg = arReferenceHistorySg;
    this.arReferenceRemind = arReferenceRemind;
    this.ivMyTitle = ivMyTitle;
    this.ivMyTitle1 = ivMyTitle1;
    this.ivMyTitle2 = ivMyTitle2;
    this.tvHighSg = tvHighSg;
    this.tvLowSg = tvLowSg;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferencemarkrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferencemarkrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand so that inflate returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.referencemarkrecord, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferencemarkrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. id then still
    // holds the value that failed.
    missingId: {
      id = R.id.ar_highSg;
      AutoRelativeLayout arHighSg = rootView.findViewById(id);
      if (arHighSg == null) {
        break missingId;
      }

      id = R.id.ar_lowSg;
      AutoRelativeLayout arLowSg = rootView.findViewById(id);
      if (arLowSg == null) {
        break missingId;
      }

      id = R.id.ar_my_sg;
      AutoLinearLayout arMySg = rootView.findViewById(id);
      if (arMySg == null) {
        break missingId;
      }

      id = R.id.ar_reference_add;
      AutoRelativeLayout arReferenceAdd = rootView.findViewById(id);
      if (arReferenceAdd == null) {
        break missingId;
      }

      id = R.id.ar_reference_add_sg;
      AutoRelativeLayout arReferenceAddSg = rootView.findViewById(id);
      if (arReferenceAddSg == null) {
        break missingId;
      }

      id = R.id.ar_reference_edit;
      AutoRelativeLayout arReferenceEdit = rootView.findViewById(id);
      if (arReferenceEdit == null) {
        break missingId;
      }

      id = R.id.ar_reference_edit_sg;
      AutoRelativeLayout arReferenceEditSg = rootView.findViewById(id);
      if (arReferenceEditSg == null) {
        break missingId;
      }

      id = R.id.ar_reference_history;
      AutoRelativeLayout arReferenceHistory = rootView.findViewById(id);
      if (arReferenceHistory == null) {
        break missingId;
      }

      id = R.id.ar_reference_history_sg;
      AutoRelativeLayout arReferenceHistorySg = rootView.findViewById(id);
      if (arReferenceHistorySg == null) {
        break missingId;
      }

      id = R.id.ar_reference_remind;
      AutoRelativeLayout arReferenceRemind = rootView.findViewById(id);
      if (arReferenceRemind == null) {
        break missingId;
      }

      id = R.id.iv_my_title;
      ImageView ivMyTitle = rootView.findViewById(id);
      if (ivMyTitle == null) {
        break missingId;
      }

      id = R.id.iv_my_title1;
      ImageView ivMyTitle1 = rootView.findViewById(id);
      if (ivMyTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_my_title2;
      ImageView ivMyTitle2 = rootView.findViewById(id);
      if (ivMyTitle2 == null) {
        break missingId;
      }

      // These two ids come from com.obrorex.aitang.R, not from this package's R. The views in the
      // layout must carry ids with the same values, or the lookup returns null and bind throws.
      id = com.obrorex.aitang.R.id.tv_highSg;
      TextView tvHighSg = rootView.findViewById(id);
      if (tvHighSg == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_lowSg;
      TextView tvLowSg = rootView.findViewById(id);
      if (tvLowSg == null) {
        break missingId;
      }

      // Unlike the root casts in the other bindings, this cast happens only here, after all
      // fifteen lookups. A root that is not an AutoRelativeLayout throws ClassCastException.
      return new ReferencemarkrecordBinding((AutoRelativeLayout) rootView, arHighSg, arLowSg,
          arMySg, arReferenceAdd, arReferenceAddSg, arReferenceEdit, arReferenceEditSg,
          arReferenceHistory, arReferenceHistorySg, arReferenceRemind, ivMyTitle, ivMyTitle1,
          ivMyTitle2, tvHighSg, tvLowSg);
    }
    // Turns the failing numeric id into its full resource name for the message. This also works
    // for the two ids taken from the other R class, provided the resource table has them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
