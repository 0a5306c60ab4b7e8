/*
 * Gives typed access to the two child views of the warn_select_item layout, whose root is a
 * ConstraintLayout. The inflate methods build R.layout.warn_select_item and pass its root to bind.
 * bind finds both children by id and throws, naming the missing id, if either is absent.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class WarnSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWarnNormalSelect;

  @NonNull
  public final TextView tvRingText;

  /**
   * Private. Only bind calls it, and only after both lookups return non-null.
   */
  private WarnSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWarnNormalSelect, @NonNull TextView tvRingText) {
    this.rootView = rootView;
    this.imgWarnNormalSelect = imgWarnNormalSelect;
    this.tvRingText = tvRingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes stay
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done below so that the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.warn_select_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw, with id set to whichever of the two lookups
    // failed.
    missingId: {
      id = R.id.img_warn_normal_select;
      ImageView imgWarnNormalSelect = rootView.findViewById(id);
      if (imgWarnNormalSelect == null) {
        break missingId;
      }

      id = R.id.tvRingText;
      TextView tvRingText = rootView.findViewById(id);
      if (tvRingText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, and it throws
      // ClassCastException if the layout root has another type.
      return new WarnSelectItemBinding((ConstraintLayout) rootView, imgWarnNormalSelect, tvRingText);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
