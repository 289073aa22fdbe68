/*
 * Builds a plain-text table of daily top-1 to top-5 hit rates for timestamped entries, and holds
 * the text and two status flags as Compose snapshot state in a ViewModel. computeHitRates groups
 * entries by local calendar day and asks a caller-supplied getter for each entry's ranked
 * candidates. It turns matches into per-day rate rows, then appends each row and a final average
 * line to reportText through setReportText. formatDouble rounds every printed number with the
 * shared rounding context, and writeZipEntry lets a caller store text as one UTF-8 entry of a zip
 * stream.
 */
package com.android.launcher3;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

public final class HitRateReport
        extends ViewModel {

    /**
     * Snapshot state with structural equality, so assigning a value equal to the current one does
     * not notify readers; starts true, while busy starts false.
     */
    public final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Text grows only by appending through setReportText, and nothing in this class clears it, so
     * repeated computeHitRates calls stack their tables one after another.
     */
    public final MutableState reportText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    public Instant startedAt = Instant.now();

    public Instant updatedAt = Instant.now();

    /**
     * Boxed array whose two slots start null and are set to zero by the constructor.
     */
    public final Integer[] counts = new Integer[2];

    public final ArrayList results;

    /**
     * All three series start as the same immutable empty list assigned in the constructor.
     */
    public List<Double[]> primarySeries;

    public List<Double[]> secondarySeries;

    public List<Double[]> tertiarySeries;

    public final MathContext rounding;

    public HitRateReport() {
        Arrays.fill(counts, 0);
        results = new ArrayList<>();
        List<Double[]> empty = CollectionsKt.emptyList();
        primarySeries = empty;
        secondarySeries = empty;
        tertiarySeries = empty;
        // Three significant digits, half-up: 0.66666 prints as 0.667 and 0.0123456 as 0.0123.
        rounding = new MathContext(3, RoundingMode.HALF_UP);
    }

    /**
     * Parses the double's decimal string and rounds it to the report's precision, so 2.0/3 becomes
     * 0.667 and 0.125 stays 0.125; BigDecimal rejects the strings NaN and Infinity, and the
     * callers here only pass rates and averages from non-empty groups.
     */
    public static final BigDecimal formatDouble(HitRateReport report, double number) {
        return new BigDecimal(String.valueOf(number), report.rounding);
    }

    /**
     * Writes content as one UTF-8 entry and closes that entry, leaving the stream open for more
     * entries; the caller owns the stream and must finish or close it, and any IOException
     * propagates.
     */
    public static final void writeZipEntry(HitRateReport report, ZipOutputStream zos, String name, String content) throws IOException {
        zos.putNextEntry(new ZipEntry(name));
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        zos.write(bytes);
        zos.closeEntry();
    }

    // For each day from 0 to days (inclusive), computes the share of that day's entries
    // whose key is among the first 1..5 items returned by the getter, and appends a text row.
    public static final ArrayList<Double[]> computeHitRates(HitRateReport report, int days, Instant startInstant, ArrayList<TimedEntry> entries, Function1 getter) {
        // The header is appended after any text already present, so earlier output is kept.
        report.setReportText(report.getReportText() + "day n1 n2 n3 n4 n5\n");
        ArrayList<Double[]> series = new ArrayList<>();
        // IntRange is inclusive at both ends, so days = 2 gives days 0, 1 and 2; a negative days
        // gives an empty range, and then only the header and the dashed average line are written.
        IntRange range = new IntRange(0, days);
        IntIterator iterator = range.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            int day = iterator.nextInt();
            // Day d maps to the start instant plus d days, turned into a date in the default zone;
            // entries are converted the same way from epoch milliseconds, so matching is by local
            // calendar date, not by a 24-hour window from the start.
            LocalDate date = Instant.from(startInstant).plus(Period.ofDays(day)).atZone(ZoneId.systemDefault()).toLocalDate();
            ArrayList<TimedEntry> dayEntries = new ArrayList<>();
            // Each day rescans the whole entry list, so the work is (days + 1) times the number of
            // entries.
            Iterator<TimedEntry> iter = entries.iterator();
            while (iter.hasNext()) {
                Object obj = iter.next();
                TimedEntry entry = (TimedEntry) obj;
                LocalDate entryDate = Instant.ofEpochMilli(entry.timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
                if (Intrinsics.areEqual(date, entryDate)) dayEntries.add((TimedEntry) obj);
            }

            ArrayList<Boolean[]> flags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayEntries, 10));
            Iterator<TimedEntry> iter2 = dayEntries.iterator();
            while (iter2.hasNext()) {
                TimedEntry entry = iter2.next();
                String key = entry.name;
                // The getter runs once per entry and its result is read five times by take; since
                // take(k) is a prefix of take(k + 1), the flags never turn back to false, e.g. a
                // key ranked third gives false, false, true, true, true.
                Iterable<String> nearest = (Iterable<String>) getter.invoke(entry);
                flags.add(new Boolean[]{
                    CollectionsKt.take((Iterable<? extends String>)nearest, 1).contains(key),
                    CollectionsKt.take((Iterable<? extends String>)nearest, 2).contains(key),
                    CollectionsKt.take((Iterable<? extends String>)nearest, 3).contains(key),
                    CollectionsKt.take((Iterable<? extends String>)nearest, 4).contains(key),
                    CollectionsKt.take((Iterable<? extends String>)nearest, 5).contains(key)
                });
            }

            // count is a double so the hit/count divisions below are floating point, not integer
            // division.
            double count = dayEntries.size();
            // Days with no entries print a dashed row and add nothing to series, so series holds
            // rows only for days with data and its indexes do not match day numbers.
            if (count == 0.0) {
                report.setReportText(report.getReportText() + day + " - - - - -\n");
            } else {
                // Each of the five loops counts entries whose key was within the first k
                // candidates; the negative check throws if the int count wraps around.
                int hit1 = 0;
                if (!flags.isEmpty()) {
                    for (Boolean[] arr : flags) {
                        if (arr[0]) {
                            hit1 += 1;
                            if (hit1 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // Example: four entries where the key is first for one and within the top three
                // for three give rate1 = 1/4 = 0.25 and rate3 = 3/4 = 0.75.
                double rate1 = hit1 / count;
                int hit2 = 0;
                if (!flags.isEmpty()) {
                    for (Boolean[] arr : flags) {
                        if (arr[1]) {
                            hit2 += 1;
                            if (hit2 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                double rate2 = hit2 / count;
                int hit3 = 0;
                if (!flags.isEmpty()) {
                    for (Boolean[] arr : flags) {
                        if (arr[2]) {
                            hit3 += 1;
                            if (hit3 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                double rate3 = hit3 / count;
                int hit4 = 0;
                if (!flags.isEmpty()) {
                    for (Boolean[] arr : flags) {
                        if (arr[3]) {
                            hit4 += 1;
                            if (hit4 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                double rate4 = hit4 / count;
                int hit5 = 0;
                if (!flags.isEmpty()) {
                    for (Boolean[] arr : flags) {
                        if (arr[4]) {
                            hit5 += 1;
                            if (hit5 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                double rate5 = hit5 / count;

                // Rates stay unrounded in series; rounding applies only to the printed text.
                Double[] row = new Double[]{rate1, rate2, rate3, rate4, rate5};
                series.add(row);

                // Columns follow the header order day, n1 to n5, and each row ends with a space
                // before the newline.
                report.setReportText(
                    report.getReportText() +
                    day + " " +
                    formatDouble(report, rate1) + " " +
                    formatDouble(report, rate2) + " " +
                    formatDouble(report, rate3) + " " +
                    formatDouble(report, rate4) + " " +
                    formatDouble(report, rate5) + " " + "\n"
                );
            }
        }

        // Each day with data counts equally in the average whatever its entry count, e.g. days at
        // 1.0 and 0.5 average 0.75.
        double sum1 = 0.0, sum2 = 0.0, sum3 = 0.0, sum4 = 0.0, sum5 = 0.0;
        Iterator<Double[]> it = series.iterator();
        while (it.hasNext()) {
            Double[] row = it.next();
            sum1 += row[0];
            sum2 += row[1];
            sum3 += row[2];
            sum4 += row[3];
            sum5 += row[4];
        }

        // With an empty series these divisions are 0.0/0 and yield NaN instead of throwing; the
        // check below prints dashes in that case, so NaN never reaches formatDouble.
        double avg1 = sum1 / series.size();
        double avg2 = sum2 / series.size();
        double avg3 = sum3 / series.size();
        double avg4 = sum4 / series.size();
        double avg5 = sum5 / series.size();

        if (series.isEmpty()) {
            report.setReportText(report.getReportText() + "avg - - - - -\n");
        } else {
            report.setReportText(
                report.getReportText() + "avg " +
                formatDouble(report, avg1) + " " +
                formatDouble(report, avg2) + " " +
                formatDouble(report, avg3) + " " +
                formatDouble(report, avg4) + " " +
                formatDouble(report, avg5) + " " + "\n"
            );
        }

        // Returns the unrounded rows for days that had entries, in day order.
        return series;
    }



    /**
     * Reads the snapshot value, so a Compose reader of it is updated when setReportText changes
     * it.
     */
    public final String getReportText() {
        return (String) reportText.getValue();
    }

    /**
     * Rejects null with a Kotlin parameter check before storing, so reportText keeps holding a
     * String.
     */
    public final void setReportText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        reportText.setValue(text);
    }
}
