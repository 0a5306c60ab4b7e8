// Stand-in for the FloatWindow library's (com.yhao.floatwindow) IFloatWindow: a floating window.
package com.yhao.floatwindow;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();
}
