/*
 * Binds the activity_waring_records layout: an AutoRelativeLayout root that holds one ListView.
 * inflate builds the tree and passes its root to bind, which either returns the holder or throws,
 * naming the missing list.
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

public final class ActivityWaringRecordsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ListView lvWarn;

  private ActivityWaringRecordsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ListView lvWarn) {
    this.rootView = rootView;
    this.lvWarn = lvWarn;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaringRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and never attaches, so the root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaringRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens in the next
    // step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waring_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaringRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lv_warn is resolved from com.obrorex.aitang.R. If the inflated layout lacks that id, bind
      // throws.
      id = com.obrorex.aitang.R.id.lv_warn;
      ListView lvWarn = rootView.findViewById(com.obrorex.aitang.R.id.lv_warn);
      if (lvWarn == null) {
        break missingId;
      }

      // The cast requires the root view to be an AutoRelativeLayout; anything else throws
      // ClassCastException.
      return new ActivityWaringRecordsBinding((AutoRelativeLayout) rootView, lvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
