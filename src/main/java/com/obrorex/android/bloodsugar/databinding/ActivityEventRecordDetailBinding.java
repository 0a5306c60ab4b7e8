/*
 * Binds the three child views of the activity_event_record_detail layout: a title, an add button
 * and a frame container. inflate creates the tree and passes it to bind. bind checks each id in
 * order and throws a NullPointerException naming the first view it cannot find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityEventRecordDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final AutoFrameLayout framelayout;

  private ActivityEventRecordDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnAdd, @NonNull AutoFrameLayout framelayout) {
    // Fields are set once here and are final, so a binding always refers to the same views for its
    // whole life.
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAdd = btnAdd;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups that come before framelayout use com.obrorex.aitang.R ids, and framelayout uses
    // R.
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

      id = R.id.framelayout;
      AutoFrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      // The cast needs the root to be an AutoRelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityEventRecordDetailBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
          framelayout);
    }
    // Only reached by a break, with id still holding the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
