/*
 * Binds the activity_guardian layout's six child views to typed fields: two containers, a circular
 * image, a list and two labels. inflate creates the tree without attaching it by itself and then
 * calls bind. bind looks up every id in order and returns a binding only if all six exist.
 * Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityGuardianBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arGuardian;

  /**
   * Unlike the other ar* field, this one is a plain RelativeLayout. Its lookup returns it as
   * RelativeLayout, so the view in the layout must be of that type or a subclass.
   */
  @NonNull
  public final RelativeLayout arGuardianCircle;

  @NonNull
  public final CircleImageView ciGuardian;

  @NonNull
  public final ListView lvGuardian;

  @NonNull
  public final TextView tvGuardianInfo;

  @NonNull
  public final TextView tvGuardianName;

  private ActivityGuardianBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arGuardian, @NonNull RelativeLayout arGuardianCircle,
      @NonNull CircleImageView ciGuardian, @NonNull ListView lvGuardian,
      @NonNull TextView tvGuardianInfo, @NonNull TextView tvGuardianName) {
    this.rootView = rootView;
    this.arGuardian = arGuardian;
    this.arGuardianCircle = arGuardianCircle;
    this.ciGuardian = ciGuardian;
    this.lvGuardian = lvGuardian;
    this.tvGuardianInfo = tvGuardianInfo;
    this.tvGuardianName = tvGuardianName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. If attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuardianBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the exception can name the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.ar_guardian;
      AutoRelativeLayout arGuardian = rootView.findViewById(id);
      if (arGuardian == null) {
        break missingId;
      }

      id = R.id.ar_guardian_circle;
      RelativeLayout arGuardianCircle = rootView.findViewById(id);
      if (arGuardianCircle == null) {
        break missingId;
      }

      // From here on, the ids come from com.obrorex.aitang.R and must still match views inside
      // this layout.
      id = com.obrorex.aitang.R.id.ci_guardian;
      CircleImageView ciGuardian = rootView.findViewById(id);
      if (ciGuardian == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_guardian;
      ListView lvGuardian = rootView.findViewById(id);
      if (lvGuardian == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_guardian_info;
      TextView tvGuardianInfo = rootView.findViewById(id);
      if (tvGuardianInfo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_guardian_name;
      TextView tvGuardianName = rootView.findViewById(id);
      if (tvGuardianName == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoRelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityGuardianBinding((AutoRelativeLayout) rootView, arGuardian, arGuardianCircle,
          ciGuardian, lvGuardian, tvGuardianInfo, tvGuardianName);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
