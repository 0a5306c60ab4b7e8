/*
 * Wraps activity_analysis_report in a ViewBinding. inflate loads the layout and passes its root to
 * bind. bind requires a WebView whose wv_analysis id comes from the second R class and returns a
 * binding holding that WebView and the root.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAnalysisReportBinding implements ViewBinding {
    private final AutoRelativeLayout rootView;
    public final WebView wvAnalysis;

    private ActivityAnalysisReportBinding(AutoRelativeLayout rootView, WebView wvAnalysis) {
        this.rootView = rootView;
        this.wvAnalysis = wvAnalysis;
    }

    @Override // androidx.viewbinding.ViewBinding
    public AutoRelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAnalysisReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root itself, so bind receives the layout's root
     * rather than the parent. parent must be non-null when attachToParent is true.
     */
    public static ActivityAnalysisReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_analysis_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAnalysisReportBinding bind(View rootView) {
        WebView wvAnalysis = (WebView) rootView.findViewById(com.obrorex.aitang.R.id.wv_analysis);
        // With only one view there is no tracked id, so the exception names wv_analysis directly.
        if (wvAnalysis == null) {
            String missingId = rootView.getResources().getResourceName(com.obrorex.aitang.R.id.wv_analysis);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root throws ClassCastException if the layout's top element is not an
        // AutoRelativeLayout.
        return new ActivityAnalysisReportBinding((AutoRelativeLayout) rootView, wvAnalysis);
    }
}
