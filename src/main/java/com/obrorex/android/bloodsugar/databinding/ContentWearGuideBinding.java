/*
 * Binds the content_wear_guide layout, which has no bound children, so only its ConstraintLayout
 * root is exposed. inflate builds the view tree and delegates to bind, which checks for null and
 * casts the root.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class ContentWearGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentWearGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWearGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater build layout params from it. The
   * view is then added here only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ContentWearGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_wear_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWearGuideBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked here. A root that is
    // not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentWearGuideBinding((ConstraintLayout) rootView);
  }
}
