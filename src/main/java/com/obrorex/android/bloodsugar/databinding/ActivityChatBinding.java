/*
 * Wraps the activity_chat layout, whose root FrameLayout is itself the only view exposed. bind
 * does no ID lookup: it casts the root and stores it twice, as the root and as flChatFrame.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChatFrame;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flChatFrame) {
    this.rootView = rootView;
    this.flChatFrame = flChatFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a holder with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flChatFrame is the root view itself, so getRoot and flChatFrame refer to the same object.
    FrameLayout flChatFrame = (FrameLayout) rootView;
    return new ActivityChatBinding((FrameLayout) rootView, flChatFrame);
  }
}
