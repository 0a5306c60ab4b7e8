/*
 * Binds a screen made of a title layout and a list view. The inflate methods create the tree and
 * pass it to bind, which looks up both children in a fixed order. bind returns an instance only if
 * both are found and otherwise throws a NullPointerException naming the missing id.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPastRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arPastRecordTitle;

  @NonNull
  public final ListView lvPastRecord;

  /**
   * Private so that every instance comes from bind with both views already resolved.
   */
  private ActivityPastRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arPastRecordTitle, @NonNull ListView lvPastRecord) {
    this.rootView = rootView;
    this.arPastRecordTitle = arPastRecordTitle;
    this.lvPastRecord = lvPastRecord;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent; nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_past_record, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so the first view that cannot be
    // found decides the id reported below.
    missingId: {
      id = R.id.ar_pastRecord_title;
      AutoRelativeLayout arPastRecordTitle = rootView.findViewById(R.id.ar_pastRecord_title);
      if (arPastRecordTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_pastRecord;
      ListView lvPastRecord = rootView.findViewById(com.obrorex.aitang.R.id.lv_pastRecord);
      if (lvPastRecord == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout; a different root element throws ClassCastException
      // on this cast.
      return new ActivityPastRecordBinding((AutoRelativeLayout) rootView, arPastRecordTitle,
          lvPastRecord);
    }
    // For example, if lv_pastRecord is missing but the title layout exists, id holds the list id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
