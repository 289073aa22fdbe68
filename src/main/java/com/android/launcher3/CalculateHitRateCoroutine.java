/*
 * Builds a launch-statistics report inside the HitRateReport it was created with, using the launch
 * DAO from App.getDatabase(). It sets a window from the oldest logged launch and keeps the
 * launches inside it. It writes into the report text the distinct-app and launch counts, the
 * sorted distinct names, the launch total for each day, and an integer average. It then fills
 * three series through HitRateReport.computeHitRates, each built from the same kept launches but
 * with a different predictor function. invoke creates a fresh instance that holds the same report
 * and runs invokeSuspend, which has no suspension points.
 */
package com.android.launcher3;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import projekt.launcher.App;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.screen.LaunchedAppDebugViewModel$calculateHitRate$2", f = "LaunchedAppDebugScreen.kt", l = {}, m = "invokeSuspend")
public final class CalculateHitRateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HitRateReport $report;

    // The report is shared with the caller and is changed in place. Arity 2 matches the (scope,
    // continuation) pair that invoke receives.
    public CalculateHitRateCoroutine(HitRateReport forecastReport, Continuation<? super CalculateHitRateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$report = forecastReport;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CalculateHitRateCoroutine(this.$report, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalculateHitRateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, this rethrows it before any report field is
        // touched.
        ResultKt.throwOnFailure(obj);
        AppLaunchQueries launchLog = App.getDatabase().getLaunchDao();
        // The report window starts at the timestamp of the log's first row, its oldest launch.
        Instant ofEpochMilli = Instant.ofEpochMilli(launchLog.getFirstAppLaunch().timestamp);
        HitRateReport forecastReport = this.$report;
        forecastReport.startedAt = ofEpochMilli;
        // The report covers at most 21 days from the start and never reaches past now
        Instant minus = Instant.from(ofEpochMilli).plus(Period.ofDays(21));
        forecastReport.updatedAt = minus.isAfter(Instant.now()) ? Instant.now() : minus;
        // The query starts at startedAt. The filter below drops rows at or after updatedAt, so the
        // window includes its start and excludes its end.
        Iterable entries = launchLog.getAppLaunchesSince(forecastReport.startedAt.toEpochMilli());
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : entries) {
            if (((TimedEntry) obj2).timestamp < forecastReport.updatedAt.toEpochMilli()) {
                arrayList.add(obj2);
            }
        }
        // Counts whole days and drops any remainder. For example, a 21-day window gives 21, and a
        // window of 3.5 days gives 3.
        int between = (int) ChronoUnit.DAYS.between(forecastReport.startedAt, forecastReport.updatedAt);
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add is false for a name already seen, so only the first entry per name is
            // kept, in list order. The size of the result is the number of distinct apps.
            if (hashSet.add(((TimedEntry) next).name)) {
                arrayList2.add(next);
            }
        }
        // Slot 0 receives the distinct-app count and slot 1 the count of kept launches. Both are
        // printed right after.
        Integer[] counts = forecastReport.counts;
        counts[0] = new Integer(arrayList2.size());
        counts[1] = new Integer(arrayList.size());
        forecastReport.setReportText(forecastReport.getReportText() + "apps " + counts[0].intValue() + "\n");
        forecastReport.setReportText(forecastReport.getReportText() + "entries " + counts[1].intValue() + "\n\n");
        StringBuilder sb = new StringBuilder();
        sb.append(forecastReport.getReportText());
        StringBuilder sb2 = new StringBuilder();
        ArrayList buffer = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            buffer.add(((TimedEntry) it2.next()).name);
        }
        // The set removes repeated names and sorted puts them in natural String order, so each app
        // name is listed once, alphabetically.
        Iterator it3 = ((Iterable) CollectionsKt.sorted((Iterable) CollectionsKt.toSet(buffer))).iterator();
        while (it3.hasNext()) {
            String str = (String) it3.next();
            sb2.append(str);
            sb2.append('\n');
        }
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "StringBuilder().apply(builderAction).toString()");
        sb.append(sb3);
        forecastReport.setReportText(sb.toString());
        forecastReport.setReportText(forecastReport.getReportText() + "\nday total_launch\n");
        // IntRange is inclusive, so there are between + 1 day indices. A between of 21 gives
        // indices 0 through 21.
        IntIterator intProgressionIterator = new IntRange(0, between).iterator();
        ArrayList results = forecastReport.results;
        // Number of launches on each day of the report period
        while (intProgressionIterator.hasNext()) {
            int next2 = intProgressionIterator.nextInt();
            // Day n is the local date, in the system zone, of startedAt plus n days. A launch
            // counts for that day when its own local date matches.
            LocalDate localDate = Instant.from(forecastReport.startedAt).plus(Period.ofDays(next2)).atZone(ZoneId.systemDefault()).toLocalDate();
            ArrayList arrayList3 = new ArrayList();
            // The whole kept list is rescanned for every day, so the work grows with days times
            // launches.
            for (Object obj3 : arrayList) {
                LocalDate localDate2 = Instant.ofEpochMilli(((TimedEntry) obj3).timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
                if (Intrinsics.areEqual(localDate, localDate2)) {
                    arrayList3.add(obj3);
                }
            }
            int size = arrayList3.size();
            results.add(new Integer(size));
            forecastReport.setReportText(forecastReport.getReportText() + next2 + " " + arrayList3.size() + "\n");
        }
        int i = 0;
        if (!results.isEmpty()) {
            for (Object number : results) {
                // Counts the days with at least one launch. The ++i < 0 test throws if the count
                // overflows.
                if (((Number) number).intValue() > 0 && ++i < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // At least seven days with launches are needed
        boolean z = i >= 7;
        // busy is set to true only when launches fell on at least seven distinct days.
        forecastReport.busy.setValue(Boolean.valueOf(z));
        StringBuilder sb4 = new StringBuilder();
        sb4.append(forecastReport.getReportText());
        sb4.append("avg ");
        Intrinsics.checkNotNullParameter(results, "<this>");
        int sum = 0;
        for (Object number : results) {
            sum += ((Number) number).intValue();
        }
        // Integer division drops the remainder. For example, 45 launches over 22 day slots prints
        // avg 2.
        sb4.append(sum / results.size());
        sb4.append('\n');
        forecastReport.setReportText(sb4.toString());
        forecastReport.setReportText(forecastReport.getReportText() + "\n");
        // Each label is appended before its series is computed. V1a uses the frequency-ranked
        // earlier names, V1b the recency-ordered earlier names, and V2 the calendar-based ranking.
        forecastReport.setReportText(forecastReport.getReportText() + "V1a\n");
        HitRateReport forecastReport2 = this.$report;
        Instant startAt = forecastReport2.startedAt;
        Intrinsics.checkNotNullExpressionValue(startAt, "startAt");
        forecastReport2.primarySeries = HitRateReport.computeHitRates(forecastReport2, between, startAt, arrayList, new PrecedingAppNames(arrayList));
        forecastReport.setReportText(forecastReport.getReportText() + "\n");
        forecastReport.setReportText(forecastReport.getReportText() + "V1b\n");
        HitRateReport forecastReport3 = this.$report;
        Instant startAt2 = forecastReport3.startedAt;
        Intrinsics.checkNotNullExpressionValue(startAt2, "startAt");
        forecastReport3.secondarySeries = HitRateReport.computeHitRates(forecastReport3, between, startAt2, arrayList, new PrecedingAppIds(arrayList));
        forecastReport.setReportText(forecastReport.getReportText() + "\n");
        forecastReport.setReportText(forecastReport.getReportText() + "V2\n");
        HitRateReport forecastReport4 = this.$report;
        Instant startAt3 = forecastReport4.startedAt;
        Intrinsics.checkNotNullExpressionValue(startAt3, "startAt");
        forecastReport4.tertiarySeries = HitRateReport.computeHitRates(forecastReport4, between, startAt3, arrayList, new CalendarCountLambda(arrayList));
        return Unit.INSTANCE;
    }
}
