/*
 * Renders one settings row by passing title, subtitle and icon on to BaseSettingsItem and wrapping
 * the click handler. A remembered boolean state records whether a popup is open. The LocalEnabled
 * composition local decides whether a click runs the caller's handler or opens that popup instead.
 * The changed and defaults masks follow the Compose calling convention, which gives each parameter
 * its own bit slot. A restart lambda stored at the end calls the function again with the same
 * arguments when its scope recomposes.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class SettingsItemKt {
    /**
     * changed holds three bits per parameter, at 0xE for title, then 0x70, 0x380 and 0x1C00;
     * defaults holds one bit per parameter, from 0x1 for title to 0x8 for onClick.
     */
    public static final void SettingsItem(final String title, final String subtitle, final ItemIcon leadingIcon, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int n2 = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        final ComposerImpl startRestartGroup = composer.startRestartGroup(-359213149);
        // Bits in "defaults" mark parameters for which the default value applies.
        if ((defaults & 0x1) != 0x0) {
            n2 |= 0x6;
        }
        else if ((changed & 0xE) == 0x0) {
            // When the caller left a parameter's slot at zero, composer.changed fills it: 4 marks
            // a changed value and 2 an unchanged one, and the same pair is shifted for later
            // slots, e.g. 32/16 for subtitle.
            n2 |= (startRestartGroup.changed(title) ? 4 : 2);
        }
        final int defaultSubtitle = defaults & 0x2;
        String subtitle2;
        if (defaultSubtitle != 0x0) {
            // A defaulted parameter gets all of its slot bits set (0x30 here) instead of being
            // compared, and is replaced with null once the body runs.
            n2 |= 0x30;
            subtitle2 = subtitle;
        }
        else if ((changed & 0x70) == 0x0) {
            subtitle2 = subtitle;
            n2 |= (startRestartGroup.changed(subtitle) ? 32 : 16);
        }
        else {
            subtitle2 = subtitle;
        }
        final int defaultIcon = defaults & 0x4;
        ItemIcon leadingIcon2;
        if (defaultIcon != 0x0) {
            n2 |= 0x180;
            leadingIcon2 = leadingIcon;
        }
        else if ((changed & 0x380) == 0x0) {
            leadingIcon2 = leadingIcon;
            n2 |= (startRestartGroup.changed(leadingIcon) ? 256 : 128);
        }
        else {
            leadingIcon2 = leadingIcon;
        }
        final int defaultOnClick = defaults & 0x8;
        Function0<Unit> onClick2;
        if (defaultOnClick != 0x0) {
            n2 |= 0xC00;
            onClick2 = onClick;
        }
        else if ((changed & 0x1C00) == 0x0) {
            onClick2 = onClick;
            n2 |= (startRestartGroup.changed(onClick) ? 2048 : 1024);
        }
        else {
            onClick2 = onClick;
        }
        // 0x492 is 2+16+128+1024, the unchanged marker in each of the four slots, so the body is
        // skipped only when every parameter is unchanged and the composer allows skipping.
        if ((n2 & 0x16DB) == 0x492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            Function0 onClickAction = null;
            // The default bits override what was passed: subtitle, icon and onClick become null,
            // while title is always kept as given.
            subtitle2 = defaultSubtitle != 0x0 ? null : subtitle2;
            leadingIcon2 = defaultIcon != 0x0 ? null : leadingIcon2;
            if (defaultOnClick != 0x0) {
                onClick2 = null;
            }
            final Modifier.Companion companion = Modifier.Companion;
            // ClickAction captures this value, so it is one of the keys that make the remembered
            // click lambda be rebuilt.
            final boolean enabled = (Boolean) startRestartGroup.consume(SettingsCompositionLocals.LocalEnabled);
            startRestartGroup.startReplaceableGroup(-492369756);
            // The popup flag is created as false only while the remembered slot is still Empty,
            // which is the first composition; after that the same state object is reused.
            Object rememberedValue = startRestartGroup.rememberedValue();
            final Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.end(false);
            final MutableState expanded = (MutableState) rememberedValue;
            startRestartGroup.startReplaceableGroup(520741913);
            // The popup is composed only while the flag is true, and its dismiss callback is
            // rebuilt only when the state object itself changes.
            if ((Boolean) expanded.getValue()) {
                startRestartGroup.startReplaceableGroup(1157296644);
                final boolean changed2 = startRestartGroup.changed(expanded);
                Object changed3 = startRestartGroup.rememberedValue();
                if (changed2 || changed3 == empty) {
                    final class CollapseAction extends Lambda implements Function0 {
                        public CollapseAction() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            expanded.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }
                    }
                    changed3 = new CollapseAction();
                    startRestartGroup.updateRememberedValue(changed3);
                }
                startRestartGroup.end(false);
                SettingsPopupKt.SettingsPopup(false, (Function0) changed3, startRestartGroup, 0, 1);
            }
            startRestartGroup.end(false);
            startRestartGroup.startReplaceableGroup(520742133);
            // Without an onClick the row gets a null action, so no click wrapper and no way to
            // open the popup exist.
            if (onClick2 != null) {
                final Boolean enabledBoxed = enabled;
                startRestartGroup.startReplaceableGroup(1618982084);
                // A change in enabled, the state object or onClick2 forces a new ClickAction,
                // because the lambda captures all three.
                final boolean changed4 = startRestartGroup.changed(enabledBoxed) | startRestartGroup.changed(expanded)
                        | startRestartGroup.changed(onClick2);
                Object changed8 = startRestartGroup.rememberedValue();
                if (changed4 || changed8 == empty) {
                    final Function0 clickTarget = onClick2;
                    // When disabled, a click expands the popup instead of running the click handler.
                    final class ClickAction extends Lambda implements Function0 {
                        public ClickAction() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            if (!enabled) {
                                expanded.setValue(Boolean.TRUE);
                            }
                            else {
                                clickTarget.invoke();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    changed8 = new ClickAction();
                    startRestartGroup.updateRememberedValue(changed8);
                }
                startRestartGroup.end(false);
                onClickAction = (Function0) changed8;
            }
            startRestartGroup.end(false);
            // BaseSettingsItem takes an extra leading parameter, so the slots are shifted up by 3
            // bits, e.g. title's 0xE becomes 0x70. The masks forward only the title, subtitle and
            // icon slots. The value 33 (1+32) marks its first and sixth parameters as defaulted.
            BaseSettingsItemKt.BaseSettingsItem(null, title, subtitle2, leadingIcon2, onClickAction, null, startRestartGroup, n2 << 3 & 0x70 | (n2 << 3 & 0x380 | (n2 << 3 & 0x1C00)), 33);
        }
        final RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        // When the composer returns no scope, no restart lambda is stored.
        if (endRestartGroup != null) {
            // The captured values are the ones after defaults were resolved, and the original
            // defaults bits are passed along with them.
            final String subtitle3 = subtitle2;
            final ItemIcon leadingIcon3 = leadingIcon2;
            final Function0 onClick3 = onClick2;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartAction extends Lambda implements Function2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    Composer composer2 = (Composer) o2;
                    ((Number) o3).intValue();
                    // The restart sets the low bit 0x1 of changed; the int supplied by the runtime
                    // is read and then ignored.
                    SettingsItemKt.SettingsItem(title, subtitle3, leadingIcon3, onClick3, composer2, changed | 0x1, defaults);
                    return Unit.INSTANCE;
                }
            }
            RestartAction restartAction;
            restartAction = new RestartAction();
            endRestartGroup.block = restartAction;
        }
    }
}
