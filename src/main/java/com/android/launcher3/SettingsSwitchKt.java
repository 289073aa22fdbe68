/*
 * Draws a settings row in Compose: a Material3 switch followed by a title in the bodyLarge style,
 * in a vertically centred row that is selectable as a whole. Tapping the row calls onCheckedChange
 * with the negation of checked, so the caller owns the state and must pass the new value back in.
 * Bits in changed report whether each argument changed, bits in defaults mark omitted arguments,
 * and a restart lambda lets the runtime recompose just this row.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsSwitchKt {
    public static final void SettingsSwitch(String title, boolean checked, Modifier modifier, boolean enabled,
            Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed,
            int defaults) {
        int changed2 = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer restartComposer = composer.startRestartGroup(-1534927270);
        // Fold each parameter's default and change state into the changed bit mask.
        if ((defaults & 1) != 0) {
            // The title's three-bit slot is bits 1 to 3: 6 marks it static, 4 means it differs
            // from the last composition and 2 means it matches.
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= restartComposer.changed(checked) ? 32 : 16;
        }
        // With no modifier passed, its slot is marked static (384) and Modifier.Companion replaces
        // the argument once the body runs.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changed2 |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            changed2 |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= restartComposer.changed(onCheckedChange) ? 16384 : 8192;
        }
        // 46811 keeps the force bit and the low and high bit of each of the five slots; 9362
        // requires every slot to read same or static. Example: a changed checked sets 32 instead
        // of 16, so the test fails and the row recomposes.
        if ((46811 & changed2) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier defaultModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = defaultModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Boolean checkedBoxed = checked;
            // The toggle lambda is rebuilt only when checked or onCheckedChange change, so it
            // keeps its identity across other recompositions.
            restartComposer.startReplaceableGroup(511388516);
            boolean callbackChanged = restartComposer.changed(onCheckedChange);
            boolean invalid = restartComposer.changed(checkedBoxed) | callbackChanged;
            Object toggleAction = restartComposer.rememberedValue();
            if (invalid || toggleAction == Composer.Companion.getEmpty()) {
                final class ToggleAction extends Lambda implements Function0 {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Negates the checked value captured when the lambda was built, which is
                        // why a new checked forces a new lambda.
                        Boolean newValue = !checked;
                        onCheckedChange.invoke(newValue);
                        return Unit.INSTANCE;
                    }
                }
                toggleAction = new ToggleAction();
                restartComposer.updateRememberedValue(toggleAction);
            }
            restartComposer.endReplaceableGroup();
            // Padding of 16 and 12 comes after selectable in the chain, so the padded area is part
            // of the click target.
            Modifier rowModifier = SettingsRowModifiers.padding(SettingsRowModifiers.selectable(modifier2,
                    checked, enabled, (Function0<Unit>) toggleAction), 16, 12);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // The Row is expanded inline: a layout node is created on first insertion or reused
            // afterwards, then given this measure policy plus density, layout direction and view
            // configuration from composition locals.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            ComposeSupport.setProperty(restartComposer, measurePolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.setProperty(restartComposer, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeSupport.setProperty(restartComposer, layoutDirection,
                    ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutContent.invokeContent(0, materializer,
                    BoxContent.create(restartComposer, viewConfiguration,
                    ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer), restartComposer, 2058660585,
                    -678309503);
            // With a null callback the switch only shows state while the row takes clicks.
            // changed2 >> 3 & 14 moves checked's slot into the switch's first slot, and default
            // mask 108 covers positions 2, 3, 5 and 6.
            SwitchKt.Switch(checked, null, null, null, enabled, null, null, restartComposer,
                    changed2 >> 3 & 14 | 48, 108);
            TextStyle textStyle = ((Typography) restartComposer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            // Default mask 32764 covers positions 2 to 14, so only title, the modifier with start
            // padding 20 and textStyle take effect.
            TextComposable.Text(title,
                    SettingsRowModifiers.paddingStart(defaultModifier, 20), 0L, 0L,
                    null, null, null, 0L, null, 0, 0L, 0, false, 0, null, textStyle, restartComposer,
                    changed2 & 14 | 48, 0, 32764);
            // These end calls must stay paired with the node and groups opened for the Row.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // A restart lambda is registered only when the composer returns a scope to update.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = modifier2;
            boolean finalEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-entry reuses the same arguments and defaults mask; changed | 1 sets the
                    // force bit, so the skip test fails and the body runs again.
                    SettingsSwitchKt.SettingsSwitch(title, checked, finalModifier,
                            finalEnabled, onCheckedChange, composer2, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            Restart restart;
            restart = new Restart();
            restartScope.updateScope(restart);
        }
    }
}
