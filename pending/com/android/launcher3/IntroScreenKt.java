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

public final class IntroScreenKt {

    /**
     * Plays the Lottie intro once and then fades in the logo, title and three texts. Calls
     * onAnimationFinished once the last fade reaches full opacity.
     */
    public static final void IntroScreen(final Function0<Unit> onAnimationFinished, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onAnimationFinished, "onAnimationFinished");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1515252796);
        int dirty = changed;
        // When bits 14 are clear, the caller did not say whether onAnimationFinished changed. The
        // composer compares it here and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(onAnimationFinished) ? 4 : 2;
        }
        // The body is skipped only when the parameter is known to be unchanged (bits 4 and 2 give
        // 2), bit 0 is clear and the composer allows skipping. The restart block sets bit 0, which
        // forces the body to run.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            GroupMarker.Token marker = GroupMarker.CURRENT;
            CompositionSpec.Intro compositionSpec = new CompositionSpec.Intro();
            startRestartGroup.startReplaceableGroup(1388713460);
            NoRetryCallback onRetry = new NoRetryCallback(null);
            CompositionLocal localContext = AndroidCompositionLocals.LOCAL_CONTEXT;
            Context context = (Context) startRestartGroup.consume(localContext);

            // Remembered holder for the loaded composition, reset when the spec changes
            startRestartGroup.startReplaceableGroup(-3686930);
            boolean specChanged = startRestartGroup.changed(compositionSpec);
            Object rememberedResult = startRestartGroup.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // A changed spec or an empty slot replaces the holder with a fresh, unloaded result.
            if (specChanged || rememberedResult == empty) {
                rememberedResult = ComposeSupport.mutableStateOf(new CompositionResult());
                startRestartGroup.updateRememberedValue(rememberedResult);
            }
            startRestartGroup.end(false);
            MutableState resultState = (MutableState) rememberedResult;

            startRestartGroup.startReplaceableGroup(-3686552);
            boolean taskKeysChanged = startRestartGroup.changed(compositionSpec)
                    | startRestartGroup.changed("__LottieInternalDefaultCacheKey__");
            Object rememberedTask = startRestartGroup.rememberedValue();
            if (taskKeysChanged || rememberedTask == empty) {
                startRestartGroup.updateRememberedValue(ComposeSupport.lottieTask(context, compositionSpec,
                        "__LottieInternalDefaultCacheKey__", true));
            }
            startRestartGroup.end(false);
            CompositionLoader loader;
            // The loader writes into resultState and is keyed on the spec and the cache key, so it
            // reloads only when one of them changes. Font assets are looked up under "fonts/" with
            // the ".ttf" extension.
            Effects.LaunchedEffect(compositionSpec, "__LottieInternalDefaultCacheKey__",
                    loader = new CompositionLoader(onRetry, context, compositionSpec, null, "fonts/", ".ttf",
                    "__LottieInternalDefaultCacheKey__", resultState, null), startRestartGroup);
            CompositionResult compositionResult = (CompositionResult) resultState.getValue();
            startRestartGroup.end(false);
            LottieComposition composition = (LottieComposition) compositionResult.getValue();

            // Progress animation of the intro, played once at speed 1.2 scaled by the system animator scale
            startRestartGroup.startReplaceableGroup(-180607952);
            CancellationBehavior cancellationBehavior = CancellationBehavior.Immediately;
            if ((!Float.isInfinite(1.2F) && !Float.isNaN(1.2F) ? 1 : 0) == 0) {
                throw new IllegalArgumentException("Speed must be a finite number. It is 1.2.".toString());
            }
            startRestartGroup.startReplaceableGroup(-610207901);
            startRestartGroup.startReplaceableGroup(-3687241);
            Object rememberedAnimatable = startRestartGroup.rememberedValue();
            // The animatable has no key, so the same instance survives every recomposition and
            // progress is never reset by one.
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = new ProgressAnimatableImpl();
                startRestartGroup.updateRememberedValue(rememberedAnimatable);
            }
            startRestartGroup.end(false);
            final ProgressAnimatable progressAnimatable = (ProgressAnimatable) rememberedAnimatable;
            startRestartGroup.end(false);
            startRestartGroup.startReplaceableGroup(-3687241);
            Object rememberedPlaying = startRestartGroup.rememberedValue();
            // Playback is always requested. Nothing in this screen sets the state to false.
            if (rememberedPlaying == empty) {
                rememberedPlaying = ComposeSupport.mutableStateOf(Boolean.TRUE);
                startRestartGroup.updateRememberedValue(rememberedPlaying);
            }
            startRestartGroup.end(false);
            MutableState isPlayingState = (MutableState) rememberedPlaying;
            startRestartGroup.startReplaceableGroup(-180607189);
            Context scaleContext = (Context) startRestartGroup.consume(localContext);
            ThreadLocal threadLocal = LottieUtils.THREAD_LOCAL;
            // Speed is 1.2 divided by the system animator duration scale, defaulting to 1.0 when
            // the setting is absent. A scale of 0.5 gives 2.4 and a scale of 2 gives 0.6. A scale
            // of 0 makes the speed positive infinity.
            float speed = 1.2F / Settings.Global.getFloat(scaleContext.getContentResolver(), "animator_duration_scale", 1.0F);
            startRestartGroup.end(false);
            // The effect restarts whenever any key changes, including when the composition
            // switches from its initial value to the loaded one, or when the speed changes.
            Effects.LaunchedEffect(new Object[]{composition, Boolean.TRUE, null, speed, 1},
                    new AnimateProgressEffect(true, true, progressAnimatable, composition, 1, speed, null,
                    cancellationBehavior, isPlayingState, null), startRestartGroup);
            startRestartGroup.end(false);

            // Fade-ins that start once the intro animation has reached its end
            int finished = ((Number) progressAnimatable.getValue()).floatValue() == 1.0F ? 1 : 0;
            float thirdTarget = 0.0F;
            float firstTarget = finished != 0 ? 1.0F : 0.0F;
            Easing easing = Easings.DEFAULT_EASING;
            // The staggered durations of 1000, 2000 and 3000 ms reveal the content in turn. The
            // first alpha drives the logo, the title and the first text. The second drives the
            // second text and the third drives the last.
            AnimatedState firstAlpha = AnimateAsState.animateFloatAsState(firstTarget,
                    AnimationSpecs.tween(1000, 0, easing, 2), null, startRestartGroup, 28);
            AnimatedState secondAlpha = AnimateAsState.animateFloatAsState((((Number) progressAnimatable.getValue())
                    .floatValue() == 1.0F ? 1 : 0) != 0 ? 1.0F : 0.0F,
                    AnimationSpecs.tween(2000, 0, easing, 2), null, startRestartGroup, 28);
            if ((((Number) progressAnimatable.getValue()).floatValue() == 1.0F ? 1 : 0) != 0) {
                thirdTarget = 1.0F;
            }
            TweenSpec thirdSpec = AnimationSpecs.tween(3000, 0, easing, 2);
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean callbackChanged = startRestartGroup.changed(onAnimationFinished);
            Object finishListener = startRestartGroup.rememberedValue();
            // The listener is keyed on the callback, so a new onAnimationFinished replaces it.
            // Otherwise the old callback would still be the one invoked.
            if (callbackChanged || finishListener == empty) {
                // Reports the end of the intro once the last fade-in is complete
                final class FinishListener extends Lambda implements Function1 {
                    public FinishListener() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        // The listener gets the value the animation settled on. It reports the end
                        // only when that value is exactly 1.0, so settling back at 0 does not call
                        // onAnimationFinished.
                        if ((((Number) value).floatValue() == 1.0F ? 1 : 0) != 0) {
                            onAnimationFinished.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                finishListener = new FinishListener();
                startRestartGroup.updateRememberedValue(finishListener);
            }
            startRestartGroup.end(false);
            // Only the third fade has a finish listener. onAnimationFinished therefore fires after
            // the Lottie progress reaches 1.0 and then this 3000 ms fade completes.
            AnimatedState thirdAlpha = AnimateAsState.animateFloatAsState(thirdTarget, thirdSpec,
                    (Function1) finishListener, startRestartGroup, 12);

            // Full-size box centering its content
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            BiasAlignment center = Alignment.Companion.CENTER;
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            CompositionLocal localDensity = UiCompositionLocals.LOCAL_DENSITY;
            Density density = (Density) startRestartGroup.consume(localDensity);
            CompositionLocal localLayoutDirection = UiCompositionLocals.LOCAL_LAYOUT_DIRECTION;
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = UiCompositionLocals.LOCAL_VIEW_CONFIGURATION;
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ComposeUiNode.COMPANION.getClass();
            LayoutNode.Factory nodeFactory = ComposeUiNode.Companion.CONSTRUCTOR;
            ModifierMaterializer boxMaterializer = ComposeSupport.materializerOf(fillMaxSize);
            Applier applier = startRestartGroup.applier;
            if (!(applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
            ComposeSupport.setProperty(startRestartGroup, boxPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.DensitySetter setDensity = ComposeUiNode.Companion.SET_DENSITY;
            ComposeSupport.setProperty(startRestartGroup, density, setDensity);
            ComposeUiNode.Companion.LayoutDirectionSetter setLayoutDirection = ComposeUiNode.Companion.SET_LAYOUT_DIRECTION;
            ComposeSupport.setProperty(startRestartGroup, layoutDirection, setLayoutDirection);
            ComposeUiNode.Companion.ViewConfigurationSetter setViewConfiguration = ComposeUiNode.Companion.SET_VIEW_CONFIGURATION;
            LayoutContent.invokeContent(0, boxMaterializer,
                    BoxContent.create(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup),
                    startRestartGroup, 2058660585, -2137368960);

            LottieComposition lottieComposition = (LottieComposition) compositionResult.getValue();
            startRestartGroup.startReplaceableGroup(1157296644);
            // The provider is keyed on the animatable and reads it on each call. The Lottie view
            // always gets the current progress through one stable function instance.
            boolean animatableChanged = startRestartGroup.changed(progressAnimatable);
            Object progressProvider = startRestartGroup.rememberedValue();
            if (animatableChanged || progressProvider == empty) {
                final class ProgressProvider extends Lambda implements Function0 {
                    public ProgressProvider() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return ((Number) ((AnimationProgressState) progressAnimatable).getValue()).floatValue();
                    }
                }
                progressProvider = new ProgressProvider();
                startRestartGroup.updateRememberedValue(progressProvider);
            }
            startRestartGroup.end(false);
            ComposeViews.lottieAnimation(lottieComposition, (Function0) progressProvider, null, false, false, false, 0, false,
                    null, null, null, false, startRestartGroup, 8, 0, 4092);

            // Centered column with logo, title and the three slide texts
            Modifier columnModifier = SizeModifiers.wrapContentSize(modifierCompanion);
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.CENTER_HORIZONTALLY;
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.CENTER, centerHorizontally,
                    startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ModifierMaterializer columnMaterializer = ComposeSupport.materializerOf(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            LayoutContent.invokeContent(0, columnMaterializer,
                    ColumnContent.create(startRestartGroup, columnPolicy, setMeasurePolicy, startRestartGroup, columnDensity,
                    setDensity, startRestartGroup, columnLayoutDirection, setLayoutDirection, startRestartGroup,
                    columnViewConfiguration, setViewConfiguration, startRestartGroup),
                    startRestartGroup, 2058660585, -1163856341);
            // The logo is sized 140 and fades with the first alpha.
            ImageKt.Image(ComposeViews.painterResource(projekt.launcher.R.drawable.ic_launcher_full_intro,
                    startRestartGroup), null,
                    AnimationSpecs.alpha(SizeModifiers.size(modifierCompanion, 140),
                    ((Number) firstAlpha.getValue()).floatValue()), null, null, 0.0F, null, startRestartGroup, 56, 120);
            String title = ComposeUtils.stringResource(projekt.launcher.R.string.app_name, startRestartGroup);
            GroupMarker.Token marker1 = GroupMarker.CURRENT;
            TextStyle titleStyle = ((LocalTextStyle) startRestartGroup.consume(LocalTextStyleKey.INSTANCE)).titleStyle;
            TextStyleBuilder titleAlign;
            TextComposable.Text(title,
                    ComposeViews.padding(AnimationSpecs.alpha(modifierCompanion,
                    ((Number) firstAlpha.getValue()).floatValue()), 16), 0L, 0L, null, null, null, 0L, null,
                    titleAlign = new TextStyleBuilder(3), 0L, 0, false, 0, null, titleStyle, startRestartGroup, 0, 0, 32252);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8),
                    startRestartGroup, 6);

            String desc1 = ComposeUtils.stringResource(projekt.launcher.R.string.intro_slide_desc_1, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1157296644);
            AnimatedState firstTextAlpha = firstAlpha;
            // The lambda is remembered per state object, so recompositions pass the same instance.
            // That lets IntroSlideText's changed(progress) report no change and skip. A fresh
            // lambda on every pass would defeat that.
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
            startRestartGroup.end(false);
            IntroSlideText(desc1, (Function0) firstProgress, startRestartGroup, 0);

            String desc2 = ComposeUtils.stringResource(projekt.launcher.R.string.intro_slide_desc_2, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1157296644);
            AnimatedState secondTextAlpha = secondAlpha;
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
            startRestartGroup.end(false);
            IntroSlideText(desc2, (Function0) secondProgress, startRestartGroup, 0);

            String desc3 = ComposeUtils.stringResource(projekt.launcher.R.string.intro_slide_desc_3, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1157296644);
            AnimatedState thirdTextAlpha = thirdAlpha;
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
            startRestartGroup.end(false);
            IntroSlideText(desc3, (Function0) thirdProgress, startRestartGroup, 0);

            // Close the column and box groups
            startRestartGroup.end(false);
            startRestartGroup.end(false);
            startRestartGroup.end(true);
            startRestartGroup.end(false);
            startRestartGroup.end(false);
            // Every end must close its matching start in reverse order. Adding or dropping a start
            // above without a matching end misaligns the composer's groups.
            ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.end(false);
            GroupMarker.Token marker2 = GroupMarker.CURRENT;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart block re-invokes the composable with the same arguments when its scope is
        // invalidated.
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
                    // This uses the changed value captured from the first call and ignores
                    // changedArg. OR-ing in 1 makes the body recompose instead of skipping when
                    // the scope is invalidated.
                    int restartChanged = changed | 1;
                    IntroScreenKt.IntroScreen(onAnimationFinished, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RestartIntroScreen();
        }
    }

    /**
     * Draws one body text line at 70 % opacity scaled by the alpha that progress returns, with 4
     * of padding.
     */
    public static final void IntroSlideText(final String text, final Function0<Float> progress, Composer composer, int changed) {
        int i = changed;
        ComposerImpl startRestartGroup = composer.startRestartGroup(-397962532);
        // Text uses bits 14 (4 or 2) and progress uses bits 112 (32 or 16). Each is compared only
        // when the caller left its bits unset.
        if ((i & 14) == 0) {
            i |= startRestartGroup.changed(text) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= startRestartGroup.changed(progress) ? 32 : 16;
        }
        // 91 masks the force bit and both parameters' change bits. 18 (2 + 16) means text and
        // progress are both known to be unchanged, so only then may this call be skipped.
        if ((i & 91) != 18 || !startRestartGroup.getSkipping()) {
            GroupMarker.Token marker = GroupMarker.CURRENT;
            TextStyle bodyStyle = ((LocalTextStyle) startRestartGroup.consume(LocalTextStyleKey.INSTANCE)).bodyStyle;
            TextComposable.Text(text,
                    ComposeViews.padding(AnimationSpecs.alpha(AnimationSpecs.alpha(Modifier.Companion.INSTANCE,
                    0.7F), ((Number) progress.invoke()).floatValue()), 4), 0L, 0L, null, null,
                    null, 0L, null, new TextStyleBuilder(3), 0L, 0, false, 0, null, bodyStyle, startRestartGroup, i & 14, 0,
                    32252);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSlideText extends Lambda implements Function2 {
                public RestartSlideText() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = changed | 1;
                    IntroScreenKt.IntroSlideText(text, progress, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RestartSlideText();
        }
    }
}
