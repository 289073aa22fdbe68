/*
 * Reads upcoming event instances from the calendar content provider and turns the nearest one into
 * a short text summary. loadEvents queries a six-hour window starting now and keeps events from
 * the calendars chosen in preferences that end after now and begin within a day. It returns them
 * sorted by start time. getNextEventSummary then formats the title of the first event and the time
 * left until it starts.
 */
package com.android.launcher3;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import projekt.launcher.App;
import projekt.launcher.R;

public final class CalendarEvents {
    /**
     * Column order matters, because loadEvents reads begin, title, end, calendar name and the
     * all-day flag by index 0 to 4.
     */
    public static final String[] EVENT_PROJECTION = {"begin", "title", "end", "calendar_displayName", "allDay"};
    public final Context context;
    public final ContentResolver contentResolver;
    public static final String[] NAME_PROJECTION = {"name"};
    public final TimeZone timeZone = TimeZone.getDefault();

    /**
     * Represents one event instance; instances order by begin time, which Collections.sort in
     * loadEvents relies on.
     */
    public static final class CalendarEvent implements Comparable<CalendarEvent> {
        @SuppressLint("SimpleDateFormat")
        public final SimpleDateFormat amPmFormat = new SimpleDateFormat("hh:mm a");
        public final Date begin;
        public final Context context;
        public final Date end;
        public final String title;
        @SuppressLint("SimpleDateFormat")
        public final SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("HH:mm");

        public CalendarEvent(Context context, String str, Date date, Date date2) {
            this.context = context;
            this.title = str;
            this.begin = date;
            this.end = date2;
        }

        @Override
        public final int compareTo(CalendarEvent obj) {
            return this.begin.compareTo(obj.begin);
        }
    }

    public CalendarEvents(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    public final ArrayList<CalendarEvent> loadEvents() {
        long time = Calendar.getInstance().getTime().getTime();
        long offset2 = this.timeZone.getOffset(time);
        try {
            Date time2 = new Date();
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(time2);
            Calendar calendarInstance2 = Calendar.getInstance();
            // Fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE, so
            // the window starts at the current local date, hour and minute; add(11, 6) then puts
            // the end six hours later.
            calendarInstance2.set(calendarInstance.get(1), calendarInstance.get(2), calendarInstance.get(5), calendarInstance.get(11), calendarInstance.get(12));
            long rangeStart = calendarInstance2.getTimeInMillis();
            calendarInstance2.add(11, 6);
            long rangeEnd = calendarInstance2.getTimeInMillis();
            // Query event instances within the next six hours
            Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            ContentUris.appendId(builder, rangeStart);
            ContentUris.appendId(builder, rangeEnd);
            Cursor cursorQuery = this.contentResolver.query(builder.build(), EVENT_PROJECTION, null, null, null);
            ArrayList<CalendarEvent> arrayList = new ArrayList<>();
            if (cursorQuery != null) {
                HashSet hashSet = App.sharedSet;
                // An empty set of chosen calendar names means events from every calendar are kept.
                Set stringSet = App.getPrefs().getStringSet("pref_calendar_events_values", new LinkedHashSet());
                Intrinsics.checkNotNull(stringSet);
                while (cursorQuery.moveToNext()) {
                    long j = cursorQuery.getLong(0);
                    String string = cursorQuery.getString(1);
                    long j2 = cursorQuery.getLong(2);
                    String string2 = cursorQuery.getString(3);
                    boolean z = cursorQuery.getInt(4) > 0;
                    if (stringSet.size() == 0 || stringSet.contains(string2)) {
                        Calendar calendarInstance3 = Calendar.getInstance();
                        Calendar calendarInstance4 = Calendar.getInstance();
                        // All-day events are shifted by the local time zone offset
                        if (z) {
                            // Example: in a zone at UTC+2, offset2 is 7200000, so an all-day event
                            // stored at 00:00 UTC moves to 22:00 UTC on the previous day, which is
                            // 00:00 local time.
                            j -= offset2;
                            j2 -= offset2;
                        }
                        calendarInstance3.setTimeInMillis(j);
                        calendarInstance4.setTimeInMillis(j2);
                        // Keeps events that have not ended and that start no more than 86400000 ms
                        // (24 hours) from now; events already under way also pass this check.
                        if (j2 - time > 0 && j - time <= 86400000) {
                            arrayList.add(new CalendarEvent(this.context, string, calendarInstance3.getTime(), calendarInstance4.getTime()));
                        }
                    }
                }
                cursorQuery.close();
            }
            Collections.sort(arrayList);
            return arrayList;
        } catch (SecurityException unused) {
            return new ArrayList<>();
        }
    }

    public final String getNextEventSummary() {
        StringBuilder calendarEventSummary = new StringBuilder();
        // Needs at least one event, because on an empty list get(0) throws
        // IndexOutOfBoundsException; titles longer than 16 characters are cut to 16 and get "..."
        // appended.
        String str = ((CalendarEvent) loadEvents().get(0)).title;
        int length = str.length();
        Context context = this.context;
        if (length > 16) {
            str = str.substring(0, 16) + "...";
        }
        calendarEventSummary.append(str);
        calendarEventSummary.append(" ");
        long time = ((CalendarEvent) loadEvents().get(0)).begin.getTime();
        long time2 = Calendar.getInstance().getTime().getTime();
        this.timeZone.getOffset(time2);
        long j = time - time2;
        long j2 = j / 3600000;
        // j2 is the whole hours until the start and j3 is the leftover minutes plus one; for
        // example, 90.5 minutes ahead gives j = 5430000, j2 = 1 and j3 = 31, which takes the
        // combined branch.
        long j3 = ((j / 60000) % 60) + 1;
        if (j2 <= 0 || j3 < 1) {
            // With no whole hour left, only minutes are shown; for example, 20 minutes ahead gives
            // j2 = 0 and j3 = 21, and any j3 of at least 1 replaces the hour text chosen here.
            str = j2 > 0 ? String.format(context.getString(R.string.smartspace_event_hours), Long.valueOf(j2)) : "";
            if (j3 >= 1) {
                str = String.format(context.getString(R.string.smartspace_event_minutes), Long.valueOf(j3));
            }
        } else {
            str = String.format(context.getString(R.string.smartspace_combined_hours), Long.valueOf(j2)) + " " + String.format(context.getString(R.string.smartspace_combined_mins), Long.valueOf(j3));
        }
        calendarEventSummary.append(str);
        return calendarEventSummary.toString();
    }
}
