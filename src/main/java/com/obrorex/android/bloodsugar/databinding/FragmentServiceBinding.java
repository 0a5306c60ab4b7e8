/*
 * Binds fragment_service the same way: inflate builds the tree and calls bind, which looks up
 * tv_bbs, tv_doctor and tv_news in that order. It then returns a binding over the AutoLinearLayout
 * root, or throws naming the first ID it did not find.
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

/**
 * Binds the three text views of R.layout.fragment_service. All three IDs come from
 * com.obrorex.aitang.R while the layout comes from this package's R, so the values must line up.
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvBbs;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvNews;

  private FragmentServiceBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tvBbs,
      @NonNull TextView tvDoctor, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.tvBbs = tvBbs;
    this.tvDoctor = tvDoctor;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is the layout root and not parent;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.tv_bbs;
      TextView tvBbs = rootView.findViewById(id);
      if (tvBbs == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      // The root's class is not checked until this cast; a root other than an AutoLinearLayout
      // throws ClassCastException even when all three text views were found.
      return new FragmentServiceBinding((AutoLinearLayout) rootView, tvBbs, tvDoctor, tvNews);
    }
    // id holds whichever constant failed. With tv_bbs present and tv_doctor absent, the message
    // names tv_doctor, and tv_news is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
