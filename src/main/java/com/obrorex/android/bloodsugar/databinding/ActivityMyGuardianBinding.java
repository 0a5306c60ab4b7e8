/*
 * Binds a screen made of a header layout, a list and a header text view, giving callers typed
 * fields instead of repeated findViewById calls. The inflate methods build the view tree and hand
 * it to bind, which either returns a fully populated instance or throws for the first id it cannot
 * find.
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

public final class ActivityMyGuardianBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arMyGuardian;

  @NonNull
  public final ListView lvMyGuardian;

  @NonNull
  public final TextView tvHeaderView;

  /**
   * Stores references that bind has already checked for null.
   */
  private ActivityMyGuardianBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arMyGuardian, @NonNull ListView lvMyGuardian,
      @NonNull TextView tvHeaderView) {
    this.rootView = rootView;
    this.arMyGuardian = arMyGuardian;
    this.lvMyGuardian = lvMyGuardian;
    this.tvHeaderView = tvHeaderView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the result, which bind
    // then receives.
    View root = inflater.inflate(R.layout.activity_my_guardian, parent, false);
    // A true flag assumes a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGuardianBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path below reports exactly the view whose
    // lookup returned null.
    missingId: {
      id = R.id.ar_myGuardian;
      AutoRelativeLayout arMyGuardian = rootView.findViewById(R.id.ar_myGuardian);
      if (arMyGuardian == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_myGuardian;
      ListView lvMyGuardian = rootView.findViewById(com.obrorex.aitang.R.id.lv_myGuardian);
      if (lvMyGuardian == null) {
        break missingId;
      }

      id = R.id.tv_headerView;
      TextView tvHeaderView = rootView.findViewById(R.id.tv_headerView);
      if (tvHeaderView == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityMyGuardianBinding((AutoRelativeLayout) rootView, arMyGuardian, lvMyGuardian,
          tvHeaderView);
    }
    // For example, if lv_myGuardian is absent, the header layout was found, id holds the list's
    // id, and the thrown message names the list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
