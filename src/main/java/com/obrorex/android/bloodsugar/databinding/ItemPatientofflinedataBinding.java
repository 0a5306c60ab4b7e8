/*
 * Binds the item_patientofflinedata layout, an AutoRelativeLayout root with one TextView found by
 * R.id.tv_patientOfflineData_time. inflate builds the tree and calls bind, which returns the
 * binding or throws a NullPointerException naming that id.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemPatientofflinedataBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvPatientOfflineDataTime;

  private ItemPatientofflinedataBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvPatientOfflineDataTime) {
    this.rootView = rootView;
    this.tvPatientOfflineDataTime = tvPatientOfflineDataTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientofflinedataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from its XML size attributes until a
    // container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientofflinedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patientofflinedata, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the view is added before bind runs, so it stays attached
      // even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientofflinedataBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The entry name is used as written, mixed case included, and getResourceName reports it the
      // same way if the view is absent.
      id = R.id.tv_patientOfflineData_time;
      TextView tvPatientOfflineDataTime = rootView.findViewById(R.id.tv_patientOfflineData_time);
      if (tvPatientOfflineDataTime == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root must be an AutoRelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemPatientofflinedataBinding((AutoRelativeLayout) rootView,
          tvPatientOfflineDataTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
