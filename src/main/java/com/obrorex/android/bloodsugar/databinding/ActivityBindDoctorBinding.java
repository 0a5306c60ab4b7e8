/*
 * Gives typed, final references to the eight required views of the activity_bind_doctor layout.
 * inflate builds the tree and hands its root to bind. bind looks the views up in field order and
 * builds the holder only after all are found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing view. The root is cast to AutoRelativeLayout, so the
 * layout's top view must be of that type.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBindDoctorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  /**
   * Typed as TextView, not Button, so the view at btn_add only has to be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AutoLinearLayout layoutEmpty;

  @NonNull
  public final AutoLinearLayout layoutSearch;

  /**
   * A plain View: bind never casts it, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView refereshListView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The constructor is private, so only bind creates instances, and only after every view was
   * found.
   */
  private ActivityBindDoctorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull TextView btnAdd, @NonNull EditText etSearch,
      @NonNull AutoLinearLayout layoutEmpty, @NonNull AutoLinearLayout layoutSearch,
      @NonNull View line, @NonNull ListView refereshListView,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.refereshListView = refereshListView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDoctorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it pointing at the missing
    // view for the message below.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = (AppTitle) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_add;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_empty;
      AutoLinearLayout layoutEmpty = (AutoLinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search;
      AutoLinearLayout layoutSearch = (AutoLinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.line;
      // This lookup has no cast, so it can only fail by the ID being absent, never with a
      // ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.refereshListView;
      ListView refereshListView = (ListView) rootView.findViewById(id);
      if (refereshListView == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout throws a ClassCastException here, after all child
      // lookups have passed.
      return new ActivityBindDoctorBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
          etSearch, layoutEmpty, layoutSearch, line, refereshListView, refresh);
    }
    // The numeric ID becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
