/*
 * Inflates or wraps the commonsenseofpatients layout, whose root is an AutoRelativeLayout, and
 * exposes its one ListView as a final field. Both inflate overloads end in bind. bind looks the
 * list up by id and throws if it is absent, so every instance it returns holds a non-null list.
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

public final class CommonsenseofpatientsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The ListView found under lv_courseware. It is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ListView lvCourseware;

  private CommonsenseofpatientsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ListView lvCourseware) {
    this.rootView = rootView;
    this.lvCourseware = lvCourseware;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsenseofpatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params (attachToRoot is false), and the view
   * is added here by hand when requested. An attachToParent of true therefore needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static CommonsenseofpatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commonsenseofpatients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsenseofpatientsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id that failed.
    missingId: {
      // This id is read from the com.obrorex.aitang R class, not from this package's R.
      id = com.obrorex.aitang.R.id.lv_courseware;
      ListView lvCourseware = (ListView) rootView.findViewById(id);
      if (lvCourseware == null) {
        break missingId;
      }

      return new CommonsenseofpatientsBinding((AutoRelativeLayout) rootView, lvCourseware);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
