/*
 * Binds the item_history_header layout, an AutoRelativeLayout root holding a single TextView found
 * by R.id.tv_headerView. inflate builds the tree and defers to bind, which either returns the
 * binding or throws a NullPointerException carrying the id's resource name.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvHeaderView;

  private ItemHistoryHeaderBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvHeaderView) {
    this.rootView = rootView;
    this.tvHeaderView = tvHeaderView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams of the parent's type are built
    // while the root, not the parent, is returned; the addView below attaches only when asked to
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_headerView;
      TextView tvHeaderView = rootView.findViewById(R.id.tv_headerView);
      if (tvHeaderView == null) {
        break missingId;
      }

      // Only one lookup guards this line, so id always holds R.id.tv_headerView whenever the throw
      // below is reached.
      return new ItemHistoryHeaderBinding((AutoRelativeLayout) rootView, tvHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
