/*
 * Gives typed, final references to the activity_change_name layout: a button and two
 * ClearableEditText fields. Unlike most of these holders, its root is an AutoLinearLayout. inflate
 * builds the tree and passes its root to bind. bind finds all three views in order and builds the
 * holder, or throws a NullPointerException naming the first missing ID.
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
import com.obrorex.android.bloodsugar.view.ClearableEditText;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Button btChangeName;

  /**
   * The view at this ID must be a ClearableEditText or a subclass, because bind casts it to that
   * type.
   */
  @NonNull
  public final ClearableEditText etChangeName;

  @NonNull
  public final ClearableEditText etHbA1C;

  /**
   * The constructor is private, so instances only come from bind, with every view already found.
   */
  private ActivityChangeNameBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button btChangeName, @NonNull ClearableEditText etChangeName,
      @NonNull ClearableEditText etHbA1C) {
    this.rootView = rootView;
    this.btChangeName = btChangeName;
    this.etChangeName = etChangeName;
    this.etHbA1C = etHbA1C;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both et_changeName and et_hbA1C are absent, only
    // et_changeName is reported.
    missingId: {
      id = com.obrorex.aitang.R.id.bt_changeName;
      Button btChangeName = (Button) rootView.findViewById(id);
      if (btChangeName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_changeName;
      ClearableEditText etChangeName = (ClearableEditText) rootView.findViewById(id);
      if (etChangeName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_hbA1C;
      ClearableEditText etHbA1C = (ClearableEditText) rootView.findViewById(id);
      if (etHbA1C == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so a different top-level type throws a
      // ClassCastException here.
      return new ActivityChangeNameBinding((AutoLinearLayout) rootView, btChangeName, etChangeName,
          etHbA1C);
    }
    // getResourceName turns the ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
