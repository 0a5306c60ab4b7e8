// Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView) TimePickerView: one wheel
// per shown field of year / month / day / hour / minute / second; confirm reports the date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheelViews = new WheelView[6];

    public TimePickerView(Context context, String title, int cancelColor, int submitColor,
                          OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar start, Calendar end, String[] labels, boolean centerLabel,
                          boolean cyclic) {
        super(context, title, cancelColor, submitColor);
        this.listener = listener;
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.start = start;
        this.end = end;
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        // The month, day, hour, minute and second wheels always cover their full ranges here, with
        // 31 days for every month. The library shortens the day wheel to the month's length and
        // narrows the wheels to the start/end range. This stub corrects only on confirm: for
        // example, 31 picked in a 28-day February becomes 28 at getActualMaximum, and the result
        // is clamped to start or end.
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            String label = labels != null ? labels[i] : "";
            WheelView wheel = new WheelView(context);
            wheel.setAdapter(new NumberAdapter(min[i], max[i], i == 0 ? "%d" : "%02d", centerLabel ? "" : label));
            wheel.setCyclic(cyclic);
            wheel.setCurrentItem(value(this.date, i) - min[i]);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (centerLabel) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                wheels.addView(labelView);
            }
            wheelViews[i] = wheel;
        }
    }

    private static int value(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    @Override
    void onSubmit(View v) {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        int day = date.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 6; i++) {
            if (wheelViews[i] == null) continue;
            NumberAdapter adapter = (NumberAdapter) wheelViews[i].getAdapter();
            int value = adapter.min + wheelViews[i].getCurrentItem();
            if (i == 2) day = value;
            else picked.set(FIELDS[i], value - (i == 1 ? 1 : 0));
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && picked.before(start)) picked = (Calendar) start.clone();
        if (end != null && picked.after(end)) picked = (Calendar) end.clone();
        listener.onTimeSelect(picked.getTime(), v);
    }

    private static class NumberAdapter implements WheelAdapter<String> {
        final int min;
        private final int max;
        private final String format;
        private final String label;

        NumberAdapter(int min, int max, String format, String label) {
            this.min = min;
            this.max = max;
            this.format = format;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format(format, min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) return i;
            }
            return -1;
        }
    }
}
