/*
 * A no-argument callback holding the chooser activity: invoking it calls finish on that activity
 * and returns Unit, so whatever calls it closes the chooser screen.
 */
package projekt.launcher.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChooserDismissCallback extends Lambda implements Function0 {
    public final ActionChooserActivity $activity;

    public ChooserDismissCallback(ActionChooserActivity actionChooserActivity) {
        super(0);
        this.$activity = actionChooserActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
