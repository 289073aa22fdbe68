/*
 * Coroutine body that packs statistics into an in-memory ZIP and shares it. It writes five CSVs
 * from a HitRateReport plus one CSV of every launch entry read from the app database. The bytes
 * are then written to a timestamped file in the cache directory, and a share chooser is started
 * for it. create makes a fresh instance with the same captured context and report, invoke starts
 * it, and invokeSuspend does all the work in one pass with no suspension points. I/O failures
 * while zipping or sharing are printed rather than thrown, so a partial archive can still be
 * shared.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import projekt.launcher.App;

@DebugMetadata(c = "projekt.launcher.cui.settings.screen.LaunchedAppDebugViewModel$share$1", f = "LaunchedAppDebugScreen.kt", l = {}, m = "invokeSuspend")
public final class StatsShareAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the cache directory, the content resolver and the FileProvider lookup, and is what
    // starts the chooser activity.
    public final Context $context;
    // Report whose timestamps, counts and three series feed the first five CSVs; it is also passed
    // to the static writeZipEntry and formatDouble helpers.
    public final HitRateReport this$0;

    public StatsShareAction(Context context, HitRateReport forecastReport, Continuation<? super StatsShareAction> continuation) {
        // Arity 2 matches Function2; the continuation is the caller's and is resumed by the
        // coroutine machinery.
        super(2, (Continuation) continuation);
        this.$context = context;
        this.this$0 = forecastReport;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets its own instance because a SuspendLambda carries its own execution
        // state; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new StatsShareAction(this.$context, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance with Unit as the initial result, which throwOnFailure below
        // accepts.
        return ((StatsShareAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String format;
            // Rethrows if this coroutine was resumed with a failure result instead of a value.
            ResultKt.throwOnFailure(obj);
            // The whole archive is buffered in memory, and no file is touched until zipping has
            // finished.
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                final ZipOutputStream zip = new ZipOutputStream(output);
                // Holds the primary failure so closeFinally can attach a close error to it instead
                // of hiding it.
                Throwable th = null;
                try {
                    ZipOutputStream $this$use = zip;
                    HitRateReport forecastReport = this.this$0;
                    StringBuilder buildString = new StringBuilder();
                    StringBuilder $this$buildString = buildString;
                    // main.csv has one header and one data row, for example startedAt 1000 ms,
                    // updatedAt 5000 ms and counts {3, 12} give "1000,5000,3,12".
                    $this$buildString.append("start_at,end_at,apps_count,entries_count");
                    $this$buildString.append('\n');
                    StringBuilder $this$buildString_u24lambda_u240 = new StringBuilder();
                    $this$buildString_u24lambda_u240.append(forecastReport.startedAt.toEpochMilli());
                    $this$buildString_u24lambda_u240.append(',');
                    $this$buildString_u24lambda_u240.append(forecastReport.updatedAt.toEpochMilli());
                    $this$buildString_u24lambda_u240.append(',');
                    $this$buildString_u24lambda_u240.append(forecastReport.counts[0].intValue());
                    $this$buildString_u24lambda_u240.append(',');
                    $this$buildString_u24lambda_u240.append(forecastReport.counts[1].intValue());
                    $this$buildString.append($this$buildString_u24lambda_u240.toString());
                    $this$buildString.append('\n');
                    String sb = buildString.toString();
                    // Entries are added in a fixed order: main, launch_count, v1a, v1b, v2,
                    // full_entries.
                    HitRateReport.writeZipEntry(forecastReport, $this$use, "main.csv", sb);
                    HitRateReport forecastReport2 = this.this$0;
                    StringBuilder buildString2 = new StringBuilder();
                    StringBuilder $this$buildString2 = buildString2;
                    $this$buildString2.append("day,total_launch");
                    $this$buildString2.append('\n');
                    // Each element of results is read as a Number, and the day column is its
                    // position, so results [4, 7] give rows "0,4" and "1,7".
                    Iterable $this$forEachIndexed$iv = forecastReport2.results;
                    int index$iv = 0;
                    for (Object item$iv : $this$forEachIndexed$iv) {
                        int i = index$iv;
                        index$iv++;
                        int index = i;
                        // The index only goes negative after int overflow past Integer.MAX_VALUE
                        // items; this is Kotlin's forEachIndexed guard.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int it = ((Number) item$iv).intValue();
                        $this$buildString2.append(index + "," + it);
                        $this$buildString2.append('\n');
                    }
                    String sb2 = buildString2.toString();
                    HitRateReport.writeZipEntry(forecastReport2, $this$use, "launch_count.csv", sb2);
                    HitRateReport forecastReport3 = this.this$0;
                    StringBuilder buildString3 = new StringBuilder();
                    StringBuilder $this$buildString3 = buildString3;
                    $this$buildString3.append("day,n1,n2,n3,n4,n5");
                    $this$buildString3.append('\n');
                    // Each element must be a Double[] with at least five values. Extra values are
                    // ignored, while fewer raise ArrayIndexOutOfBoundsException, which is not an
                    // IOException and so escapes the catch below.
                    Iterable $this$forEachIndexed$iv2 = (Iterable) forecastReport3.primarySeries;
                    int index$iv2 = 0;
                    for (Object item$iv2 : $this$forEachIndexed$iv2) {
                        int i2 = index$iv2;
                        index$iv2++;
                        int index2 = i2;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double[] it2 = (Double[]) item$iv2;
                        // Row is the day index followed by five values, each rendered by
                        // formatDouble.
                        $this$buildString3.append(index2 + "," + HitRateReport.formatDouble(forecastReport3, it2[0].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport3, it2[1].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport3, it2[2].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport3, it2[3].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport3, it2[4].doubleValue()));
                        $this$buildString3.append('\n');
                    }
                    String sb3 = buildString3.toString();
                    HitRateReport.writeZipEntry(forecastReport3, $this$use, "v1a.csv", sb3);
                    HitRateReport forecastReport4 = this.this$0;
                    StringBuilder buildString4 = new StringBuilder();
                    StringBuilder $this$buildString4 = buildString4;
                    $this$buildString4.append("day,n1,n2,n3,n4,n5");
                    $this$buildString4.append('\n');
                    // Same five-column layout as v1a.csv, taken from secondarySeries.
                    Iterable $this$forEachIndexed$iv3 = (Iterable) forecastReport4.secondarySeries;
                    int index$iv3 = 0;
                    for (Object item$iv3 : $this$forEachIndexed$iv3) {
                        int i3 = index$iv3;
                        index$iv3++;
                        int index3 = i3;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double[] it3 = (Double[]) item$iv3;
                        $this$buildString4.append(index3 + "," + HitRateReport.formatDouble(forecastReport4, it3[0].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport4, it3[1].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport4, it3[2].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport4, it3[3].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport4, it3[4].doubleValue()));
                        $this$buildString4.append('\n');
                    }
                    String sb4 = buildString4.toString();
                    HitRateReport.writeZipEntry(forecastReport4, $this$use, "v1b.csv", sb4);
                    HitRateReport forecastReport5 = this.this$0;
                    StringBuilder buildString5 = new StringBuilder();
                    StringBuilder $this$buildString5 = buildString5;
                    $this$buildString5.append("day,n1,n2,n3,n4,n5");
                    $this$buildString5.append('\n');
                    // Same five-column layout again, taken from tertiarySeries and written as
                    // v2.csv.
                    Iterable $this$forEachIndexed$iv4 = (Iterable) forecastReport5.tertiarySeries;
                    int index$iv4 = 0;
                    for (Object item$iv4 : $this$forEachIndexed$iv4) {
                        int i4 = index$iv4;
                        index$iv4++;
                        int index4 = i4;
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double[] it4 = (Double[]) item$iv4;
                        $this$buildString5.append(index4 + "," + HitRateReport.formatDouble(forecastReport5, it4[0].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport5, it4[1].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport5, it4[2].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport5, it4[3].doubleValue()) + "," + HitRateReport.formatDouble(forecastReport5, it4[4].doubleValue()));
                        $this$buildString5.append('\n');
                    }
                    String sb5 = buildString5.toString();
                    HitRateReport.writeZipEntry(forecastReport5, $this$use, "v2.csv", sb5);
                    StringBuilder buildString6 = new StringBuilder();
                    StringBuilder $this$buildString6 = buildString6;
                    $this$buildString6.append("id,name,timestamp,last_app");
                    $this$buildString6.append('\n');
                    // Passes 0 as the lower bound, and the result is cast to ArrayList of
                    // TimedEntry.
                    Iterable $this$forEach$iv = (ArrayList<TimedEntry>) App.getDatabase().getLaunchDao().getAppLaunchesSince(0L);
                    for (Object element$iv : $this$forEach$iv) {
                        TimedEntry it5 = (TimedEntry) element$iv;
                        // Fields are joined with commas as they are, in the order id, name,
                        // timestamp, lastAppName.
                        $this$buildString6.append(it5.id + "," + it5.name + "," + it5.timestamp + "," + it5.lastAppName);
                        $this$buildString6.append('\n');
                    }
                    String sb6 = buildString6.toString();
                    HitRateReport.writeZipEntry(forecastReport5, $this$use, "full_entries.csv", sb6);
                    Unit unit2 = Unit.INSTANCE;
                } catch (Throwable t) {
                    // Records the failure for closeFinally and rethrows it unchanged.
                    th = t;
                    throw t;
                } finally {
                    // Closing the ZipOutputStream finishes the archive, so output holds a complete
                    // ZIP only after this point; that is why toByteArray comes later.
                    CloseableKt.closeFinally(zip, th);
                }
            } catch (Throwable e2) {
                // Only I/O failures are reported; anything else propagates
                if (!(e2 instanceof IOException)) {
                    throw e2;
                }
                // After a printed I/O failure execution continues, and whatever bytes output holds
                // are still written and shared.
                e2.printStackTrace();
            }
            // Locale.ROOT keeps the digits in the file name independent of the device locale;
            // names have second resolution, as in suggestions-stats_<yyyy-MM-dd_HH-mm-ss>.zip.
            SimpleDateFormat formatterFile = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT);
            format = formatterFile.format(new Date());
            Context context = this.$context;
            File archiveFile = new File(context.getCacheDir(), "suggestions-stats_" + format + ".zip");
            // Removes a leftover file with the same name from a share made in the same second.
            archiveFile.delete();
            byte[] bArray = output.toByteArray();
            // The file is closed on both paths: on failure closeFinally gets the throwable and it
            // is rethrown, and on success it is closed with null.
            FileOutputStream $this$use2 = new FileOutputStream(archiveFile);
            try {
                $this$use2.write(bArray);
                Unit unit3 = Unit.INSTANCE;
            } catch (Throwable th2) {
                CloseableKt.closeFinally($this$use2, th2);
                throw th2;
            }
            CloseableKt.closeFinally($this$use2, null);
            try {
                Uri uri;
                // When the flag is set, a content URI from FileProvider under the
                // "projekt.launcher.provider" authority is used, as newer Android versions require
                // for handing files to other apps; otherwise a plain file URI is used.
                if (AnimationConfig.SDK_AT_LEAST_24) {
                    uri = FileProvider.getUriForFile(context, "projekt.launcher.provider", archiveFile);
                } else {
                    uri = Uri.fromFile(archiveFile);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Lets the receiving app read the content URI without holding its own permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from the content resolver for the chosen URI.
                intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser has an empty title. Any exception from resolving the URI or starting
                // the activity is printed, and Unit is returned either way.
                context.startActivity(Intent.createChooser(intent, ""));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions, such as an IOException from writing the file, unchanged
            // even though invokeSuspend declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
