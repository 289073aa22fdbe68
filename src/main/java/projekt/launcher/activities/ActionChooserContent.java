/*
 * Draws a single ActionButton for the action chooser. The button is labelled with the
 * select-action string and wired to two callbacks bound to the owning ActionChooserActivity:
 * ActionPickerCallback receives the chosen action, and ChooserDismissCallback closes the screen.
 * Each callback is stored in the composition's remembered slot and rebuilt only when the activity
 * instance changes, so recompositions reuse the same objects.
 */
package projekt.launcher.activities;

import androidx.compose.ui.res.StringResources_androidKt;

import com.android.launcher3.ActionButtonKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionChooserContent extends Lambda implements Function2 {
    public final ActionChooserActivity this$0;

    public ActionChooserContent(ActionChooserActivity actionChooserActivity) {
        super(2);
        this.this$0 = actionChooserActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the parameter flags masked with 11 equal 2 and the
        // composer allows skipping; any other combination draws the button again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(projekt.launcher.R.string.shortcut_gesture_action_select, composer, 0);
            composer.startReplaceableGroup(1157296644);
            ActionChooserActivity actionChooserActivity = this.this$0;
            boolean changed = composer.changed(actionChooserActivity);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new callback is built either when the activity differs from the one recorded last
            // time or when the slot still holds the empty marker on first composition.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionPickerCallback(actionChooserActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            Function1 actionPickerCallback = (Function1) rememberedValue;
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(actionChooserActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ChooserDismissCallback(actionChooserActivity);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            ActionButtonKt.ActionButton(stringResource, actionPickerCallback, (Function0) rememberedValue2, true, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
