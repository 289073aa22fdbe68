/*
 * Content lambda for a text button that picks its label from three state flags and draws it with a
 * single Text call. A set loading flag shows the retry string. Otherwise, if neither results nor
 * an error is flagged, the label is empty, and in the other cases it shows the platform OK string.
 * The three states are fields set at construction and read on every invocation.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class RetryButtonContent extends Lambda implements Function3 {
    public final MutableState<Boolean> loadingState;
    public final MutableState<Boolean> hasResults;
    public final MutableState<Boolean> hasError;

    public RetryButtonContent(MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3) {
        super(3);
        this.loadingState = mutableState;
        this.hasResults = mutableState2;
        this.hasError = mutableState3;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope scope = (RowScope) o;
        Composer $composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        String text;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Skips only when the masked flags equal 16 with bit 0 clear and the composer allows it;
        // otherwise the label is worked out again.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion marker = Modifier.Companion;
            if (RetryButtonStates.readLoadingState(this.loadingState)) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // can tell the three label paths apart when the states change.
                $composer.startReplaceableGroup(1857924830);
                text = StringResources_androidKt.stringResource(projekt.launcher.R.string.retry, $composer, 0);
                $composer.endReplaceableGroup();
            } else if (!RetryButtonStates.readHasResults(this.hasResults)
                    && !RetryButtonStates.readHasError(this.hasError)) {
                // The empty-label branch still opens and closes a group, so every branch has one.
                $composer.startReplaceableGroup(1761100369);
                $composer.endReplaceableGroup();
                // Example: loading, results and error all false give an empty label, while error
                // true alone with loading false gives OK.
                text = "";
            } else {
                $composer.startReplaceableGroup(1857924935);
                text = StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0);
                $composer.endReplaceableGroup();
            }
            // Only the label is passed as a real value; every other argument is a null or zero
            // placeholder.
            TextComposable.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null,
                    $composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
