// Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView) OptionsPickerView: up to
// three independent wheels of options; confirm reports the index chosen on each.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final WheelView[] wheelViews = new WheelView[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, String title, int cancelColor, int submitColor,
                             OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        super(context, title, cancelColor, submitColor);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            wheelViews[i] = null;
            if (lists[i] == null) continue;
            WheelView wheel = new WheelView(context);
            wheel.setAdapter(new ListAdapter(lists[i]));
            wheel.setCyclic(false);
            wheel.setCurrentItem(selected[i]);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (changeListener != null) {
                        changeListener.onOptionsSelectChanged(current(0), current(1), current(2));
                    }
                }
            });
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheelViews[i] = wheel;
        }
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            selected[i] = options[i];
            if (wheelViews[i] != null) wheelViews[i].setCurrentItem(options[i]);
        }
    }

    private int current(int i) {
        return wheelViews[i] == null ? 0 : wheelViews[i].getCurrentItem();
    }

    @Override
    void onSubmit(View v) {
        for (int i = 0; i < 3; i++) selected[i] = current(i);
        selectListener.onOptionsSelect(selected[0], selected[1], selected[2], v);
    }

    private static class ListAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
