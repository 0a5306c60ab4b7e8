/*
 * Binds fragment_wear_guide, whose five included step layouts are each wrapped in their own
 * binding class and exposed as fields next to one TextView. inflate builds the tree and calls
 * bind. bind finds each include by its include ID, hands that subtree to the matching nested bind,
 * and finally wraps the FrameLayout root. Nested bindings are created in lookup order, so an
 * include found early is already bound before a later ID is checked.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class FragmentWearGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the view found under R.id.include_five, not that view itself.
   */
  @NonNull
  public final ActivityWearStepFiveBinding includeFive;

  @NonNull
  public final ActivityWearStepFourBinding includeFour;

  @NonNull
  public final ActivityWearStepOneBinding includeOne;

  @NonNull
  public final ActivityWearStepThreeBinding includeThree;

  @NonNull
  public final ActivityWearStepTwoBinding includeTwo;

  @NonNull
  public final TextView test1;

  private FragmentWearGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityWearStepFiveBinding includeFive,
      @NonNull ActivityWearStepFourBinding includeFour,
      @NonNull ActivityWearStepOneBinding includeOne,
      @NonNull ActivityWearStepThreeBinding includeThree,
      @NonNull ActivityWearStepTwoBinding includeTwo, @NonNull TextView test1) {
    this.rootView = rootView;
    this.includeFive = includeFive;
    this.includeFour = includeFour;
    this.includeOne = includeOne;
    this.includeThree = includeThree;
    this.includeTwo = includeTwo;
    this.test1 = test1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWearGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWearGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wear_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWearGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Includes are checked in the order five, four, one, three, two, so when both include_one
      // and include_five are absent the message names include_five.
      id = R.id.include_five;
      View includeFive = rootView.findViewById(id);
      if (includeFive == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. Whatever it throws passes straight out of
      // this method, since nothing here catches it, and the remaining includes are not looked up.
      ActivityWearStepFiveBinding binding_includeFive = ActivityWearStepFiveBinding.bind(includeFive);

      id = R.id.include_four;
      View includeFour = rootView.findViewById(id);
      if (includeFour == null) {
        break missingId;
      }
      ActivityWearStepFourBinding binding_includeFour = ActivityWearStepFourBinding.bind(includeFour);

      id = R.id.include_one;
      View includeOne = rootView.findViewById(id);
      if (includeOne == null) {
        break missingId;
      }
      ActivityWearStepOneBinding binding_includeOne = ActivityWearStepOneBinding.bind(includeOne);

      id = R.id.include_three;
      View includeThree = rootView.findViewById(id);
      if (includeThree == null) {
        break missingId;
      }
      ActivityWearStepThreeBinding binding_includeThree = ActivityWearStepThreeBinding.bind(includeThree);

      id = R.id.include_two;
      View includeTwo = rootView.findViewById(id);
      if (includeTwo == null) {
        break missingId;
      }
      ActivityWearStepTwoBinding binding_includeTwo = ActivityWearStepTwoBinding.bind(includeTwo);

      // test1 is checked last, after all five nested bindings were built, so a missing test1 still
      // throws even though every include bound.
      id = R.id.test1;
      TextView test1 = rootView.findViewById(id);
      if (test1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point; a root of another class throws
      // ClassCastException.
      return new FragmentWearGuideBinding((FrameLayout) rootView, binding_includeFive,
          binding_includeFour, binding_includeOne, binding_includeThree, binding_includeTwo, test1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
