// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a bottom dialog with the
// caller's layout (wheels go into its view with id "timepicker", else above it) and a wheel
// (android.widget.NumberPicker) for each unit the type array turns on, kept inside the range;
// returnData() hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.seltero.ccvehicle.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final FrameLayout dialogContainerLayout;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialogContainerLayout = new FrameLayout(builder.context);
        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((p, o, n) -> updateRanges());
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        View custom = builder.layoutRes != 0
                ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, dialogContainerLayout, false) : null;
        ViewGroup slot = custom != null ? custom.findViewById(R.id.timepicker) : null;
        if (slot != null) {
            slot.addView(wheelRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogContainerLayout.addView(custom);
        } else {
            LinearLayout column = new LinearLayout(builder.context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            if (custom != null) column.addView(custom);
            column.addView(wheelRow);
            dialogContainerLayout.addView(column);
        }
        dialog.setContentView(dialogContainerLayout);
        if (custom != null && builder.customListener != null) builder.customListener.customLayout(custom);
        Calendar shown = builder.date != null ? builder.date : Calendar.getInstance();
        setTime(shown);
    }

    private Calendar bound(boolean start) {
        Calendar c = start ? builder.startDate : builder.endDate;
        if (c != null) return c;
        c = Calendar.getInstance();
        c.set(start ? 1900 : 2100, start ? Calendar.JANUARY : Calendar.DECEMBER, start ? 1 : 31);
        return c;
    }

    private void setTime(Calendar time) {
        long t = Math.max(bound(true).getTimeInMillis(), Math.min(bound(false).getTimeInMillis(), time.getTimeInMillis()));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            updateRanges();
            wheels[i].setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        updateRanges();
    }

    /** Keeps each wheel inside the range for the units picked above it. */
    private void updateRanges() {
        Calendar start = bound(true);
        Calendar end = bound(false);
        boolean atStart = true;
        boolean atEnd = true;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        for (int i = 0; i < 6; i++) {
            int offset = i == 1 ? 1 : 0;
            int min = i == 0 ? start.get(Calendar.YEAR) : picked.getActualMinimum(FIELDS[i]) + offset;
            int max = i == 0 ? end.get(Calendar.YEAR) : picked.getActualMaximum(FIELDS[i]) + offset;
            if (i > 0 && atStart) min = Math.max(min, start.get(FIELDS[i]) + offset);
            if (i > 0 && atEnd) max = Math.min(max, end.get(FIELDS[i]) + offset);
            int value;
            if (wheels[i] != null) {
                wheels[i].setMinValue(min);
                wheels[i].setMaxValue(max);
                value = wheels[i].getValue();
            } else {
                value = i == 0 ? Calendar.getInstance().get(Calendar.YEAR) : Math.max(min, Math.min(max, i <= 2 ? min : 0));
            }
            picked.set(FIELDS[i], value - offset);
            atStart = atStart && value == start.get(FIELDS[i]) + offset;
            atEnd = atEnd && value == end.get(FIELDS[i]) + offset;
        }
    }

    private Date pickedDate() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        Calendar shown = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int value = wheels[i] != null ? wheels[i].getValue() - (i == 1 ? 1 : 0) : shown.get(FIELDS[i]);
            picked.set(FIELDS[i], value);
        }
        return picked.getTime();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    /**
     * withDialogAnim is ignored and the dialog simply appears, while Android-PickerView keeps this
     * flag and plays its in-animation when it is set.
     */
    public void show(View v, boolean withDialogAnim) {
        clickView = v;
        dialog.show();
    }

    public void show() {
        show(null, true);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date to the builder's OnTimeSelectListener. */
    public void returnData() {
        if (builder.listener != null) builder.listener.onTimeSelect(pickedDate(), clickView);
    }
}
