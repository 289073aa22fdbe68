/*
 * Shows a full-screen Compose intro screen inside the intro theme and, when the screen reports it
 * is done, launches finishAfterDelay for this activity from a lifecycle coroutine. onCreate turns
 * off decor fitting, then sets a composable tree built from two nested lambdas: the outer one
 * applies the theme, and the inner one remembers the completion callback and renders the screen
 * with it. The back button is overridden with an empty body, so pressing back cannot leave the
 * intro.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.launcher3.FinishAfterDelayCoroutineKt;
import com.android.launcher3.IntroScreenKt;
import com.android.launcher3.LauncherTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IntroActivity extends ComponentActivity {
    public static final int INITIAL_STATE = 0;

    // disable back button
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the Compose content draw edge to edge, under the status and navigation bars, so the
        // composables must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ComponentActivityKt.setContent(this, null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(-954817782, true, (Function2) (composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                // Skips this group when the composer reports unchanged inputs and allows skipping;
                // otherwise it builds the themed content.
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LauncherTheme.introTheme(
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1498996676, true,
                            (Function2) (innerComposerArg, innerChangedArg) -> {
                                Composer innerComposer = (Composer) innerComposerArg;
                                if ((((Number) innerChangedArg).intValue() & 0xB) == 2
                                        && innerComposer.getSkipping()) {
                                    innerComposer.skipToGroupEnd();
                                } else {
                                    // callback remembered per activity instance
                                    innerComposer.startReplaceableGroup(1157296644);
                                    boolean activityChanged = innerComposer.changed(this);
                                    Object onIntroDone = innerComposer.rememberedValue();
                                    // Builds the callback on first composition, when nothing is
                                    // remembered yet, or when the activity instance differs from
                                    // the remembered one, so the lambda never holds a stale
                                    // activity; otherwise the remembered lambda is reused across
                                    // recompositions.
                                    if (activityChanged || onIntroDone == Composer.Companion.getEmpty()) {
                                        // the intro screen's callback launches a coroutine in the lifecycle scope
                                        onIntroDone = (Function0) () -> {
                                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                                            // Each call launches a new coroutine in the lifecycle
                                            // scope, so the work is cancelled if the activity is
                                            // destroyed first; invoking the callback twice
                                            // launches two coroutines.
                                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scopeArg, continuation) ->
                                                FinishAfterDelayCoroutineKt.finishAfterDelay(this, (Continuation) continuation));
                                            return Unit.INSTANCE;
                                        };
                                        innerComposer.updateRememberedValue(onIntroDone);
                                    }
                                    innerComposer.endReplaceableGroup();
                                    // The intro screen receives the remembered callback and
                                    // decides when to invoke it.
                                    IntroScreenKt.IntroScreen((Function0) onIntroDone, innerComposer, 0);
                                }
                                return Unit.INSTANCE;
                            }, composer, 54
                        ),
                        composer,
                        6
                    );
                }
                return Unit.INSTANCE;
            })
        );
    }
}
