/*
 * Wraps android.util.Log so that error messages start with the caller's file, line and method, as
 * "[File.java | 42 | name()]". The i and d variants drop their input.
 */
package com.obrorex.android.bloodsugar.utils;

import android.util.Log;

public class LogUtil {

    private static String getFileLineMethod() {
        // Frame 0 is this method and frame 1 is e, so index 2 is the code that called e.
        StackTraceElement traceElement = ((new Exception()).getStackTrace())[2];
        StringBuffer toStringBuffer = new StringBuffer("[")
                .append(traceElement.getFileName()).append(" | ")
                .append(traceElement.getLineNumber()).append(" | ")
                .append(traceElement.getMethodName()).append("()").append("]");
        return toStringBuffer.toString();
    }

    public static void e(String Tag, String info) {
        Log.e(Tag, getFileLineMethod() + info);
    }

    // 仅输出错误日志，其余级别不输出
    public static void i(String Tag, String info) {
    }

    public static void d(String Tag, String info) {
    }

    public static void d(String info) {
    }
}
