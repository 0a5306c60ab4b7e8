/*
 * Binds a menu-like screen of four image views and four AutoRelativeLayout rows under an
 * AutoLinearLayout root, exposing each as a final field. Both inflate methods hand the new tree to
 * bind. bind resolves all eight children in a fixed order and either builds the binding or throws
 * a NullPointerException for the first id it cannot find. Because construction happens only after
 * every lookup succeeds, no field of an instance is ever null.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPatientManagerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView leftSan;

  @NonNull
  public final ImageView leftSan1;

  @NonNull
  public final ImageView leftShu;

  @NonNull
  public final ImageView leftShuBei;

  @NonNull
  public final AutoRelativeLayout managerRlBei;

  @NonNull
  public final AutoRelativeLayout managerRlGuardian;

  @NonNull
  public final AutoRelativeLayout managerRlRequest;

  @NonNull
  public final AutoRelativeLayout managerRlRequestBei;

  /**
   * Private and called only from bind; the argument order must match the order used in the
   * constructor call there.
   */
  private ActivityPatientManagerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView leftSan, @NonNull ImageView leftSan1, @NonNull ImageView leftShu,
      @NonNull ImageView leftShuBei, @NonNull AutoRelativeLayout managerRlBei,
      @NonNull AutoRelativeLayout managerRlGuardian, @NonNull AutoRelativeLayout managerRlRequest,
      @NonNull AutoRelativeLayout managerRlRequestBei) {
    this.rootView = rootView;
    this.leftSan = leftSan;
    this.leftSan1 = leftSan1;
    this.leftShu = leftShu;
    this.leftShuBei = leftShuBei;
    this.managerRlBei = managerRlBei;
    this.managerRlGuardian = managerRlGuardian;
    this.managerRlRequest = managerRlRequest;
    this.managerRlRequestBei = managerRlRequestBei;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while still
    // returning the root itself, which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.activity_patient_manager, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all eight failure paths into one exit. Before each search, id is
    // overwritten, so it always names the lookup that failed.
    missingId: {
      // The four image views are resolved first, so a missing image is reported before any missing
      // row.
      id = R.id.left_san;
      ImageView leftSan = rootView.findViewById(R.id.left_san);
      if (leftSan == null) {
        break missingId;
      }

      id = R.id.left_san1;
      ImageView leftSan1 = rootView.findViewById(R.id.left_san1);
      if (leftSan1 == null) {
        break missingId;
      }

      id = R.id.left_shu;
      ImageView leftShu = rootView.findViewById(R.id.left_shu);
      if (leftShu == null) {
        break missingId;
      }

      id = R.id.left_shu_bei;
      ImageView leftShuBei = rootView.findViewById(R.id.left_shu_bei);
      if (leftShuBei == null) {
        break missingId;
      }

      // The rows are looked up in the order bei, guardian, request, request_bei, which decides
      // which id is reported when several are absent.
      id = R.id.manager_rl_bei;
      AutoRelativeLayout managerRlBei = rootView.findViewById(R.id.manager_rl_bei);
      if (managerRlBei == null) {
        break missingId;
      }

      id = R.id.manager_rl_guardian;
      AutoRelativeLayout managerRlGuardian = rootView.findViewById(R.id.manager_rl_guardian);
      if (managerRlGuardian == null) {
        break missingId;
      }

      id = R.id.manager_rl_request;
      AutoRelativeLayout managerRlRequest = rootView.findViewById(R.id.manager_rl_request);
      if (managerRlRequest == null) {
        break missingId;
      }

      id = R.id.manager_rl_request_bei;
      AutoRelativeLayout managerRlRequestBei = rootView.findViewById(R.id.manager_rl_request_bei);
      if (managerRlRequestBei == null) {
        break missingId;
      }

      // Runs only when all eight lookups found views. The cast requires the layout root to be an
      // AutoLinearLayout.
      return new ActivityPatientManagerBinding((AutoLinearLayout) rootView, leftSan, leftSan1,
          leftShu, leftShuBei, managerRlBei, managerRlGuardian, managerRlRequest, managerRlRequestBei
          );
    }
    // For example, if manager_rl_guardian is absent, the four images and manager_rl_bei are found
    // first, so id holds the manager_rl_guardian id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
