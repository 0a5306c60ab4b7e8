/*
 * Binds the activity_soket_web layout to its one WebView. inflate builds the tree and passes it to
 * bind, and bind can also be used on an existing tree. bind is the only caller of the private
 * constructor. Both references are fixed at construction, and a missing WebView ends in an
 * exception rather than a null field.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySoketWebBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final WebView wv;

    private ActivitySoketWebBinding(@NonNull AutoLinearLayout rootView, @NonNull WebView wv) {
        this.rootView = rootView;
        this.wv = wv;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attachment.
     */
    @NonNull
    public static ActivitySoketWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoketWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_soket_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySoketWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is set before the lookup so the failure path below can name the missing view.
            id = com.obrorex.aitang.R.id.wv;
            WebView wv = rootView.findViewById(id);
            if (wv == null) {
                break missingId;
            }

            // The root must be an AutoLinearLayout, or this cast throws a ClassCastException.
            return new ActivitySoketWebBinding((AutoLinearLayout) rootView, wv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
