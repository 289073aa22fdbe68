package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.views.OptionsPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** Issue 11's jobs (icons and looks), each run from the settings app or the launcher's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsAndLooksTest {

    private static final int PACK_GREEN = 0xFF34A853;
    private static final int PACK_BLUE = 0xFF3D5AFE;

    private final SettingsHost settings = new SettingsHost();
    private final LauncherHost home = new LauncherHost();
    private ProjektLauncher launcher;

    /** The colour in the middle of the icon that the view shows. */
    static int iconColor(View view) {
        Bitmap bitmap = ((BitmapDrawable) ((BubbleTextView) view).icon).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Lets the launcher's threads and the main thread run until the condition holds (2 s at most). */
    private void waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            home.idle();
        }
    }

    private ProjektLauncher startLauncher() {
        launcher = home.start();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        return launcher;
    }

    private View drawerIcon(String title) {
        for (TextView icon : launcher.appsView.getAppIcons()) {
            if (title.contentEquals(icon.getText())) {
                return icon;
            }
        }
        throw new AssertionError(title + " is not in the drawer");
    }

    /** Puts the app from the drawer on the desktop's first page at the cell. */
    private View placeOnDesktop(String title, int cellX, int cellY) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        home.idle();
        CellLayout page = launcher.workspace.getPageAt(0);
        home.dragTo(drawerIcon(title), page, cellX, cellY);
        return page.getChildAt(cellX, cellY);
    }

    /**
     * Job 1: an icon pack chosen in the settings gives the desktop and the drawer its icons; the
     * home screen's icon pack panel brings the system icons back.
     */
    @Test
    public void anIconPackChosenInTheSettingsOrThePanelGivesTheIcons() {
        LauncherHost.install("org.example.notes", "Notes", Color.RED);
        LauncherHost.install("org.example.mail", "Mail", Color.BLUE);
        Map<ComponentName, Integer> icons = new LinkedHashMap<>();
        icons.put(new ComponentName("org.example.notes", "org.example.notes.Main"), R.drawable.ic_market);
        icons.put(new ComponentName("org.example.mail", "org.example.mail.Main"), R.drawable.ic_launcher_full_intro);
        InstalledIconPack.install("org.example.icons", "Flat Icons", icons);
        startLauncher();
        int systemIcon = iconColor(placeOnDesktop("Notes", 0, 0));
        assertNotEquals(PACK_GREEN, systemIcon);

        settings.start(null);
        settings.tap(settings.node("Iconography"));
        settings.tap(settings.node("Icon pack"));
        settings.tap(settings.node("Flat Icons"));
        assertNotNull(settings.node("Icon pack / Flat Icons"));
        home.settle();
        assertEquals(PACK_GREEN, iconColor(launcher.workspace.getPageAt(0).getChildAt(0, 0)));
        assertEquals(PACK_BLUE, iconColor(drawerIcon("Mail")));

        // The panel lists the system icons and the pack; the system icons come back.
        OptionsPopupView.showIconPacks(launcher.workspace);
        waitUntil(() -> launcher.getIconPackPanel().getVisibility() == View.VISIBLE);
        home.settle();
        RecyclerView list = launcher.getIconPackPanel().findViewById(R.id.recycler_view);
        View systemIcons = list.getChildAt(1);
        assertEquals("System default", ((TextView) systemIcons.findViewById(R.id.app_title)).getText().toString());
        assertEquals("Flat Icons", ((TextView) list.getChildAt(2).findViewById(R.id.app_title)).getText().toString());
        systemIcons.performClick();
        waitUntil(() -> iconColor(launcher.workspace.getPageAt(0).getChildAt(0, 0)) == systemIcon);
        assertEquals(systemIcon, iconColor(launcher.workspace.getPageAt(0).getChildAt(0, 0)));
        assertEquals(systemIcon, iconColor(drawerIcon("Mail")));
    }
}
