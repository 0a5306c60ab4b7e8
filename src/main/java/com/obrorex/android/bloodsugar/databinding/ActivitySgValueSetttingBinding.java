/*
 * Binds the activity_sg_value_settting layout and gives callers typed access to its button and
 * clearable text field. inflate builds the tree from the layout and passes it to bind. bind may
 * also be called alone on an existing tree, and it is the only way to create an instance through
 * the private constructor. Both view fields are final and set once, and bind either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.ClearableEditText;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySgValueSetttingBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final Button btSgValuePreservation;

    @NonNull
    public final ClearableEditText ceSgValue;

    private ActivitySgValueSetttingBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull Button btSgValuePreservation, @NonNull ClearableEditText ceSgValue) {
        this.rootView = rootView;
        this.btSgValuePreservation = btSgValuePreservation;
        this.ceSgValue = ceSgValue;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivitySgValueSetttingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySgValueSetttingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params. Attachment happens
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sg_value_settting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySgValueSetttingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in field order, button before text field, and the block is left on the first
        // null. Because id is set before each search, the thrown message names that view, for
        // example ce_sgValue when only the button is present.
        missingId: {
            id = com.obrorex.aitang.R.id.bt_sgValue_preservation;
            Button btSgValuePreservation = rootView.findViewById(id);
            if (btSgValuePreservation == null) {
                break missingId;
            }

            id = com.obrorex.aitang.R.id.ce_sgValue;
            ClearableEditText ceSgValue = rootView.findViewById(id);
            if (ceSgValue == null) {
                break missingId;
            }

            // The root itself must be an AutoRelativeLayout, or this cast throws.
            return new ActivitySgValueSetttingBinding((AutoRelativeLayout) rootView,
                    btSgValuePreservation, ceSgValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
