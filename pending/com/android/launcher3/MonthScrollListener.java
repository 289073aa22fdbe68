/*
 * Keeps a toggle button's label in step with a scrolling list of months. On each scroll it turns a
 * visible item position into a month offset from the adapter's start month. It stores that month
 * on the calendar object and writes the formatted month onto the toggle button. When scrolling
 * goes idle, the button's text is announced for accessibility.
 */
package com.android.launcher3;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final com.google.android.material.datepicker.ir2BFSTTti3rD64kvlSMhDiJBMsz calendar;
    public final com.google.android.material.datepicker.FH1EHc0w4XHNsq adapter;
    public final MaterialButton toggleButton;

    public MonthScrollListener(com.google.android.material.datepicker.ir2BFSTTti3rD64kvlSMhDiJBMsz calendar, com.google.android.material.datepicker.FH1EHc0w4XHNsq adapter, MaterialButton toggleButton) {
        this.calendar = calendar;
        this.adapter = adapter;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the announcement fires once scrolling
        // settles rather than on every scroll step.
        if (newState == 0) {
            recyclerView.announceForAccessibility(this.toggleButton.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The position query depends on direction: a negative dx uses one layout-manager method
        // and any other dx the other, and the result is treated as a month offset.
        int visibleMonthIndex = dx < 0 ? ((LinearLayoutManager) this.calendar.A1gwuGC2uoS.getLayoutManager()).skp1YFytrZ5veS4qlTQW() : ((LinearLayoutManager) this.calendar.A1gwuGC2uoS.getLayoutManager()).g6Z0O39Mg6t7DLdkYaNhk6l();
        Calendar monthCalendar = CalendarUtils.copyCalendar(this.adapter.Qp5TNClF5a56XBwT9Ixwo.bJEzTVCmDSTco3UXDqV.bJEzTVCmDSTco3UXDqV);
        // Field 2 is Calendar.MONTH, so an offset of 3 from a January start month yields April.
        monthCalendar.add(2, visibleMonthIndex);
        this.calendar.BOxl4pK1no9INIfyFRXrYBpvph = new CalendarMonth(monthCalendar);
        Calendar visibleMonth = CalendarUtils.copyCalendar(this.adapter.Qp5TNClF5a56XBwT9Ixwo.bJEzTVCmDSTco3UXDqV.bJEzTVCmDSTco3UXDqV);
        visibleMonth.add(2, visibleMonthIndex);
        // Field 5 is Calendar.DAY_OF_MONTH; it pins the date to the first day of the visible
        // month.
        visibleMonth.set(5, 1);
        Calendar monthStart = CalendarUtils.copyCalendar(visibleMonth);
        monthStart.get(2);
        monthStart.get(1);
        int dayOfWeekShift = 1 >> 7;
        monthStart.getMaximum(7);
        monthStart.getActualMaximum(5);
        monthStart.getTimeInMillis();
        // Formats the month start with the given flag set and shows it on the toggle button, whose
        // text the idle callback later announces.
        String yearText = DateUtils.formatDateTime(null, monthStart.getTimeInMillis(), 8228);
        this.toggleButton.setText(yearText);
    }
}
