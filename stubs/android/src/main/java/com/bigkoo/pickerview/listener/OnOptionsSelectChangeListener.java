// Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView)
// OnOptionsSelectChangeListener: told each wheel's index whenever one of them turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
