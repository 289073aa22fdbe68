/*
 * Predictor function for a single launch. It collects the launches that happened strictly before
 * it and passes them to LaunchedAppsLogger.PredictionHelper.rankPredictions, along with a Calendar
 * set to the launch time and the entry's lastAppName, then returns whatever that call returns.
 */
package com.android.launcher3;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import projekt.launcher.appprediction.LaunchedAppsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarCountLambda extends Lambda implements Function1 {
    public final List<TimedEntry> $recent;

    public CalendarCountLambda(ArrayList list) {
        super(1);
        this.$recent = list;
    }

    @Override
    public final Object invoke(Object obj) {
        TimedEntry timedEntry = (TimedEntry) obj;
        Intrinsics.checkNotNullParameter(timedEntry, "app");
        long timestamp = timedEntry.timestamp;
        Instant ofEpochMilli = Instant.ofEpochMilli(timestamp);
        List list = this.$recent;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // The isBefore test is strict, so the launch being scored and any launch in the same
            // millisecond never appear in its own input.
            if (Instant.ofEpochMilli(((TimedEntry) obj2).timestamp).isBefore(ofEpochMilli)) {
                arrayList.add(obj2);
            }
        }
        // Calendar.getInstance uses the default time zone and locale, so the time fields that
        // rankPredictions reads depend on the device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return LaunchedAppsLogger.PredictionHelper.INSTANCE.rankPredictions(calendar, arrayList, timedEntry.lastAppName);
    }
}
