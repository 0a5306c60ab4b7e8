/*
 * Binds the image and two text views of a courseware list item whose root is an
 * AutoRelativeLayout. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up each view by ID and builds the binding, or throws a NullPointerException that names the
 * first view it cannot find. After that, getRoot and the final fields give direct access to the
 * views.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemCoursewareBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivCoursewareTitleImage;

  @NonNull
  public final TextView tvCoursewareCoursewareTitle;

  @NonNull
  public final TextView tvCoursewareCreatedTime;

  /**
   * Called only from bind once all three lookups have succeeded. The two TextView arguments must
   * stay in this order, or the title and created time would be stored in each other's fields.
   */
  private ItemCoursewareBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivCoursewareTitleImage,
      @NonNull TextView tvCoursewareCoursewareTitle, @NonNull TextView tvCoursewareCreatedTime) {
    this.rootView = rootView;
    this.ivCoursewareTitleImage = ivCoursewareTitleImage;
    this.tvCoursewareCoursewareTitle = tvCoursewareCoursewareTitle;
    this.tvCoursewareCreatedTime = tvCoursewareCreatedTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from parent but returns the
    // item root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursewareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // For example, if the image is found but tv_courseware_coursewareTitle is not, break leaves id
    // set to that title's ID, the image reference is discarded, and the exception names the title.
    missingId: {
      id = R.id.iv_courseware_titleImage;
      ImageView ivCoursewareTitleImage = rootView.findViewById(id);
      if (ivCoursewareTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_courseware_coursewareTitle;
      TextView tvCoursewareCoursewareTitle = rootView.findViewById(id);
      if (tvCoursewareCoursewareTitle == null) {
        break missingId;
      }

      id = R.id.tv_courseware_createdTime;
      TextView tvCoursewareCreatedTime = rootView.findViewById(id);
      if (tvCoursewareCreatedTime == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be an
      // AutoRelativeLayout for the cast to succeed.
      return new ItemCoursewareBinding((AutoRelativeLayout) rootView, ivCoursewareTitleImage,
          tvCoursewareCoursewareTitle, tvCoursewareCreatedTime);
    }
    // getResourceName gives the full package:type/name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
