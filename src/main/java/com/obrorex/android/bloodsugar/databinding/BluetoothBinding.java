/*
 * Inflates or binds the bluetooth layout and keeps its AutoRelativeLayout root plus a button, an
 * image and two text views. The inflate overloads create the tree and pass it to bind. bind checks
 * connectState, iv, name and name2 in that order and throws a NullPointerException naming the
 * first one that is absent; otherwise it builds the binding through the private constructor.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class BluetoothBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button connectState;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  private BluetoothBinding(@NonNull AutoRelativeLayout rootView, @NonNull Button connectState,
      @NonNull ImageView iv, @NonNull TextView name, @NonNull TextView name2) {
    this.rootView = rootView;
    this.connectState = connectState;
    this.iv = iv;
    this.name = name;
    this.name2 = name2;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only provides layout params. Attachment, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup. If name is absent, id is R.id.name and name2 is not
    // searched for.
    missingId: {
      id = R.id.connectState;
      // Throws ClassCastException on assignment if the view under this ID is not a Button.
      Button connectState = rootView.findViewById(R.id.connectState);
      if (connectState == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(R.id.name2);
      if (name2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an AutoRelativeLayout, even though
      // all four lookups succeeded.
      return new BluetoothBinding((AutoRelativeLayout) rootView, connectState, iv, name, name2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
