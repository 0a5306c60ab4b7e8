/*
 * Binds the activity_record_detail layout's title bar, ListView and SmartRefreshLayout to final
 * fields along the same inflate-then-bind path. inflate builds the view tree, and bind looks up
 * the three ids in order, then either builds the binding or throws naming the first id it could
 * not find.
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
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  /**
   * Found as a ListView, so the layout may declare ListView or a subclass of it under this id, but
   * no other type.
   */
  @NonNull
  public final ListView refereshListView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityRecordDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull ListView refereshListView,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.refereshListView = refereshListView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to shape the root's LayoutParams and never attaches here, so bind always
    // receives the layout's own root; attaching, when requested, goes through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      // All three ids here are taken from com.obrorex.aitang.R. The first one not found in the tree
      // ends the lookups and is the one named in the exception.
      id = com.obrorex.aitang.R.id.refereshListView;
      ListView refereshListView = rootView.findViewById(com.obrorex.aitang.R.id.refereshListView);
      if (refereshListView == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(com.obrorex.aitang.R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's top view to be
      // an AutoLinearLayout.
      return new ActivityRecordDetailBinding((AutoLinearLayout) rootView, appTitle,
          refereshListView, refresh);
    }
    // For example, if refresh is absent, id still holds the refresh id when the block breaks, so
    // the message names refresh rather than an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
