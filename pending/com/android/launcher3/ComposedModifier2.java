/*
 * Builds, during composition, a modifier that reacts to clicks and presses for up to three
 * callbacks and shows an indication. The callbacks are wrapped with rememberUpdatedState, so a
 * remembered gesture handler always reads the current ones. Press state, a key-press map, a
 * scroll-container flag, a key click offset and a coroutine scope are remembered across
 * recompositions. A pointerInput modifier driven by CombinedGestureHandler is combined with a
 * remembered ScrollContainerModifier through clickableWithoutGesture. Each startReplaceableGroup
 * is closed before the next section begins, and the final endReplaceableGroup has no matching
 * start inside invoke.
 */
package com.android.launcher3;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class ComposedModifier2 extends Lambda implements Function3 {
   /**
    * Turns the press effects on or off and is passed to both the gesture handler and
    * clickableWithoutGesture. It is also a pointer key, so changing it restarts pointer input.
    */
   public final boolean enabled;
   public final String label;
   public final Function0<Unit> disabledContent;
   public final Function0<Unit> trueContent;
   public final IndicationFactory scope;
   public final Shape2 shape;
   public final String contentDescription;
   /**
    * May be null. Whether it is present, not which instance it is, feeds the pointer keys and the
    * disposable-effect key.
    */
   public final Function0<Unit> falseContent;
   public final InteractionSource2 interactionSource;

   public ComposedModifier2(
      ScopedIndication scope,
      InteractionSource2 interactionSource,
      Shape2 shape,
      String label,
      String contentDescription,
      ClickCallback trueContent,
      Function0 falseContent,
      Function0 disabledContent,
      boolean enabled
   ) {
      // Arity 3 matches Function3: the receiver modifier, the composer and the changed flags.
      super(3);
      this.trueContent = trueContent;
      this.falseContent = falseContent;
      this.disabledContent = disabledContent;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.scope = scope;
      this.label = label;
      this.shape = shape;
      this.contentDescription = contentDescription;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
      Modifier modifier = (Modifier)receiver;
      Composer composer = (Composer)composerArg;
      ComposableHelper.startComposed((Number)changedFlags, modifier, "$this$composed", composer, 1841718000);
      ComposableSingletons.ComposableSingletonsLambda traceMarker = ComposableSingletons.INSTANCE;
      // Callbacks are read through updated State objects, so a new lambda instance on
      // recomposition reaches the remembered handler without rebuilding it or restarting pointer
      // input.
      ComposeState trueContentState = SnapshotStateKt.rememberUpdatedState(this.trueContent, composer);
      Function0<Unit> falseCallback = this.falseContent;
      ComposeState falseContentState = SnapshotStateKt.rememberUpdatedState(falseCallback, composer);
      Function0<Unit> disabledCallback = this.disabledContent;
      ComposeState disabledContentState = SnapshotStateKt.rememberUpdatedState(disabledCallback, composer);
      boolean hasFalseContent;
      if (falseCallback != null) {
         hasFalseContent = true;
      } else {
         hasFalseContent = false;
      }

      boolean hasDisabledContent;
      if (disabledCallback != null) {
         hasDisabledContent = true;
      } else {
         hasDisabledContent = false;
      }

      // Each remembered slot is created once and reused on recomposition.
      composer.startReplaceableGroup(-492369756);
      Object remembered = composer.rememberedValue();
      Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
      if (remembered == empty) {
         remembered = SnapshotStateKt.mutableStateOf(null);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      ComposeState pressInteraction = (ComposeState)remembered;
      composer.startReplaceableGroup(-492369756);
      remembered = composer.rememberedValue();
      if (remembered == empty) {
         remembered = new LinkedHashMap<>();
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      Map keyPressInteractions = (Map)remembered;
      composer.startReplaceableGroup(1321107720);
      InteractionSource2 source = this.interactionSource;
      boolean isEnabled = this.enabled;
      // The disposable effect and pressedInteractionEffect are registered only while enabled. The
      // effect is keyed on hasFalseContent, so adding or removing falseContent disposes it and
      // starts it again.
      if (isEnabled) {
         Boolean effectKey = hasFalseContent;
         composer.startReplaceableGroup(511388516);
         // The non-short-circuit |= keeps both composer.changed calls running on every
         // composition, so each key's slot is recorded. The disposer is rebuilt only when
         // pressInteraction or source differs from the last composition.
         boolean disposerChanged = composer.changed(pressInteraction);
         disposerChanged |= composer.changed(source);
         Object disposer = composer.rememberedValue();
         if (disposerChanged || disposer == empty) {
            disposer = new PressInteractionDisposer(pressInteraction, source);
            composer.updateRememberedValue(disposer);
         }

         composer.endReplaceableGroup();
         ComposeEffectsKt.disposableEffect(effectKey, (Function1)disposer, composer);
         ModifierKt.pressedInteractionEffect(source, pressInteraction, keyPressInteractions, composer, 560);
      }

      composer.endReplaceableGroup();
      int groupKey = ComposeConstants.GROUP_KEY;
      composer.startReplaceableGroup(-1990508712);
      // The current View is read from the composition local on every composition and wrapped in a
      // new ScrollableContainerCheck.
      View view = (View)composer.consume(LocalContext.localView);
      ScrollableContainerCheck containerCheck = new ScrollableContainerCheck(view);
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-492369756);
      remembered = composer.rememberedValue();
      if (remembered == empty) {
         // The in-scrollable-container flag starts as TRUE.
         remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      ComposeState inScrollableContainer = (ComposeState)remembered;
      composer.startReplaceableGroup(511388516);
      boolean delayChanged = composer.changed(inScrollableContainer);
      delayChanged |= composer.changed(containerCheck);
      Object delayPress = composer.rememberedValue();
      // DelayPressLambda is rebuilt when the flag state or the container check changes. It is then
      // held in an updated State so the gesture handler reads the latest one.
      if (delayChanged || delayPress == empty) {
         delayPress = new DelayPressLambda(inScrollableContainer, containerCheck);
         composer.updateRememberedValue(delayPress);
      }

      composer.endReplaceableGroup();
      ComposeState delayPressState = SnapshotStateKt.rememberUpdatedState(delayPress, composer);
      composer.startReplaceableGroup(-492369756);
      remembered = composer.rememberedValue();
      if (remembered == empty) {
         // The key click offset starts at PackedOffset.ZERO and is shared by the gesture handler
         // and clickableWithoutGesture.
         long zeroOffset = PackedOffset.ZERO;
         remembered = SnapshotStateKt.mutableStateOf(new PackedOffset(zeroOffset));
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      ComposeState keyClickOffset = (ComposeState)remembered;
      Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
      // Pointer input restarts only when one of these keys changes: the interaction source,
      // whether falseContent or disabledContent is present, or enabled. Replacing a non-null
      // callback with another non-null one does not restart it.
      Object[] pointerKeys = new Object[]{source, hasFalseContent, hasDisabledContent, isEnabled};
      Object[] gestureInputs = new Object[]{
         keyClickOffset, hasDisabledContent, isEnabled, disabledContentState, hasFalseContent, falseContentState,
         this.interactionSource, pressInteraction, delayPressState, trueContentState
      };
      boolean gestureEnabled = this.enabled;
      composer.startReplaceableGroup(-568225417);
      boolean inputsChanged = false;

      // Every input goes through composer.changed with no early exit, so all slots are visited.
      // Any change rebuilds CombinedGestureHandler.
      for (int i = 0; i < gestureInputs.length; i++) {
         inputsChanged |= composer.changed(gestureInputs[i]);
      }

      remembered = composer.rememberedValue();
      if (inputsChanged || remembered == empty) {
         CombinedGestureHandler gestureHandler;
         remembered = gestureHandler = new CombinedGestureHandler(
            keyClickOffset, hasDisabledContent, gestureEnabled, hasFalseContent, disabledContentState, falseContentState,
            this.interactionSource, pressInteraction, delayPressState, trueContentState, null
         );
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      Modifier gestureModifier = PointerInputHelper.pointerInput(modifierCompanion, pointerKeys, (Function2)remembered);
      composer.startReplaceableGroup(-492369756);
      remembered = composer.rememberedValue();
      if (remembered == empty) {
         // Created once around the flag state and passed as the first modifier to
         // clickableWithoutGesture.
         remembered = new ScrollContainerModifier(inScrollableContainer);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      Modifier result = (Modifier)remembered;
      KotlinIntrinsics.checkNotNullParameter(result, "other");
      source = this.interactionSource;
      IndicationFactory indication = this.scope;
      composer.startReplaceableGroup(773894976);
      composer.startReplaceableGroup(-492369756);
      remembered = composer.rememberedValue();
      if (remembered == empty) {
         // A coroutine scope tied to this composition is created once and kept inside
         // ScopeCanceller. Its delegate is what clickableWithoutGesture receives.
         CompositionCoroutineScope compositionScope = ComposeEffectsKt.createCompositionScope(composer);
         remembered = new ScopeCanceller(compositionScope);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      CoroutineScope coroutineScope = ((ScopeCanceller)remembered).delegate;
      composer.endReplaceableGroup();
      // Joins the scroll-container modifier with the gesture modifier, interaction source,
      // indication, shared press state, label, shape, description and two of the callbacks to form
      // the returned modifier.
      result = ModifierKt.clickableWithoutGesture(
         result, gestureModifier, source, indication, coroutineScope, keyPressInteractions, keyClickOffset, this.enabled, this.label, this.shape, this.contentDescription, this.falseContent, this.trueContent
      );
      traceMarker = ComposableSingletons.INSTANCE;
      composer.endReplaceableGroup();
      return result;
   }
}
