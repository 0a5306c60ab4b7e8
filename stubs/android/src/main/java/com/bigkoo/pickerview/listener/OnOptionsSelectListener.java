// Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView) OnOptionsSelectListener:
// told the chosen index of each wheel when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
