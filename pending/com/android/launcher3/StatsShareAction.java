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

import projekt.launcher.App;

@pD4twv7DSiNRFLPLOR(c = "projekt.launcher.cui.settings.screen.LaunchedAppDebugViewModel$share$1", f = "LaunchedAppDebugScreen.kt", l = {}, m = "invokeSuspend")
public final class StatsShareAction extends cgnF1sPOpKF8Vq implements tJoRcHa46FgNUil5Etkvuc4SE7bkM {
    public final Context $context;
    public final ForecastReport this$0;

    public StatsShareAction(Context context, ForecastReport forecastReport, QYttkxtoyW1TcI0k<? super StatsShareAction> continuation) {
        super(2, (QYttkxtoyW1TcI0k) continuation);
        this.$context = context;
        this.this$0 = forecastReport;
    }

    @Override
    public final QYttkxtoyW1TcI0k<m0Jq7ECWJJugvqPGbwhlW2z0IsL9> wBN7jOkH09iPCeTXqAqH2EL4Z9Dhe(Object obj, QYttkxtoyW1TcI0k<?> continuation) {
        return (QYttkxtoyW1TcI0k<m0Jq7ECWJJugvqPGbwhlW2z0IsL9>) (QYttkxtoyW1TcI0k) new StatsShareAction(this.$context, this.this$0, (QYttkxtoyW1TcI0k) continuation);
    }

    @Override
    public final Object xhSDDIbLDGuhfHzWMRaNxJSjQVx(Object obj, Object obj2) {
        return ((StatsShareAction) (Object) wBN7jOkH09iPCeTXqAqH2EL4Z9Dhe(obj, (QYttkxtoyW1TcI0k) obj2)).bJEzTVCmDSTco3UXDqV(m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk);
    }

    // Runs the export once; I/O failures while building the zip or sharing are printed, not
    // rethrown, so the caller still gets the unit result.
    @Override
    public final Object bJEzTVCmDSTco3UXDqV(Object obj) {
        try {
            String format;
            fe05I8X9TfHusy.BOGbnLId9jt6W(obj);
            // The archive is built fully in memory first, so the file on disk is written in one go
            // after every entry is added.
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                final ZipOutputStream zip = new ZipOutputStream(output);
                Throwable th = null;
                try {
                    ZipOutputStream $this$use = zip;
                    ForecastReport forecastReport = this.this$0;
                    StringBuilder buildString = new StringBuilder();
                    StringBuilder $this$buildString = buildString;
                    // One header row plus one data row: both timestamps as epoch milliseconds,
                    // then the two counts in order, e.g. "1000,5000,12,340".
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
                    ForecastReport.writeZipEntry(forecastReport, $this$use, "main.csv", sb);
                    ForecastReport forecastReport2 = this.this$0;
                    StringBuilder buildString2 = new StringBuilder();
                    StringBuilder $this$buildString2 = buildString2;
                    $this$buildString2.append("day,total_launch");
                    $this$buildString2.append('\n');
                    Iterable $this$forEachIndexed$iv = forecastReport2.results;
                    int index$iv = 0;
                    for (Object item$iv : $this$forEachIndexed$iv) {
                        int i = index$iv;
                        index$iv++;
                        int index = i;
                        // The index counts up from zero and can only go negative after int
                        // overflow; that case throws instead of writing a wrong day number.
                        if (index < 0) {
                            dRAGWUWN6v5hy6.X2gQ4sTORmL();
                            throw null;
                        }
                        int it = ((Number) item$iv).intValue();
                        // One row per element of results, with its position as the day, so the
                        // first row is day 0.
                        $this$buildString2.append(index + "," + it);
                        $this$buildString2.append('\n');
                    }
                    String sb2 = buildString2.toString();
                    ForecastReport.writeZipEntry(forecastReport2, $this$use, "launch_count.csv", sb2);
                    ForecastReport forecastReport3 = this.this$0;
                    StringBuilder buildString3 = new StringBuilder();
                    StringBuilder $this$buildString3 = buildString3;
                    $this$buildString3.append("day,n1,n2,n3,n4,n5");
                    $this$buildString3.append('\n');
                    Iterable $this$forEachIndexed$iv2 = (Iterable) forecastReport3.primarySeries;
                    int index$iv2 = 0;
                    for (Object item$iv2 : $this$forEachIndexed$iv2) {
                        int i2 = index$iv2;
                        index$iv2++;
                        int index2 = i2;
                        if (i2 < 0) {
                            dRAGWUWN6v5hy6.X2gQ4sTORmL();
                            throw null;
                        }
                        // Each element must hold at least five values; a shorter array throws
                        // ArrayIndexOutOfBoundsException and stops the export.
                        Double[] it2 = (Double[]) item$iv2;
                        $this$buildString3.append(index2 + "," + ForecastReport.formatDouble(forecastReport3, it2[0].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport3, it2[1].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport3, it2[2].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport3, it2[3].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport3, it2[4].doubleValue()));
                        $this$buildString3.append('\n');
                    }
                    String sb3 = buildString3.toString();
                    ForecastReport.writeZipEntry(forecastReport3, $this$use, "v1a.csv", sb3);
                    ForecastReport forecastReport4 = this.this$0;
                    StringBuilder buildString4 = new StringBuilder();
                    StringBuilder $this$buildString4 = buildString4;
                    $this$buildString4.append("day,n1,n2,n3,n4,n5");
                    $this$buildString4.append('\n');
                    Iterable $this$forEachIndexed$iv3 = (Iterable) forecastReport4.secondarySeries;
                    int index$iv3 = 0;
                    for (Object item$iv3 : $this$forEachIndexed$iv3) {
                        int i3 = index$iv3;
                        index$iv3++;
                        int index3 = i3;
                        if (i3 < 0) {
                            dRAGWUWN6v5hy6.X2gQ4sTORmL();
                            throw null;
                        }
                        Double[] it3 = (Double[]) item$iv3;
                        $this$buildString4.append(index3 + "," + ForecastReport.formatDouble(forecastReport4, it3[0].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport4, it3[1].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport4, it3[2].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport4, it3[3].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport4, it3[4].doubleValue()));
                        $this$buildString4.append('\n');
                    }
                    String sb4 = buildString4.toString();
                    ForecastReport.writeZipEntry(forecastReport4, $this$use, "v1b.csv", sb4);
                    ForecastReport forecastReport5 = this.this$0;
                    StringBuilder buildString5 = new StringBuilder();
                    StringBuilder $this$buildString5 = buildString5;
                    $this$buildString5.append("day,n1,n2,n3,n4,n5");
                    $this$buildString5.append('\n');
                    Iterable $this$forEachIndexed$iv4 = (Iterable) forecastReport5.tertiarySeries;
                    int index$iv4 = 0;
                    for (Object item$iv4 : $this$forEachIndexed$iv4) {
                        int i4 = index$iv4;
                        index$iv4++;
                        int index4 = i4;
                        if (i4 < 0) {
                            dRAGWUWN6v5hy6.X2gQ4sTORmL();
                            throw null;
                        }
                        Double[] it4 = (Double[]) item$iv4;
                        $this$buildString5.append(index4 + "," + ForecastReport.formatDouble(forecastReport5, it4[0].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport5, it4[1].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport5, it4[2].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport5, it4[3].doubleValue()) + "," + ForecastReport.formatDouble(forecastReport5, it4[4].doubleValue()));
                        $this$buildString5.append('\n');
                    }
                    String sb5 = buildString5.toString();
                    ForecastReport.writeZipEntry(forecastReport5, $this$use, "v2.csv", sb5);
                    StringBuilder buildString6 = new StringBuilder();
                    StringBuilder $this$buildString6 = buildString6;
                    $this$buildString6.append("id,name,timestamp,last_app");
                    $this$buildString6.append('\n');
                    HashSet seenIds = App.seenIds;
                    // Exports every tracked entry after time zero, read from a copy of the
                    // tracker's entry list.
                    Iterable $this$forEach$iv = (ArrayList<TimedEntry>) App.tracker.getEntries().getCopy().getAfter(0L);
                    for (Object element$iv : $this$forEach$iv) {
                        TimedEntry it5 = (TimedEntry) element$iv;
                        // Fields are joined with bare commas, so a name holding a comma or newline
                        // shifts the columns in that row.
                        $this$buildString6.append(it5.id + "," + it5.name + "," + it5.timestamp + "," + it5.lastAppName);
                        $this$buildString6.append('\n');
                    }
                    String sb6 = buildString6.toString();
                    ForecastReport.writeZipEntry(forecastReport5, $this$use, "full_entries.csv", sb6);
                    m0Jq7ECWJJugvqPGbwhlW2z0IsL9 unit2 = m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
                } catch (Throwable t) {
                    th = t;
                    throw t;
                } finally {
                    mmi1FG7tgcLfeynzE0G2vOr8TBaNH.DjTVDH44u5QSA9aa8vnPZiOGZgYFh(zip, th);
                }
            } catch (Throwable e2) {
                // Only I/O failures are reported; anything else propagates
                if (!(e2 instanceof IOException)) {
                    throw e2;
                }
                e2.printStackTrace();
            }
            // Locale.ROOT keeps the file name in ASCII digits whatever the device locale is; the
            // name carries seconds, e.g. suggestions-stats_2020-01-31_13-05-09.zip.
            SimpleDateFormat formatterFile = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT);
            format = formatterFile.format(new Date());
            Context context = this.$context;
            File archiveFile = new File(context.getCacheDir(), StringOutline.concat("suggestions-stats_", format, ".zip"));
            // Removes any file left with the same name so the new archive fully replaces it.
            archiveFile.delete();
            byte[] bArray = output.toByteArray();
            FileOutputStream $this$use2 = new FileOutputStream(archiveFile);
            try {
                $this$use2.write(bArray);
                m0Jq7ECWJJugvqPGbwhlW2z0IsL9 unit3 = m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
            } catch (Throwable th2) {
                mmi1FG7tgcLfeynzE0G2vOr8TBaNH.DjTVDH44u5QSA9aa8vnPZiOGZgYFh($this$use2, th2);
                throw th2;
            }
            mmi1FG7tgcLfeynzE0G2vOr8TBaNH.DjTVDH44u5QSA9aa8vnPZiOGZgYFh($this$use2, null);
            try {
                Uri uri;
                // With the flag set the file goes through a content URI from the FileProvider;
                // otherwise a plain file URI is used.
                if (PlatformFlags.useFileProvider) {
                    uri = FileProvider.K1gWKtORjJlXJGxBk(context, "projekt.launcher.provider").getUriForFile(archiveFile);
                } else {
                    uri = Uri.fromFile(archiveFile);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Lets the app picked in the chooser read the content URI without its own storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(Intent.createChooser(intent, ""));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
