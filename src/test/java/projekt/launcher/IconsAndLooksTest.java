package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Issue 11's jobs (icons and looks), each run from the settings app or the launcher's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsAndLooksTest {

    private final SettingsHost settings = new SettingsHost();

    @Test
    public void explore() {
        settings.start(null);
        settings.tap(settings.node("Iconography"));
        System.out.println(settings.allTexts());
        settings.tap(settings.scrollTo("Icon pack"));
        settings.printTree();
    }
}
