// Stand-in for com.zhy:autolayout's AutoRelativeLayout: a plain RelativeLayout (no screen-size scaling of
// child dimensions).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
