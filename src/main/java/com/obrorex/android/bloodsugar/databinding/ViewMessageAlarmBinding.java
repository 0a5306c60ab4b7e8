/*
 * Gives typed access to the views of the view_message_alarm layout, whose containers come from the
 * autolayout library. The inflate methods build R.layout.view_message_alarm and pass its root to
 * bind. bind finds seven descendants by id and stores the root itself as parent1. It resolves ids
 * through two different R classes, so the layout must carry the exact values each one supplies.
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

public final class ViewMessageAlarmBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout contentView;

  @NonNull
  public final AutoLinearLayout header;

  /**
   * Not a child view. bind fills it by casting the root, so it is the same object as rootView.
   */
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
   * Private, so bind is the only place that creates instances, and every argument has already
   * passed its null check.
   */
  private ViewMessageAlarmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout contentView, @NonNull AutoLinearLayout header,
      @NonNull AutoRelativeLayout parent1, @NonNull TextView tvAlarmDate,
      @NonNull TextView tvAlarmText, @NonNull TextView tvSugarValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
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
  public static ViewMessageAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // while still giving it LayoutParams from that parent.
    View root = inflater.inflate(R.layout.view_message_alarm, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this block bypasses the return and lands on the throw, with id holding the
    // failed lookup.
    missingId: {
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

      // This root cast runs before the four tv lookups below. A root that is not an
      // AutoRelativeLayout therefore throws ClassCastException even if those views are missing.
      AutoRelativeLayout parent1 = (AutoRelativeLayout) rootView;

      // This id and the other tv_ ids except tv_title come from com.obrorex.aitang.R. tv_title uses
      // this package's R. The layout's views must match these exact values.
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

      return new ViewMessageAlarmBinding((AutoRelativeLayout) rootView, contentView, header,
          parent1, tvAlarmDate, tvAlarmText, tvSugarValue, tvTitle, tvUnit);
    }
    // Resolves the failing id to its full resource name so that the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
