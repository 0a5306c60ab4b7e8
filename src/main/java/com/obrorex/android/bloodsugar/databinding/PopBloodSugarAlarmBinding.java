/*
 * Binds the pop_blood_sugar_alarm layout, exposing a confirm button, a content area, a header, and
 * text views for the alarm date, alarm text, sugar value, unit and title. inflate inflates the
 * layout into a detached root and passes it to bind. bind resolves the children in a fixed order
 * and stops at the first null. The root doubles as both getRoot() and parent1. The lookups mix two
 * sets of ID constants, so the layout has to carry IDs from both.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopBloodSugarAlarmBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AutoRelativeLayout contentView;

  @NonNull
  public final AutoLinearLayout header;

  @NonNull
  public final AutoRelativeLayout parent1;

  @NonNull
  public final TextView tvAlarmDate;

  @NonNull
  public final TextView tvAlarmText;

  @NonNull
  public final TextView tvSugarValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build one, and each argument has passed a null check
   * except rootView and parent1, which are the same cast root.
   */
  private PopBloodSugarAlarmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull AutoRelativeLayout contentView,
      @NonNull AutoLinearLayout header, @NonNull AutoRelativeLayout parent1,
      @NonNull TextView tvAlarmDate, @NonNull TextView tvAlarmText, @NonNull TextView tvSugarValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentView = contentView;
    this.header = header;
    this.parent1 = parent1;
    this.tvAlarmDate = tvAlarmDate;
    this.tvAlarmText = tvAlarmText;
    this.tvSugarValue = tvSugarValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBloodSugarAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBloodSugarAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params to the root; attaching is done by
    // addView below, never by the inflater.
    View root = inflater.inflate(R.layout.pop_blood_sugar_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBloodSugarAlarmBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so if an ID appears more than once,
      // the first match found in the hierarchy is taken.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_view;
      AutoRelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header;
      AutoLinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Not checked for null: it is the argument itself, cast, and a root that is not an
      // AutoRelativeLayout fails here with ClassCastException.
      AutoRelativeLayout parent1 = (AutoRelativeLayout) rootView;

      // This ID, like tv_alarm_text, tv_sugar_value and tv_unit, comes from com.obrorex.aitang.R
      // rather than the binding's own R. The inflated layout must carry views with exactly these
      // IDs, or the lookup returns null.
      id = com.obrorex.aitang.R.id.tv_alarm_date;
      TextView tvAlarmDate = rootView.findViewById(id);
      if (tvAlarmDate == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_alarm_text;
      TextView tvAlarmText = rootView.findViewById(id);
      if (tvAlarmText == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_sugar_value;
      TextView tvSugarValue = rootView.findViewById(id);
      if (tvSugarValue == null) {
        break missingId;
      }

      // tv_title goes back to the same ID constants as btnConfirm and header, unlike the four
      // neighbouring text views.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new PopBloodSugarAlarmBinding((AutoRelativeLayout) rootView, btnConfirm, contentView,
          header, parent1, tvAlarmDate, tvAlarmText, tvSugarValue, tvTitle, tvUnit);
    }
    // id still holds the ID of the failed lookup, because each step assigns id before searching;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
