package projekt.launcher.utils.clock;

import android.content.Context;

/**
 * The launcher's live clock icons. The icon provider makes one when it is created; the clock
 * drawing itself belongs to the dynamic icon pieces that use it.
 */
public final class ClockIconHelper {

    public ClockIconHelper(Context context) {
    }
}
