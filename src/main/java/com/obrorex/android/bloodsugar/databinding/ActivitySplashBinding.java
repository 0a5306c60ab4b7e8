/*
 * Binds the activity_splash layout to its single ImageView. inflate creates the view tree from the
 * layout and passes it to bind, which also accepts a tree built elsewhere and is the only route to
 * the private constructor. The root and image references never change after construction, and a
 * missing image view makes bind throw instead of returning.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView ivAd;

    private ActivitySplashBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivAd) {
        this.rootView = rootView;
        this.ivAd = ivAd;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is assigned before the lookup so that, if iv_ad is absent, the exception below
        // reports that exact id.
        missingId: {
            id = com.obrorex.aitang.R.id.iv_ad;
            ImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

            // Succeeds only if the root view is an AutoLinearLayout.
            return new ActivitySplashBinding((AutoLinearLayout) rootView, ivAd);
        }
        // Resolves the numeric id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
