/*
 * Gives a typed reference to the single list in the activity_ble layout. inflate builds the tree
 * and passes its root to bind. bind finds the list by ID and builds the holder, or throws a
 * NullPointerException naming that ID when the list is absent.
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

public final class ActivityBleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ListView lv;

  private ActivityBleBinding(@NonNull AutoRelativeLayout rootView, @NonNull ListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBinding bind(@NonNull View rootView) {
    int id;
    // If the list is not found, control leaves this block with id still set for the error message.
    missingId: {
      id = R.id.lv;
      ListView lv = (ListView) rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws a ClassCastException.
      return new ActivityBleBinding((AutoRelativeLayout) rootView, lv);
    }
    // The numeric ID becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
