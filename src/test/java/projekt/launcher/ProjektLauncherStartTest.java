/*
 * Robolectric tests that start the launcher with Camera, Notes and Weather installed through
 * LauncherHost and check the home screen, the app drawer and what a tap on an app starts. Each
 * test installs the apps through startWithThreeApps before host.start, so the launcher's model
 * already holds them when it loads. The first test also drags the three icons onto the desktop and
 * the dock, then prints the window's view tree and saves it as a PNG. The second writes the lock
 * settings before the start, then answers the lock prompt with a result.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.LauncherAppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import projekt.launcher.activities.IntroActivity;
import projekt.launcher.applock.LockPromptActivity;

/** The host's part: installs three apps, starts the launcher and looks at its window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjektLauncherStartTest {

    @Test
    public void startsOnTheHomeScreenAndLaunchesAnInstalledApp() throws Exception {
        // The intro's start is left in the queue here, so the check below reads it as the first
        // started activity.
        ProjektLauncher launcher = startWithThreeApps();
        LauncherAppState app = LauncherAppState.getInstance(launcher);

        // The home screen: the desktop page and the dock; the first start opens the intro.
        assertTrue(launcher.workspace.isShown());
        assertEquals(1, launcher.workspace.getChildCount());
        assertTrue(launcher.hotseat.isShown());
        assertEquals(IntroActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The installed apps reach the model with labels and icons, and the drawer lists them.
        List<String> titles = new ArrayList<>();
        // Titles are collected in the model's order, which the check below expects to be Camera,
        // Notes, Weather.
        for (AppInfo info : app.getModel().getAllApps()) {
            titles.add(String.valueOf(info.title));
            assertNotNull(info.iconBitmap);
        }
        assertEquals(List.of("Camera", "Notes", "Weather"), titles);
        assertEquals(3, launcher.appsView.getAppIcons().size());

        // Swiping up opens the drawer; a tap on an app starts it.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        assertTrue(launcher.appsView.isShown());
        assertFalse(launcher.workspace.isShown());
        // Index 1 is Notes, as the next line confirms by its label.
        TextView notes = launcher.appsView.getAppIcons().get(1);
        assertEquals("Notes", notes.getText().toString());
        notes.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.notes", "org.example.notes.Main"),
                started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));

        // Two apps go on the desktop and one in the dock, as the picture shows them.
        CellLayout page = launcher.workspace.getPageAt(0);
        // Traced: i=0 puts Camera in desktop cell (0,1), i=1 puts Notes in cell (1,1), and i=2
        // puts Weather in dock cell (0,0).
        for (int i = 0; i < 3; i++) {
            launcher.stateManager.goToState(InteractionType.ALL_APPS);
            host.idle();
            host.dragTo(launcher.appsView.getAppIcons().get(i), i < 2 ? page : launcher.hotseat.getLayout(),
                    i < 2 ? i : 0, i < 2 ? 1 : 0);
        }
        assertEquals(2, page.getChildCount());
        assertEquals(1, launcher.hotseat.getLayout().getChildCount());
        // The PNG goes to target/, which must already exist, or FileOutputStream throws.
        View window = launcher.getWindow().getDecorView();
        printTree(window, "");
        savePng(window, new File("target/launcher-home.png"));
    }

    @Test
    public void aLockedAppStartsOnlyAfterTheLockPromptSucceeds() {
        // Written before the start so that the launcher reads them; a locked app is stored as
        // package/class, the same form that ComponentName uses.
        App.getPrefs().edit().putBoolean("fingerprint_lock", true)
                .putStringSet("locked_apps", Set.of("org.example.notes/org.example.notes.Main"))
                .commit();
        ProjektLauncher launcher = startWithThreeApps();
        // Drains the started activities so that the next one read is the one the tap causes.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of this job.
        }
        launcher.stateManager.goToState(InteractionType.ALL_APPS);

        launcher.appsView.getAppIcons().get(1).performClick();
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LockPromptActivity.class.getName(), prompt.getComponent().getClassName());
        // Only the prompt has started; the app itself waits for the prompt's result.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Hands the launcher a successful prompt result, after which it starts Notes.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_OK, null);
        assertEquals("org.example.notes",
                shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    private final LauncherHost host = new LauncherHost();

    /**
     * The apps must be installed before the start, or the model loads without them.
     */
    private ProjektLauncher startWithThreeApps() {
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        LauncherHost.install("org.example.weather", "Weather", Color.BLUE);
        return host.start();
    }

    /**
     * Prints one line per view, with size, hidden state and any text, recursing into children with
     * two more spaces of indent.
     */
    private static void printTree(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x"
                + view.getHeight() + (view.isShown() ? "" : " (hidden)") + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void savePng(View view, File file) throws Exception {
        // Bitmap.createBitmap throws on a zero width or height, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
