// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout):
// year, month and day wheels (android.widget.NumberPicker) kept inside the range given by setRange;
// getSelectedYear/Month/Day return the picked date.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.yearOnFuture(30);

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((p, o, n) -> updateWheels());
        monthWheel.setOnValueChangedListener((p, o, n) -> updateWheels());
        setRange(start, end, DateEntity.today());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Picks within start..end (null keeps the earlier bound); shows defaultDate, else start. */
    public void setRange(DateEntity startDate, DateEntity endDate, DateEntity defaultDate) {
        if (startDate != null) start = startDate;
        if (endDate != null) end = endDate;
        DateEntity shown = defaultDate != null ? defaultDate : start;
        long t = Math.max(start.toTimeInMillis(), Math.min(end.toTimeInMillis(), shown.toTimeInMillis()));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        yearWheel.setValue(c.get(Calendar.YEAR));
        updateWheels();
        monthWheel.setValue(c.get(Calendar.MONTH) + 1);
        updateWheels();
        dayWheel.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    private void updateWheels() {
        int year = yearWheel.getValue();
        monthWheel.setMinValue(year == start.getYear() ? start.getMonth() : 1);
        monthWheel.setMaxValue(year == end.getYear() ? end.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth() ? end.getDay()
                : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMinValue(minDay);
        dayWheel.setMaxValue(maxDay);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
