/*
 * InputFilter that caps how many digits may follow the decimal point in a text field.
 */
package com.obrorex.android.bloodsugar.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class PointLengthFilter implements InputFilter {
    private int mPointLength = 3;

    public PointLengthFilter(int pointLength) {
        mPointLength = pointLength;
    }

    public void setPointLength(int pointLength){
        mPointLength = pointLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //删除操作不做处理
        if ("".equals(source.toString())) {
            // Returning null keeps the edit as proposed.
            return null;
        }
        //原有的文本
        String dVal = dest.toString();
        if(TextUtils.isEmpty(dVal)){
            return source;
        }

        // split drops a trailing empty part, so "1." yields one piece and is never limited.
        // Example with a limit of 2: for "1.2", diff = 1+1-2 = 0 and the typed text is accepted;
        // for "1.25", diff is 1 and returning "" rejects it.
        String[] splitArray = dVal.split("\\.");
        if (splitArray != null && splitArray.length > 1) {
            int dotValue = dVal.indexOf(".");
            // 光标位于小数点之后
            if (dend > dotValue) {
                //小数位数超出限制
                int diff = splitArray[1].length() + 1 - mPointLength;
                if (diff > 0) {
                    return "";
                }
            }
        }
        return source;
    }
}
