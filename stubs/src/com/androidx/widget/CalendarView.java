// Stand-in for CalendarView (com.androidx.widget.CalendarView): a month grid of day cells. A tap picks
// a day (OnItemSelectListener); in interval mode a second later tap closes a range
// (OnIntervalSelectListener). Days on or after the "disable minimum" date cannot be picked.
// moveToPreMonth/moveToNextMonth (and, when month scrolling is on, a horizontal fling) change month.
package com.androidx.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Draws the month held in month, which is set to its first day, as a seven-column GridLayout: a
 * weekday header, blank cells up to the first day's weekday, then one cell per day, each an eighth
 * of the screen width wide. Every change of month, pick or disabled date rebuilds the whole grid
 * through render. A tap calls pick. In interval mode, a tap on a later day after a lone start
 * closes the range, and any other tap starts a new pick. The item listener always gets selected as
 * true, and no tap clears a pick.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarChangeListener {
        void onCalendarChange(CalendarView view, int year, int month);
    }

    public interface OnItemSelectListener {
        void onItemSelect(CalendarView view, Date date, boolean selected);
    }

    public interface OnIntervalSelectListener {
        void onIntervalSelect(CalendarView view, Date startDate, Date endDate);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final GridLayout grid;
    private final Calendar month = Calendar.getInstance();
    private boolean interval;
    private boolean monthScrollable;
    private Date disableMinTime;
    private Date start;
    private Date end;
    private OnCalendarChangeListener changeListener;
    private OnItemSelectListener itemListener;
    private OnIntervalSelectListener intervalListener;
    private final GestureDetector flingDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!monthScrollable || Math.abs(vx) < Math.abs(vy)) return false;
                if (vx < 0) moveToNextMonth(); else moveToPreMonth();
                return true;
            }
        });
        setDate(new Date());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return flingDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    public void setMonthScrollable(boolean scrollable) {
        monthScrollable = scrollable;
    }

    public void setInterval(boolean interval) {
        this.interval = interval;
    }

    /** Days from this date ("yyyy-MM-dd") on are disabled. */
    public void setDisableMinTime(String date) {
        try {
            disableMinTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            disableMinTime = null;
        }
        render();
    }

    /** Shows the month holding this date. */
    public void setDate(Date date) {
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
        if (changeListener != null) changeListener.onCalendarChange(this, getYear(), getMonth());
    }

    public int getYear() {
        return month.get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public int getMonth() {
        return month.get(Calendar.MONTH) + 1;
    }

    public void moveToPreMonth() {
        moveMonth(-1);
    }

    public void moveToNextMonth() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        render();
        if (changeListener != null) changeListener.onCalendarChange(this, getYear(), getMonth());
    }

    /** Clears the pick and shows the current month. */
    public void reset() {
        start = null;
        end = null;
        setDate(new Date());
    }

    /** The picked days, first to last (one day when only one is picked). */
    public List<Date> getRangeDate() {
        List<Date> dates = new ArrayList<>();
        if (start == null) return dates;
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        Date last = end != null ? end : start;
        while (!c.getTime().after(last)) {
            dates.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        itemListener = listener;
    }

    public void setOnIntervalSelectListener(OnIntervalSelectListener listener) {
        intervalListener = listener;
    }

    private void pick(Date day) {
        if (interval && start != null && end == null && day.after(start)) {
            end = day;
            render();
            if (itemListener != null) itemListener.onItemSelect(this, day, true);
            if (intervalListener != null) intervalListener.onIntervalSelect(this, start, end);
            return;
        }
        start = day;
        end = null;
        render();
        if (itemListener != null) itemListener.onItemSelect(this, day, true);
    }

    private void render() {
        grid.removeAllViews();
        int cell = getResources().getDisplayMetrics().widthPixels / 8;
        for (String w : WEEK) grid.addView(cell(w, cell, Color.GRAY));
        Calendar c = (Calendar) month.clone();
        int blanks = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) grid.addView(cell("", cell, Color.BLACK));
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            Date day = c.getTime();
            boolean disabled = disableMinTime != null && !day.before(disableMinTime);
            boolean picked = start != null && !day.before(start) && !day.after(end != null ? end : start);
            TextView view = cell(String.valueOf(d), cell, disabled ? Color.LTGRAY : picked ? Color.WHITE : Color.BLACK);
            if (picked) view.setBackgroundColor(0xFF3377FF);
            if (!disabled) view.setOnClickListener(v -> pick(day));
            grid.addView(view);
        }
    }

    private TextView cell(String text, int size, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        view.setLayoutParams(lp);
        return view;
    }
}
