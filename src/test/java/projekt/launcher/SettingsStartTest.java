package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The settings app's start: builds SettingsActivity as the system would for a plain start,
 * prints its Compose semantics tree and saves a picture as target/settings-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsStartTest {

    private final SettingsHost host = new SettingsHost();

    @Test
    public void startsOnTheSettingsHome() throws Exception {
        // A null intent stands for a plain start, as from the launcher's icon.
        host.start(null);
        host.printTree();
        // The path is relative to the working directory the tests run in.
        host.savePng(new File("target/settings-home.png"));

        List<String> texts = host.texts();
        assertNotNull(host.node("Settings"));
        assertNotNull(host.node("Colors"));
        assertNotNull(host.node("Accent, desktop and drawer colors"));
        // contains is case-sensitive, so the subtitle's lowercase "colors" isn't counted; only the
        // entry's title may match.
        assertEquals(texts.toString(), 1, texts.stream().filter(t -> t.contains("Colors")).count());
    }
}
