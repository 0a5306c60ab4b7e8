/*
 * Binds the views of a department list item whose root is an AutoRelativeLayout: an inner layout,
 * a check box and a name label. inflate builds the tree and passes its root to bind. bind finds
 * the three views by ID and builds the binding, or throws a NullPointerException that names the
 * first view it cannot find. The fields are final, and getRoot returns the root that bind
 * received.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Found with findViewById under the root. It is a different object from rootView unless the root
   * itself carries the ar_department ID.
   */
  @NonNull
  public final AutoRelativeLayout arDepartment;

  @NonNull
  public final CheckBox cbItemDepartment;

  @NonNull
  public final TextView tvItemDepartmentName;

  /**
   * Called only from bind after all three lookups have returned non-null, so none of these fields
   * is null.
   */
  private ItemDepartmentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arDepartment, @NonNull CheckBox cbItemDepartment,
      @NonNull TextView tvItemDepartmentName) {
    this.rootView = rootView;
    this.arDepartment = arDepartment;
    this.cbItemDepartment = cbItemDepartment;
    this.tvItemDepartmentName = tvItemDepartmentName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item root comes back for bind, not parent.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // For example, if ar_department and cb_item_department are found but tv_item_departmentName is
    // not, break leaves id holding the name's ID, and the message names it.
    missingId: {
      id = R.id.ar_department;
      AutoRelativeLayout arDepartment = rootView.findViewById(id);
      if (arDepartment == null) {
        break missingId;
      }

      id = R.id.cb_item_department;
      CheckBox cbItemDepartment = rootView.findViewById(id);
      if (cbItemDepartment == null) {
        break missingId;
      }

      id = R.id.tv_item_departmentName;
      TextView tvItemDepartmentName = rootView.findViewById(id);
      if (tvItemDepartmentName == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new ItemDepartmentBinding((AutoRelativeLayout) rootView, arDepartment,
          cbItemDepartment, tvItemDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
