/*
 * Checks that live icons follow the clock and the calendar: it installs two fake apps whose
 * meta-data points at resource ids that AppResources answers, so the launcher builds a per-day
 * calendar icon and a layered clock icon. The calendar is first loaded as of yesterday and must
 * switch to today's colour after a date-change broadcast. The clock's minute layer must match the
 * current time when drawn, and must be set back to it after the test moves it and lets the main
 * looper run.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ClockBitmapDrawable;
import com.android.launcher3.InteractionType;
import com.android.launcher3.LauncherAppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Calendar;

import projekt.launcher.utils.clock.ClockIconHelper;

/** The clock app's icon shows the time and the calendar app's today's date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveIconsTest {

    private static final String CALENDAR = "com.google.android.calendar";
    /** The resource ids of the fake apps: the calendar's day icons and the clock's layers. */
    private static final int DAY_ICONS = 0x7f7e0001;
    private static final int FIRST_DAY = 0x7f7e0100;
    private static final int CLOCK_ICON = 0x7f7e0002;

    private final LauncherHost home = new LauncherHost();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The colour of the calendar's icon of the day of the month (1 to 31). */
    private static int dayColor(int day) {
        // Each channel stays within 0 to 255 for days 1 to 31; day 1 gives rgb(8, 247, 100) and
        // day 31 gives rgb(248, 7, 100), so every day has its own colour.
        return Color.rgb(8 * day, 255 - 8 * day, 100);
    }

    /** The calendar's and the clock's resources: 31 day icons, and a clock of two hands. */
    static final class AppResources extends Resources {
        AppResources() {
            // Shares the application's assets, metrics and configuration; only the overridden
            // lookups below differ.
            super(RuntimeEnvironment.getApplication().getResources().getAssets(),
                    RuntimeEnvironment.getApplication().getResources().getDisplayMetrics(),
                    RuntimeEnvironment.getApplication().getResources().getConfiguration());
        }

        @Override
        public TypedArray obtainTypedArray(int id) {
            // Only the day-icon array exists; any other id fails as a missing resource would.
            if (id != DAY_ICONS) {
                throw new NotFoundException(Integer.toHexString(id));
            }
            return new TypedArray(this) {
                @Override
                public int getResourceId(int index, int defValue) {
                    // Index 0 maps to FIRST_DAY (day 1) and index 30 to FIRST_DAY + 30 (day 31);
                    // index 31 or a negative index returns the caller's default.
                    return index >= 0 && index < 31 ? FIRST_DAY + index : defValue;
                }

                // Left empty so the launcher can recycle the array without side effects.
                @Override
                public void recycle() {
                }
            };
        }

        @Override
        public Drawable getDrawableForDensity(int id, int density, Theme theme) {
            if (id >= FIRST_DAY && id < FIRST_DAY + 31) {
                // FIRST_DAY + 4 gives dayColor(5), which is the icon for the 5th.
                return new ColorDrawable(dayColor(id - FIRST_DAY + 1));
            }
            if (id == CLOCK_ICON) {
                RotateDrawable hour = new RotateDrawable();
                hour.setDrawable(new ColorDrawable(Color.BLACK));
                RotateDrawable minute = new RotateDrawable();
                minute.setDrawable(new ColorDrawable(Color.BLACK));
                // Layer 0 is the white dial, layer 1 the hour hand and layer 2 the minute hand,
                // matching the layer indexes in the clock's meta-data.
                return new LayerDrawable(new Drawable[] {new ColorDrawable(Color.WHITE), hour, minute});
            }
            throw new NotFoundException(Integer.toHexString(id));
        }
    }

    /** Installs a launchable app whose activity (and application) carry the meta-data. */
    private void install(ComponentName component, String label, Bundle activityMetaData,
            Bundle appMetaData) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        activity.metaData = activityMetaData;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        pm.addActivityIcon(component, new ColorDrawable(Color.GRAY));
        // The clock reads its meta-data from the application, the calendar from the activity, so
        // both places can be filled.
        pm.getInternalMutablePackageInfo(component.getPackageName()).applicationInfo.metaData = appMetaData;
        // The launcher then gets AppResources for this package, which is how the meta-data's
        // resource ids resolve.
        ShadowPackageManager.resources.put(component.getPackageName(), new AppResources());
        // The launcher apps service lists the activity, as the system does for a launchable app.
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
        // Built reflectively around the internal info that carries the meta-data read above.
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ReflectionHelpers.ClassParameter.from(android.content.Context.class, app),
                ReflectionHelpers.ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(info, null, Process.myUserHandle())));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcherInfo);
    }

    private BubbleTextView drawerIcon(ProjektLauncher launcher, String title) {
        for (TextView icon : launcher.appsView.getAppIcons()) {
            // contentEquals compares against whatever CharSequence the icon holds, spans included.
            if (title.contentEquals(icon.getText())) {
                return (BubbleTextView) icon;
            }
        }
        throw new AssertionError(title + " is not in the drawer");
    }

    private static int centerColor(BubbleTextView view) {
        // Assumes the drawer icon's drawable is a BitmapDrawable; the calendar's solid-colour day
        // icon makes the centre pixel its day colour.
        Bitmap bitmap = ((BitmapDrawable) view.icon).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The minute hand's level for the time now, as the clock's meta-data sets its dial. */
    private static int minuteLevel() {
        Calendar now = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11, so the level spans 0 to 719; 3:25 pm gives 3 * 60 + 25 =
        // 205.
        return now.get(Calendar.HOUR) * 60 + now.get(Calendar.MINUTE);
    }

    @Test
    public void theClockShowsTheTimeAndTheCalendarTheDate() throws Exception {
        Bundle clock = new Bundle();
        // The clock icon's resource and the indexes of its hour and minute layers inside that
        // LayerDrawable.
        clock.putInt("com.google.android.apps.nexuslauncher.LEVEL_PER_TICK_ICON_ROUND", CLOCK_ICON);
        clock.putInt("com.google.android.apps.nexuslauncher.HOUR_LAYER_INDEX", 1);
        clock.putInt("com.google.android.apps.nexuslauncher.MINUTE_LAYER_INDEX", 2);
        install(ClockIconHelper.COMPONENT, "Clock", null, clock);
        Bundle calendar = new Bundle();
        calendar.putInt(CALENDAR + ".dynamic_icons_nexus_round", DAY_ICONS);
        install(new ComponentName(CALENDAR, CALENDAR + ".Main"), "Calendar", calendar, null);
        // The launcher's icons were loaded yesterday, before midnight.
        LocalDate today = LocalDate.now();
        // Pretends the icon cache last loaded yesterday, so the first load shows yesterday's day
        // and the broadcast below must change it.
        LauncherAppState.getInstance(app).iconCache.dynamicIcons.currentDate = today.minusDays(1);

        ProjektLauncher launcher = home.start();
        // Drains every started activity so a later getNextStartedActivity sees nothing left over
        // from startup.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of this job.
        }
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        home.idle();
        // Yesterday's colour proves the icon came from the cached date, not the real one.
        assertEquals(dayColor(today.minusDays(1).getDayOfMonth()),
                centerColor(drawerIcon(launcher, "Calendar")));

        // The date broadcast at midnight: the calendar shows today's date.
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        // Tries up to 100 times, 20 ms apart (about two seconds), because the refresh may finish
        // on another thread.
        for (int i = 0; i < 100 && centerColor(drawerIcon(launcher, "Calendar"))
                != dayColor(today.getDayOfMonth()); i++) {
            Thread.sleep(20);
            home.idle();
        }
        assertEquals(dayColor(today.getDayOfMonth()), centerColor(drawerIcon(launcher, "Calendar")));

        // The clock's hands show the time, and move on while the icon is on the screen.
        BubbleTextView clockIcon = drawerIcon(launcher, "Clock");
        // The clock's drawer icon must be the live drawable, not a plain bitmap.
        assertTrue(clockIcon.icon instanceof ClockBitmapDrawable);
        ClockBitmapDrawable live = (ClockBitmapDrawable) clockIcon.icon;
        Drawable minuteHand = ((LayerDrawable) live.iconState.drawable).getDrawable(2);
        int before = minuteLevel();
        // Drawing the icon is what brings its hands up to the current time.
        clockIcon.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertShowsTime(before, minuteHand.getLevel());
        // Moves the hand 30 minutes off, wrapping within 0 to 719 (700 becomes 10), so the next
        // check proves the hand was reset.
        minuteHand.setLevel((minuteHand.getLevel() + 30) % 720);
        before = minuteLevel();
        // Advancing the main looper one second lets the icon's pending tick run.
        home.settle();
        assertShowsTime(before, minuteHand.getLevel());
    }

    /** The hand shows the time between the level read before and the one now (a minute may pass). */
    private static void assertShowsTime(int before, int level) {
        int after = minuteLevel();
        // Accepting either level keeps the check from failing when a minute boundary passes
        // between the two readings.
        assertTrue(level + " is not the time " + before + " to " + after, level == before || level == after);
    }
}
