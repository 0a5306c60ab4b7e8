// Stand-in for com.zhy:autolayout's AutoFrameLayout: a plain FrameLayout (no screen-size scaling of
// child dimensions).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {
    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
