/*
 * Binds a requests screen made of a header layout, a list and a header text view, exposing them as
 * typed final fields. Callers use inflate to build the tree, or call bind on a root they already
 * have. bind checks the three children in order and either returns a full binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPatientRequestsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arPatientRequests;

  @NonNull
  public final ListView lvRequest;

  @NonNull
  public final TextView tvHeaderView;

  /**
   * Private; every instance comes from bind with all three references already non-null.
   */
  private ActivityPatientRequestsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arPatientRequests, @NonNull ListView lvRequest,
      @NonNull TextView tvHeaderView) {
    this.rootView = rootView;
    this.arPatientRequests = arPatientRequests;
    this.lvRequest = lvRequest;
    this.tvHeaderView = tvHeaderView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; attaching, when requested, is done
    // next.
    View root = inflater.inflate(R.layout.activity_patient_requests, parent, false);
    // When the flag is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientRequestsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with the id of the view that was
    // missing.
    missingId: {
      id = R.id.ar_patientRequests;
      AutoRelativeLayout arPatientRequests = rootView.findViewById(R.id.ar_patientRequests);
      if (arPatientRequests == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_request;
      ListView lvRequest = rootView.findViewById(com.obrorex.aitang.R.id.lv_request);
      if (lvRequest == null) {
        break missingId;
      }

      id = R.id.tv_headerView;
      TextView tvHeaderView = rootView.findViewById(R.id.tv_headerView);
      if (tvHeaderView == null) {
        break missingId;
      }

      // Needs the root to be an AutoRelativeLayout; any other root type fails this cast.
      return new ActivityPatientRequestsBinding((AutoRelativeLayout) rootView, arPatientRequests,
          lvRequest, tvHeaderView);
    }
    // For example, if lv_request is missing, the header layout was found, id holds the list id,
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
