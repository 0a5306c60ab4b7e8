/*
 * Binds the pop_reference_alarm layout: a confirm button, a content area, a header, and two text
 * views, one for the title and one for the alarm text. Creation runs inflate, then bind. bind
 * finds each child, reuses the root as parent1, and throws a NullPointerException naming the first
 * ID that found nothing. The class keeps no other state.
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

public final class PopReferenceAlarmBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Looked up by the same ID name as in the blood sugar alarm binding; each binding searches only
   * its own root, so the two do not clash.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AutoRelativeLayout contentView;

  @NonNull
  public final AutoLinearLayout header;

  @NonNull
  public final AutoRelativeLayout parent1;

  @NonNull
  public final TextView tvAlarmText;

  @NonNull
  public final TextView tvTitle;

  private PopReferenceAlarmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull AutoRelativeLayout contentView,
      @NonNull AutoLinearLayout header, @NonNull AutoRelativeLayout parent1,
      @NonNull TextView tvAlarmText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentView = contentView;
    this.header = header;
    this.parent1 = parent1;
    this.tvAlarmText = tvAlarmText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReferenceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReferenceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_reference_alarm, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReferenceAlarmBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      // The root is the parent1 view; it is cast, not searched for, so it never reaches the
      // missing-ID path.
      AutoRelativeLayout parent1 = (AutoRelativeLayout) rootView;

      // Resolved from com.obrorex.aitang.R, not this binding's R. The layout must use this same ID
      // for the lookup to succeed.
      id = com.obrorex.aitang.R.id.tv_alarm_text;
      TextView tvAlarmText = rootView.findViewById(id);
      if (tvAlarmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopReferenceAlarmBinding((AutoRelativeLayout) rootView, btnConfirm, contentView,
          header, parent1, tvAlarmText, tvTitle);
    }
    // Each failed check breaks out with id set to that lookup's ID; for example, with no header,
    // the message names the header ID and tv_alarm_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
