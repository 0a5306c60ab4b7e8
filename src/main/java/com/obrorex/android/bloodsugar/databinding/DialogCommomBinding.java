/*
 * Binds dialog_commom, a LinearLayout with four text views: cancel, content, submit and title.
 * bind resolves them in that order and throws a NullPointerException naming the first id with no
 * matching view, so a returned binding never holds a null. Both inflate overloads inflate the
 * layout, may attach it to a parent, and delegate to bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogCommomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are TextViews; a view of another class under one of these ids fails the cast
   * in bind.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogCommomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true the
   * parent must be non-null for addView.
   */
  @NonNull
  public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out keeps the failed id for the error
    // message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new DialogCommomBinding((LinearLayout) rootView, cancel, content, submit, title);
    }
    // Example: a missing submit view leaves id at R.id.submit, and its resource name ends the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
