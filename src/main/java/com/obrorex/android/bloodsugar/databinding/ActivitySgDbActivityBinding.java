/*
 * Wraps the activity_sg_db_activity layout and exposes its title bar, list and text view as typed
 * fields, so callers need no repeated lookups. Callers either call inflate, which builds the view
 * tree from the layout and hands it to bind, or call bind directly on a tree that already exists.
 * bind is the only path to the private constructor. The binding holds only the four view
 * references fixed at construction, and bind throws an exception naming the first missing id
 * rather than returning a partial binding.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySgDbActivityBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AppTitle appTitle;

    @NonNull
    public final ListView lvSg;

    @NonNull
    public final TextView tvWear;

    private ActivitySgDbActivityBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AppTitle appTitle, @NonNull ListView lvSg, @NonNull TextView tvWear) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.lvSg = lvSg;
        this.tvWear = tvWear;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
     * is not attached anywhere.
     */
    @NonNull
    public static ActivitySgDbActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySgDbActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
        // view is then added by hand below, so when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_sg_db_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySgDbActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding the view
        // that was missing. For example, if lv_sg is absent, appTitle is found, id holds lv_sg,
        // and the message names it.
        missingId: {
            id = com.obrorex.aitang.R.id.appTitle;
            AppTitle appTitle = rootView.findViewById(id);
            if (appTitle == null) {
                break missingId;
            }

            id = com.obrorex.aitang.R.id.lv_sg;
            ListView lvSg = rootView.findViewById(id);
            if (lvSg == null) {
                break missingId;
            }

            id = com.obrorex.aitang.R.id.tvWear;
            TextView tvWear = rootView.findViewById(id);
            if (tvWear == null) {
                break missingId;
            }

            // The root of the tree must be an AutoLinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ActivitySgDbActivityBinding((AutoLinearLayout) rootView, appTitle, lvSg,
                    tvWear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
