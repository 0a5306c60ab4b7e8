/*
 * Binds the views of the item_event_record_detail layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree through
 * LayoutInflater and hands the root to bind. bind looks up the 23 required child views by id, in
 * the same order as the fields, and stops at the first one that is absent. When all are found, it
 * casts the root to LinearLayout and passes every view to the private constructor. Otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding, so getRoot works wherever a generic binding is accepted; every public
 * field is final and non-null on any instance that bind returns.
 */
public final class ItemEventRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutBg;

  @NonNull
  public final AutoLinearLayout layoutContent;

  @NonNull
  public final AutoRelativeLayout layoutDl;

  @NonNull
  public final AutoLinearLayout layoutEat;

  @NonNull
  public final AutoLinearLayout layoutEatPhoto;

  @NonNull
  public final AutoRelativeLayout layoutTm;

  @NonNull
  public final AutoLinearLayout layoutTmPhoto;

  /**
   * Looked up as a plain View, so a view of any type that carries R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBgDate;

  @NonNull
  public final TextView tvBgValue;

  @NonNull
  public final TextView tvDlDate;

  @NonNull
  public final TextView tvDlDuration;

  @NonNull
  public final TextView tvDlType;

  @NonNull
  public final TextView tvEatAmount;

  @NonNull
  public final TextView tvEatDate;

  @NonNull
  public final TextView tvEatName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditDl;

  @NonNull
  public final TextView tvEditEat;

  @NonNull
  public final TextView tvEditTm;

  @NonNull
  public final TextView tvTmDate;

  @NonNull
  public final TextView tvTmName;

  @NonNull
  public final View viewLineEat;

  /**
   * Private, so an instance can only come from bind or an inflate overload; it assigns the
   * references without checks, relying on bind having already rejected nulls.
   */
  private ItemEventRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout layoutBg, @NonNull AutoLinearLayout layoutContent,
      @NonNull AutoRelativeLayout layoutDl, @NonNull AutoLinearLayout layoutEat,
      @NonNull AutoLinearLayout layoutEatPhoto, @NonNull AutoRelativeLayout layoutTm,
      @NonNull AutoLinearLayout layoutTmPhoto, @NonNull View line, @NonNull TextView tvBgDate,
      @NonNull TextView tvBgValue, @NonNull TextView tvDlDate, @NonNull TextView tvDlDuration,
      @NonNull TextView tvDlType, @NonNull TextView tvEatAmount, @NonNull TextView tvEatDate,
      @NonNull TextView tvEatName, @NonNull TextView tvEdit, @NonNull TextView tvEditDl,
      @NonNull TextView tvEditEat, @NonNull TextView tvEditTm, @NonNull TextView tvTmDate,
      @NonNull TextView tvTmName, @NonNull View viewLineEat) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.layoutDl = layoutDl;
    this.layoutEat = layoutEat;
    this.layoutEatPhoto = layoutEatPhoto;
    this.layoutTm = layoutTm;
    this.layoutTmPhoto = layoutTmPhoto;
    this.line = line;
    this.tvBgDate = tvBgDate;
    this.tvBgValue = tvBgValue;
    this.tvDlDate = tvDlDate;
    this.tvDlDuration = tvDlDuration;
    this.tvDlType = tvDlType;
    this.tvEatAmount = tvEatAmount;
    this.tvEatDate = tvEatDate;
    this.tvEatName = tvEatName;
    this.tvEdit = tvEdit;
    this.tvEditDl = tvEditDl;
    this.tvEditEat = tvEditEat;
    this.tvEditTm = tvEditTm;
    this.tvTmDate = tvTmDate;
    this.tvTmName = tvTmName;
    this.viewLineEat = viewLineEat;
  }

  /**
   * Returns the outermost view, typed as LinearLayout rather than the interface's View through a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_width and layout_height attributes
   * are not turned into LayoutParams; the caller supplies those when adding the view.
   */
  @NonNull
  public static ItemEventRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemEventRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams of the parent's type
    // from the root's XML attributes, while inflate still returns the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_event_record_detail, parent, false);
    // The view is added before bind runs, so if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; that root must be a LinearLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static ItemEventRecordDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup writes id before searching, so after a break id holds exactly the id that
      // failed; for example, with layout_bg and layout_content present but layout_dl absent, the
      // block leaves with R.id.layout_dl and no later id is checked.
      id = R.id.layout_bg;
      // findViewById checks rootView itself and then its descendants depth-first, so if an id is
      // duplicated, the first match in that traversal is bound; a match of the wrong type fails
      // with ClassCastException at the assignment, not with the missing-view message.
      AutoRelativeLayout layoutBg = rootView.findViewById(R.id.layout_bg);
      if (layoutBg == null) {
        break missingId;
      }

      // This id and both tv_bg ids come from com.obrorex.aitang.R, not this package's R; a view
      // matches only if it carries that exact id value.
      id = com.obrorex.aitang.R.id.layout_content;
      AutoLinearLayout layoutContent = rootView.findViewById(com.obrorex.aitang.R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dl;
      AutoRelativeLayout layoutDl = rootView.findViewById(R.id.layout_dl);
      if (layoutDl == null) {
        break missingId;
      }

      id = R.id.layout_eat;
      AutoLinearLayout layoutEat = rootView.findViewById(R.id.layout_eat);
      if (layoutEat == null) {
        break missingId;
      }

      id = R.id.layout_eat_photo;
      AutoLinearLayout layoutEatPhoto = rootView.findViewById(R.id.layout_eat_photo);
      if (layoutEatPhoto == null) {
        break missingId;
      }

      id = R.id.layout_tm;
      AutoRelativeLayout layoutTm = rootView.findViewById(R.id.layout_tm);
      if (layoutTm == null) {
        break missingId;
      }

      id = R.id.layout_tm_photo;
      AutoLinearLayout layoutTmPhoto = rootView.findViewById(R.id.layout_tm_photo);
      if (layoutTmPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_date;
      TextView tvBgDate = rootView.findViewById(com.obrorex.aitang.R.id.tv_bg_date);
      if (tvBgDate == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_value;
      TextView tvBgValue = rootView.findViewById(com.obrorex.aitang.R.id.tv_bg_value);
      if (tvBgValue == null) {
        break missingId;
      }

      id = R.id.tv_dl_date;
      TextView tvDlDate = rootView.findViewById(R.id.tv_dl_date);
      if (tvDlDate == null) {
        break missingId;
      }

      id = R.id.tv_dl_duration;
      TextView tvDlDuration = rootView.findViewById(R.id.tv_dl_duration);
      if (tvDlDuration == null) {
        break missingId;
      }

      id = R.id.tv_dl_type;
      TextView tvDlType = rootView.findViewById(R.id.tv_dl_type);
      if (tvDlType == null) {
        break missingId;
      }

      id = R.id.tv_eat_amount;
      TextView tvEatAmount = rootView.findViewById(R.id.tv_eat_amount);
      if (tvEatAmount == null) {
        break missingId;
      }

      id = R.id.tv_eat_date;
      TextView tvEatDate = rootView.findViewById(R.id.tv_eat_date);
      if (tvEatDate == null) {
        break missingId;
      }

      id = R.id.tv_eat_name;
      TextView tvEatName = rootView.findViewById(R.id.tv_eat_name);
      if (tvEatName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_dl;
      TextView tvEditDl = rootView.findViewById(R.id.tv_edit_dl);
      if (tvEditDl == null) {
        break missingId;
      }

      id = R.id.tv_edit_eat;
      TextView tvEditEat = rootView.findViewById(R.id.tv_edit_eat);
      if (tvEditEat == null) {
        break missingId;
      }

      id = R.id.tv_edit_tm;
      TextView tvEditTm = rootView.findViewById(R.id.tv_edit_tm);
      if (tvEditTm == null) {
        break missingId;
      }

      id = R.id.tv_tm_date;
      TextView tvTmDate = rootView.findViewById(R.id.tv_tm_date);
      if (tvTmDate == null) {
        break missingId;
      }

      id = R.id.tv_tm_name;
      TextView tvTmName = rootView.findViewById(R.id.tv_tm_name);
      if (tvTmName == null) {
        break missingId;
      }

      id = R.id.view_line_eat;
      View viewLineEat = rootView.findViewById(R.id.view_line_eat);
      if (viewLineEat == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root cast comes last, so a wrong root type
      // is reported only when every id was found.
      return new ItemEventRecordDetailBinding((LinearLayout) rootView, layoutBg, layoutContent,
          layoutDl, layoutEat, layoutEatPhoto, layoutTm, layoutTmPhoto, line, tvBgDate, tvBgValue,
          tvDlDate, tvDlDuration, tvDlType, tvEatAmount, tvEatDate, tvEatName, tvEdit, tvEditDl,
          tvEditEat, tvEditTm, tvTmDate, tvTmName, viewLineEat);
    }
    // Turns the numeric id into its resource name in package:id/entry form; for example, a missing
    // tv_edit produces a message ending in ":id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
