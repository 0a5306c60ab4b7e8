/*
 * Binds the single text view of a list item whose root is an AutoLinearLayout. inflate builds the
 * tree and passes its root to bind, which finds tv_sg by ID and builds the binding, or throws a
 * NullPointerException that names tv_sg.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDbSgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvSg;

  /**
   * Only bind calls this, after tv_sg has been found, so tvSg is never null.
   */
  private ItemDbSgBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tvSg) {
    this.rootView = rootView;
    this.tvSg = tvSg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDbSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDbSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the item root itself; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_db_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDbSgBinding bind(@NonNull View rootView) {
    // With only one lookup, the block can be left by break only with id holding tv_sg's ID.
    int id;
    missingId: {
      id = R.id.tv_sg;
      TextView tvSg = rootView.findViewById(id);
      if (tvSg == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemDbSgBinding((AutoLinearLayout) rootView, tvSg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
