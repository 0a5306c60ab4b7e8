/*
 * Binds the activity_shiyongshuoming layout, whose single required child is a PDFView. inflate
 * turns the layout into a view tree and delegates to bind, which can also wrap a tree built
 * elsewhere. The private constructor is reached only through bind. The instance never changes
 * after construction and holds just the root and the PDF view.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShiyongshuomingBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final PDFView shiyongshuomingpdf;

    private ActivityShiyongshuomingBinding(@NonNull AutoLinearLayout rootView,
            @NonNull PDFView shiyongshuomingpdf) {
        this.rootView = rootView;
        this.shiyongshuomingpdf = shiyongshuomingpdf;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from one and the root stays detached.
     */
    @NonNull
    public static ActivityShiyongshuomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShiyongshuomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, because addView below does the
        // attaching. A null parent with attachToParent true would fail there.
        View root = inflater.inflate(R.layout.activity_shiyongshuoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShiyongshuomingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // With one view, the block has a single exit; if the PDFView is absent, id still holds its
        // id for the message below.
        missingId: {
            id = R.id.shiyongshuomingpdf;
            PDFView shiyongshuomingpdf = rootView.findViewById(id);
            if (shiyongshuomingpdf == null) {
                break missingId;
            }

            // The root must be an AutoLinearLayout for this cast to succeed.
            return new ActivityShiyongshuomingBinding((AutoLinearLayout) rootView,
                    shiyongshuomingpdf);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
