/*
 * Gives typed access to the views of one inflated contact-entry layout: a title bar, two text
 * inputs, a relation row and its label. Both inflate methods end in bind, which finds every child
 * by id and either returns a complete binding or throws, so no field of a built instance is ever
 * null.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMyContactBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AutoLinearLayout layoutRelation;

  @NonNull
  public final TextView tvRelation;

  /**
   * Only bind calls this, after every lookup has succeeded, so the references are stored without
   * further checks.
   */
  private ActivityMyContactBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
      @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull AutoLinearLayout layoutRelation, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutRelation = layoutRelation;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // parent. It still returns the layout's own root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_my_contact, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before the lookup. A null result breaks
    // out with id still naming the first view that could not be found.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_name;
      EditText etName = rootView.findViewById(com.obrorex.aitang.R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_phone;
      EditText etPhone = rootView.findViewById(com.obrorex.aitang.R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_relation;
      AutoLinearLayout layoutRelation = rootView.findViewById(R.id.layout_relation);
      if (layoutRelation == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(com.obrorex.aitang.R.id.tv_relation);
      if (tvRelation == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoLinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityMyContactBinding((AutoLinearLayout) rootView, appTitle, etName, etPhone,
          layoutRelation, tvRelation);
    }
    // Reached only through a break. For example, if et_phone is absent, id still holds that id and
    // the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
