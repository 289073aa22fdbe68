/*
 * Shows an intro screen: a Lottie intro animation plays in a full-size centered box, and a column
 * above it holds a logo, the app title and three description texts that fade in once the animation
 * reaches its last frame. IntroScreen drives everything from one progress state. When that
 * progress hits 1.0, three float animations of 1, 2 and 3 seconds run from 0 to 1: the first fades
 * the logo, title and first text, and the other two fade the remaining texts. The end of the third
 * fade calls onAnimationFinished. IntroSlideText draws one text whose opacity it reads through a
 * progress function, and both functions pair every composer start with its matching end in order.
 */
package com.android.launcher3;

import android.content.Context;
import android.provider.Settings;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.animation.core.Easing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;
import com.airbnb.lottie.LottieComposition;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IntroScreenKt {

    /**
     * onAnimationFinished must be non-null and runs once the third fade-in settles at 1.0, not
     * when the Lottie animation itself ends.
     */
    public static final void IntroScreen(final Function0<Unit> onAnimationFinished, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onAnimationFinished, "onAnimationFinished");
        Composer startRestartGroup = composer.startRestartGroup(-1515252796);
        int dirty = changed;
        // Mask 14 holds the bits for onAnimationFinished; when the caller left them zero, the
        // composer compares the callback with its stored value and sets 4 if it changed or 2 if it
        // did not.
        if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(onAnimationFinished) ? 4 : 2;
        }
        // Mask 11 tests the low force bit and bits 2 and 8; only the value 2 (callback known
        // unchanged, no force) lets a skipping composer jump over the body, while for example
        // dirty 3 carries the force bit and recomposes.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            LottieCompositionSpec compositionSpec = CompositionSpec.Intro;
            // Remembered holder for the loaded composition, reset when the spec changes. The
            // loader is keyed on the spec and the cache key, so it reloads only when one of them
            // changes. Font assets are looked up under "fonts/" with the ".ttf" extension.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(
                    compositionSpec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", null,
                    startRestartGroup, 0, 34);
            LottieComposition composition = (LottieComposition) compositionResult.getValue();
            // Sentinel the composer returns for a slot with nothing remembered yet; the remember
            // blocks below compare against it so they build their lambdas on the first
            // composition.
            Object empty = Composer.Companion.getEmpty();

            // Progress animation of the intro, played once at speed 1.2 scaled by the system animator scale
            // (1.2 divided by the system animator duration scale, defaulting to 1.0 when the
            // setting is absent). The animation restarts whenever the composition switches from
            // its initial value to the loaded one, or when the speed changes.
            LottieCancellationBehavior cancellationBehavior = LottieCancellationBehavior.Immediately;
            final LottieAnimationState progressAnimatable = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                    composition, true, true, false, null, 1.2F, 1, cancellationBehavior, false, false,
                    startRestartGroup, 8, 792);

            // Fade-ins that start once the intro animation has reached its end
            int finished = ((Number) progressAnimatable.getValue()).floatValue() == 1.0F ? 1 : 0;
            float thirdTarget = 0.0F;
            float firstTarget = finished != 0 ? 1.0F : 0.0F;
            Easing easing = EasingKt.getLinearEasing();
            // Each fade keeps target 0 until finished, then animates to 1 linearly with no delay;
            // if the intro ends at time T, the logo, title and first text are opaque at T+1s, the
            // second text at T+2s and the third text at T+3s.
            State firstAlpha = AnimateAsStateKt.animateFloatAsState(firstTarget,
                    AnimationSpecKt.tween(1000, 0, easing), 0.0F, null, null, startRestartGroup, 0, 28);
            // Same finished test as firstTarget, evaluated again from the current progress value,
            // here with a 2000 ms duration.
            State secondAlpha = AnimateAsStateKt.animateFloatAsState((((Number) progressAnimatable.getValue())
                    .floatValue() == 1.0F ? 1 : 0) != 0 ? 1.0F : 0.0F,
                    AnimationSpecKt.tween(2000, 0, easing), 0.0F, null, null, startRestartGroup, 0, 28);
            if ((((Number) progressAnimatable.getValue()).floatValue() == 1.0F ? 1 : 0) != 0) {
                thirdTarget = 1.0F;
            }
            TweenSpec thirdSpec = AnimationSpecKt.tween(3000, 0, easing);
            // The listener is rebuilt only when onAnimationFinished changes or nothing is stored,
            // so the fade animation keeps the same listener instance across recompositions while
            // the callback stays the same.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean callbackChanged = startRestartGroup.changed(onAnimationFinished);
            Object finishListener = startRestartGroup.rememberedValue();
            if (callbackChanged || finishListener == empty) {
                // Reports the end of the intro once the last fade-in is complete
                final class FinishListener extends Lambda implements Function1 {
                    public FinishListener() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        // Receives the value the fade ended on; only a finish at exactly 1.0 fires
                        // the callback, so a fade that settles at 0 does not.
                        if ((((Number) value).floatValue() == 1.0F ? 1 : 0) != 0) {
                            onAnimationFinished.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                finishListener = new FinishListener();
                startRestartGroup.updateRememberedValue(finishListener);
            }
            startRestartGroup.endReplaceableGroup();
            // Only the third fade gets a finished listener, so the callback waits for the 3000 ms
            // fade rather than the shorter ones.
            State thirdAlpha = AnimateAsStateKt.animateFloatAsState(thirdTarget, thirdSpec, 0.0F, null,
                    (Function1) finishListener, startRestartGroup, 0, 12);

            // Full-size box centering its content
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            Alignment center = Alignment.Companion.getCenter();
            startRestartGroup.startReplaceableGroup(733328855);
            // Measure policy for a box that centers its children; the false argument means the box
            // does not pass its minimum constraints on to them.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Density, layout direction and view configuration are read from composition locals
            // here and stored on the box node further down, so the node uses the values of the
            // surrounding composition.
            Density density = (Density) startRestartGroup.consume(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(fillMaxSize);
            Applier applier = startRestartGroup.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new layout node is created through the ComposeUiNode constructor only while the
            // composer is inserting; on recomposition the existing node is reused instead of being
            // rebuilt.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, density and layout direction are applied here through the
            // ComposeUiNode setters, while view configuration goes to BoxContent.create together
            // with its setter.
            ComposeSupport.setProperty(startRestartGroup, boxPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeSupport.setProperty(startRestartGroup, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeSupport.setProperty(startRestartGroup, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            LayoutContent.invokeContent(0, boxMaterializer,
                    BoxContent.create(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup),
                    startRestartGroup, 2058660585, -2137368960);

            LottieComposition lottieComposition = (LottieComposition) compositionResult.getValue();
            // The progress lambda is remembered against the animation state, so LottieAnimation
            // receives the same function instance on each recomposition and gets the current
            // progress whenever it calls it.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean animatableChanged = startRestartGroup.changed(progressAnimatable);
            Object progressProvider = startRestartGroup.rememberedValue();
            if (animatableChanged || progressProvider == empty) {
                final class ProgressProvider extends Lambda implements Function0 {
                    public ProgressProvider() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Returns the live progress, in the range 0 to 1, from the animation state
                        // at call time rather than a value captured when the lambda was built.
                        return ((Number) ((LottieAnimationState) progressAnimatable).getValue()).floatValue();
                    }
                }
                progressProvider = new ProgressProvider();
                startRestartGroup.updateRememberedValue(progressProvider);
            }
            startRestartGroup.endReplaceableGroup();
            // The Lottie view is the box's first child and the column is emitted after it, so the
            // logo and texts sit above the animation within the centered box.
            LottieAnimationKt.LottieAnimation(lottieComposition, (Function0) progressProvider, null, false, false, false, false, null, false,
                    null, null, null, false, false, null, null, false, startRestartGroup, 8, 0, 131068);

            // Centered column with logo, title and the three slide texts
            Modifier columnModifier = SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            // Children are packed at the vertical center and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally,
                    startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            // Unlike the box, this node gets its measure policy, density, layout direction and
            // view configuration through ColumnContent.create, each passed with its setter,
            // instead of having them applied directly here.
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            LayoutContent.invokeContent(0, columnMaterializer,
                    ColumnContent.create(startRestartGroup, columnPolicy, setMeasurePolicy, startRestartGroup, columnDensity,
                    setDensity, startRestartGroup, columnLayoutDirection, setLayoutDirection, startRestartGroup,
                    columnViewConfiguration, setViewConfiguration, startRestartGroup),
                    startRestartGroup, 2058660585, -1163856341);
            // The logo is drawn at size 140 and shares the first fade with the title, so both
            // reach full opacity 1000 ms after the intro ends.
            ImageKt.Image(PainterResources_androidKt.painterResource(projekt.launcher.R.drawable.ic_launcher_full_intro,
                    startRestartGroup, 0), null,
                    AlphaKt.alpha(SizeModifiers.size(modifierCompanion, 140),
                    ((Number) firstAlpha.getValue()).floatValue()), null, null, 0.0F, null, startRestartGroup, 56, 120);
            String title = StringResources_androidKt.stringResource(projekt.launcher.R.string.app_name, startRestartGroup, 0);
            TextStyle titleStyle = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            int titleAlign;
            // titleAlign is assigned inside the argument list and passed as the alignment value 3,
            // the same value IntroSlideText passes for its texts.
            TextComposable.Text(title,
                    ComposeViews.padding(AlphaKt.alpha(modifierCompanion,
                    ((Number) firstAlpha.getValue()).floatValue()), 16), 0L, 0L, null, null, null, 0L, null,
                    titleAlign = 3, 0L, 0, false, 0, null, titleStyle, startRestartGroup, 0, 0, 32252);
            // Fixed gap of 8 between the title and the first slide text.
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8),
                    startRestartGroup, 6);

            String desc1 = StringResources_androidKt.stringResource(projekt.launcher.R.string.intro_slide_desc_1, startRestartGroup, 0);
            // Same remember pattern for each text: the lambda keyed on its fade State is kept
            // across recompositions, so IntroSlideText sees an unchanged progress argument and can
            // skip when its text is also unchanged.
            startRestartGroup.startReplaceableGroup(1157296644);
            State firstTextAlpha = firstAlpha;
            boolean firstAlphaChanged = startRestartGroup.changed(firstTextAlpha);
            Object firstProgress = startRestartGroup.rememberedValue();
            if (firstAlphaChanged || firstProgress == empty) {
                final class FirstTextAlpha extends Lambda implements Function0 {
                    public FirstTextAlpha() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return ((Number) ((State) firstTextAlpha).getValue()).floatValue();
                    }
                }
                firstProgress = new FirstTextAlpha();
                startRestartGroup.updateRememberedValue(firstProgress);
            }
            startRestartGroup.endReplaceableGroup();
            // Passes a function instead of the float, so the fade value is read inside
            // IntroSlideText when that function composes.
            IntroSlideText(desc1, (Function0) firstProgress, startRestartGroup, 0);

            String desc2 = StringResources_androidKt.stringResource(projekt.launcher.R.string.intro_slide_desc_2, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(1157296644);
            State secondTextAlpha = secondAlpha;
            boolean secondAlphaChanged = startRestartGroup.changed(secondTextAlpha);
            Object secondProgress = startRestartGroup.rememberedValue();
            if (secondAlphaChanged || secondProgress == empty) {
                final class SecondTextAlpha extends Lambda
                        implements Function0 {
                    public SecondTextAlpha() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return ((Number) ((State) secondTextAlpha).getValue()).floatValue();
                    }
                }
                secondProgress = new SecondTextAlpha();
                startRestartGroup.updateRememberedValue(secondProgress);
            }
            startRestartGroup.endReplaceableGroup();
            IntroSlideText(desc2, (Function0) secondProgress, startRestartGroup, 0);

            String desc3 = StringResources_androidKt.stringResource(projekt.launcher.R.string.intro_slide_desc_3, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(1157296644);
            State thirdTextAlpha = thirdAlpha;
            boolean thirdAlphaChanged = startRestartGroup.changed(thirdTextAlpha);
            Object thirdProgress = startRestartGroup.rememberedValue();
            if (thirdAlphaChanged || thirdProgress == empty) {
                final class ThirdTextAlpha extends Lambda implements Function0 {
                    public ThirdTextAlpha() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return ((Number) ((State) thirdTextAlpha).getValue()).floatValue();
                    }
                }
                thirdProgress = new ThirdTextAlpha();
                startRestartGroup.updateRememberedValue(thirdProgress);
            }
            startRestartGroup.endReplaceableGroup();
            IntroSlideText(desc3, (Function0) thirdProgress, startRestartGroup, 0);

            // Close the column and box groups
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup(); startRestartGroup.endReplaceableGroup(); startRestartGroup.endNode(); startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        } else {
            // Nothing changed and the composer allows skipping, so the output already stored for
            // the whole body is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope receives a lambda that reruns IntroScreen with the same callback
        // whenever this scope is invalidated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartIntroScreen extends Lambda
                    implements Function2 {
                public RestartIntroScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting the low bit forces the rerun past the skip test, because with bit 1
                    // set the value dirty & 11 is odd and can never equal 2.
                    int restartChanged = changed | 1;
                    IntroScreenKt.IntroScreen(onAnimationFinished, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartIntroScreen());
        }
    }

    /**
     * Shows one body-large text whose opacity comes from progress, which is called on every
     * composition of this function.
     */
    public static final void IntroSlideText(final String text, final Function0<Float> progress, Composer composer, int changed) {
        int i = changed;
        Composer startRestartGroup = composer.startRestartGroup(-397962532);
        // Mask 14 covers the bits for text and mask 112 the bits for progress; when a group is
        // zero, the composer fills in 4 or 32 for changed and 2 or 16 for unchanged.
        if ((i & 14) == 0) {
            i |= startRestartGroup.changed(text) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= startRestartGroup.changed(progress) ? 32 : 16;
        }
        // Mask 91 tests the force bit and bits 2, 8, 16 and 64; only 18 (bits 2 and 16 set, the
        // rest clear) lets a skipping composer skip the body.
        if ((i & 91) != 18 || !startRestartGroup.getSkipping()) {
            TextStyle bodyStyle = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            // The two alpha modifiers multiply, so the text never exceeds 0.7 opacity: a progress
            // of 0.5 gives 0.35 and a progress of 1.0 gives 0.7; i & 14 forwards the text's change
            // bits to Text.
            TextComposable.Text(text,
                    ComposeViews.padding(AlphaKt.alpha(AlphaKt.alpha(Modifier.Companion,
                    0.7F), ((Number) progress.invoke()).floatValue()), 4), 0L, 0L, null, null,
                    null, 0L, null, 3, 0L, 0, false, 0, null, bodyStyle, startRestartGroup, i & 14, 0,
                    32252);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSlideText extends Lambda implements Function2 {
                public RestartSlideText() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // As in IntroScreen, the low bit makes i & 91 odd, so it never equals 18 and
                    // the restarted call always runs its body.
                    int restartChanged = changed | 1;
                    IntroScreenKt.IntroSlideText(text, progress, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartSlideText());
        }
    }
}
