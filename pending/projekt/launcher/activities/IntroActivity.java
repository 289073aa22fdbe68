package projekt.launcher.activities;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.android.launcher3.AnimationSpecs;
import com.android.launcher3.BaseComposeActivity;
import com.android.launcher3.ComposeContent;
import com.android.launcher3.FinishAfterDelayCoroutine;
import com.android.launcher3.IntroScreen;
import com.android.launcher3.LauncherTheme;
import com.android.launcher3.LifecycleScopes;
import com.android.launcher3.WindowDecorHelper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Full-screen intro screen that cannot be left with back and closes itself through a coroutine
 * once the intro screen reports completion.
 */
public final class IntroActivity extends BaseComposeActivity {
    public static final int INITIAL_STATE = 0;

    // disable back button
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content draws behind the system bars, so the intro screen has to handle insets itself.
        WindowDecorHelper.setDecorFitsSystemWindows(getWindow(), false);

        ComposeContent.setContent(this,
            AnimationSpecs.composableLambdaInstance(-954817782, (Function2) (composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                // Bits 0xB of the changed mask equal 2 only when nothing changed; if the composer
                // can also skip, the whole body is skipped and the previous output stays.
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LauncherTheme.introTheme(
                        AnimationSpecs.composableLambda(composer, 1498996676,
                            (Function2) (innerComposerArg, innerChangedArg) -> {
                                Composer innerComposer = (Composer) innerComposerArg;
                                // Same skip check for the themed inner content.
                                if ((((Number) innerChangedArg).intValue() & 0xB) == 2
                                        && innerComposer.getSkipping()) {
                                    innerComposer.skipToGroupEnd();
                                } else {
                                    // callback remembered per activity instance
                                    innerComposer.startReplaceableGroup(1157296644);
                                    boolean activityChanged = innerComposer.changed(this);
                                    Object onIntroDone = innerComposer.rememberedValue();
                                    // The callback is rebuilt only when this activity instance
                                    // differs from the one seen last time or nothing has been
                                    // stored yet, so recompositions reuse one lambda.
                                    if (activityChanged || onIntroDone == Composer.Companion.EMPTY) {
                                        // the intro screen's callback launches a coroutine in the lifecycle scope
                                        onIntroDone = (Function0) () -> {
                                            LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(this);
                                            // The finishing coroutine runs in the lifecycle scope,
                                            // so it is cancelled if the activity is destroyed
                                            // before it completes.
                                            AnimationSpecs.launch(scope, null, 0,
                                                new FinishAfterDelayCoroutine(this, null), 3);
                                            return Unit.INSTANCE;
                                        };
                                        innerComposer.updateRememberedValue(onIntroDone);
                                    }
                                    innerComposer.endReplaceableGroup();
                                    IntroScreen.content((Function0) onIntroDone, innerComposer, 0);
                                }
                                return Unit.INSTANCE;
                            }
                        ),
                        composer,
                        6
                    );
                }
                return Unit.INSTANCE;
            }, true)
        );
    }
}
