/*
 * Wraps the activity_add_jh_and_bjh layout in a ViewBinding. inflate loads the layout and hands
 * its root to bind. bind looks up the two required AutoRelativeLayout children and builds the
 * binding, or throws an exception naming the first id it could not find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAddJhAndBjhBinding implements ViewBinding {
    public final AutoRelativeLayout addBeiJianhuren;
    public final AutoRelativeLayout addJianhuren;
    private final AutoLinearLayout rootView;

    private ActivityAddJhAndBjhBinding(AutoLinearLayout rootView, AutoRelativeLayout addBeiJianhuren, AutoRelativeLayout addJianhuren) {
        this.rootView = rootView;
        this.addBeiJianhuren = addBeiJianhuren;
        this.addJianhuren = addJianhuren;
    }

    @Override // androidx.viewbinding.ViewBinding
    public AutoLinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddJhAndBjhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the root itself, so bind always gets the inflated
     * layout's root rather than the parent. When attachToParent is true, parent must not be null.
     */
    public static ActivityAddJhAndBjhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_jh_and_bjh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddJhAndBjhBinding bind(View rootView) {
        // i tracks the id being looked up. If add_jianhuren is the one missing, i was already set
        // to it, so the exception names add_jianhuren.
        int i = R.id.add_bei_jianhuren;
        AutoRelativeLayout addBeiJianhuren = (AutoRelativeLayout) rootView.findViewById(R.id.add_bei_jianhuren);
        if (addBeiJianhuren != null) {
            i = R.id.add_jianhuren;
            AutoRelativeLayout addJianhuren = (AutoRelativeLayout) rootView.findViewById(R.id.add_jianhuren);
            if (addJianhuren != null) {
                // The cast throws ClassCastException if the layout's root is not an
                // AutoLinearLayout.
                return new ActivityAddJhAndBjhBinding((AutoLinearLayout) rootView, addBeiJianhuren, addJianhuren);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
