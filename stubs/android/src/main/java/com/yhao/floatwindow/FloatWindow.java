// Stand-in for the FloatWindow library (com.yhao.floatwindow): looks up the app's floating window.
// The app never creates one through this library, so there is none to return.
package com.yhao.floatwindow;

public class FloatWindow {
    public static IFloatWindow get() {
        return null;
    }
}
