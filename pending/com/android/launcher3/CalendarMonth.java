/*
 * Represents one calendar month as a value pinned to day one of the month. The two factories build
 * a Calendar, either from millis or from a year and month, and pass it to the constructor, which
 * derives every field once. The label is formatted on first request and then cached. A parcel
 * carries only the year and month, and the creator rebuilds the object through of, so other fields
 * of the original calendar are not carried over.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;

/**
 * A calendar month identified by its year and month, normalized to the first day of the month.
 */
public final class CalendarMonth implements Comparable, Parcelable {

    public final long timeInMillis;
    public final int month;
    public final int year;
    public final int daysInMonth;
    public final int daysInWeek;
    public final Calendar calendar;
    public String cachedLabel;

    public CalendarMonth(Calendar calendar) {
        // Normalize to the first day of the month
        calendar.set(Calendar.DATE, 1);
        // The day is set on the caller's calendar before the copy is taken, so the argument passed
        // in is itself changed to day one. Every later read uses the calendar returned by
        // CalendarUtils.copy.
        this.calendar = CalendarUtils.copy(calendar);
        month = this.calendar.get(Calendar.MONTH);
        year = this.calendar.get(Calendar.YEAR);
        // getMaximum gives the largest value the field can take on any date, for example 7 for a
        // Gregorian calendar, not a value specific to this month.
        daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // getActualMaximum depends on this month and year: February 2024 gives 29 and February
        // 2023 gives 28.
        daysInMonth = this.calendar.getActualMaximum(Calendar.DATE);
        // Taken after the day is normalized, so this is the instant of day one.
        timeInMillis = this.calendar.getTimeInMillis();
    }

    public static CalendarMonth fromMillis(long calendarTimeInMillis) {
        Calendar calendar = CalendarUtils.getInstance(null);
        calendar.setTimeInMillis(calendarTimeInMillis);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth of(int year, int month) {
        Calendar calendar = CalendarUtils.getInstance(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }

    public String getLabel() {
        if (cachedLabel == null) {
            // Month and year only, formatted in UTC
            cachedLabel = DateUtils.formatDateTime(null, calendar.getTimeInMillis(),
                    DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_UTC);
        }
        return cachedLabel;
    }

    @Override
    public int compareTo(Object another) {
        // Ordering compares the full calendar instants, while equals and hashCode look only at
        // month and year.
        return calendar.compareTo(((CalendarMonth) another).calendar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CalendarMonth)) {
            return false;
        }

        return month == ((CalendarMonth) obj).month && year == ((CalendarMonth) obj).year;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal months always share a hash.
        return Arrays.hashCode(new Object[]{month, year});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The year is written before the month, and the creator must read them back in the same
        // order.
        parcel.writeInt(year);
        parcel.writeInt(month);
    }

    public static final Creator<CalendarMonth> CREATOR = new Creator<CalendarMonth>() {
        @Override
        public CalendarMonth createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readInt supplies the year and
            // the second the month.
            return CalendarMonth.of(parcel.readInt(), parcel.readInt());
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };
}
