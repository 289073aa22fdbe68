package com.android.launcher3;

public final class SettingsSwitchKt {
    public static final void SettingsSwitch(String title, boolean checked, UiModifier modifier, boolean enabled,
            UnaryFunction<? super Boolean, UnitValue> onCheckedChange, UiComposer composer, int changed,
            int defaults) {
        // The caller's changed mask is copied so the per-parameter bits can be filled in without
        // altering the value passed on to the restart lambda.
        int changed2 = changed;
        KotlinIntrinsics.checkNotNullParameter(title, "title");
        KotlinIntrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        UiComposerImpl restartComposer = composer.beginRestartGroup(-1534927270);
        // Fold each parameter's default and change state into the changed bit mask.
        if ((defaults & 1) != 0) {
            // Each parameter owns three bits of the mask; a defaulted title sets its slot to 6,
            // marking it as static so it is never compared.
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller gave no state for title (bits 14 clear), the composer compares it: 4
            // means changed, 2 means the same as last time.
            changed2 = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= restartComposer.changedBoolean(checked) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            // The modifier slot is bits 7 to 9 (mask 896); 384 marks it as defaulted, and the real
            // default is only substituted after the skip check.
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
            changed2 |= restartComposer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= restartComposer.changed(onCheckedChange) ? 16384 : 8192;
        }
        // Mask 46811 picks the low "changed" bit of each of the five slots; 9362 means every slot
        // reports "same", so the body may be skipped only then.
        if ((46811 & changed2) == 9362 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            UiModifier defaultModifier = UiModifier.Companion.DEFAULT;
            if (modifierDefault != 0) {
                modifier2 = defaultModifier;
            }
            if (enabledDefault != 0) {
                // The enabled default is applied after the skip check, so a skipped pass keeps
                // whatever value the caller passed.
                enabled = true;
            }
            ComposableSingletons$SettingsSwitchKt$Lambda singleton = ComposableSingletons$SettingsSwitchKt.LAMBDA;
            Boolean checkedBoxed = checked;
            restartComposer.beginReplaceableGroup(511388516);
            boolean callbackChanged = restartComposer.changed(onCheckedChange);
            // The remembered toggle lambda captures both checked and onCheckedChange, so it is
            // rebuilt whenever either one differs from the last composition.
            boolean invalid = restartComposer.changed(checkedBoxed) | callbackChanged;
            Object toggleAction = restartComposer.rememberedValue();
            // EMPTY marks a slot never written, which happens on the first composition.
            if (invalid || toggleAction == UiComposer.Companion.EMPTY) {
                final class ToggleAction extends LambdaBase implements NullaryFunction {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // The callback always receives the inverse of the checked value captured
                        // at build time; it does not read the switch's live state.
                        Boolean newValue = !checked;
                        onCheckedChange.invoke(newValue);
                        return UnitValue.INSTANCE;
                    }
                }
                toggleAction = new ToggleAction();
                restartComposer.updateRememberedValue(toggleAction);
            }
            restartComposer.endGroup(false);
            // The whole row is the selectable target, so tapping the label toggles too; padding of
            // 16 horizontal and 12 vertical is wrapped outside the selectable area.
            UiModifier rowModifier = FloatMath.withPadding(SelectionModifiers.selectable(modifier2,
                    checked, enabled, (NullaryFunction) toggleAction, 4), 16, 12);
            LayoutAlignment.Vertical verticalAlignment = AlignmentValues.Companion.CENTER_VERTICAL;
            restartComposer.beginReplaceableGroup(693286680);
            LayoutPolicy measurePolicy = RowLayouts.rowPolicy(RowArrangements.DEFAULT,
                    verticalAlignment, restartComposer);
            restartComposer.beginReplaceableGroup(-1323940314);
            DensityInfo density = (DensityInfo) restartComposer.readLocal(LayoutLocals.DENSITY);
            DirectionInfo layoutDirection = (DirectionInfo) restartComposer.readLocal(LayoutLocals.LAYOUT_DIRECTION);
            ViewConfig viewConfiguration = (ViewConfig) restartComposer.readLocal(LayoutLocals.VIEW_CONFIGURATION);
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = UiNode.Companion.CONSTRUCTOR;
            ModifierMaterializer materializer = LayoutSupport.materializerOf(rowModifier);
            if (!(restartComposer.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                // invalidApplier does not return normally; throw null only satisfies the
                // compiler's flow analysis.
                throw null;
            }
            restartComposer.beginReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.nodeExpected = false;
            LayoutSupport.applyUpdate(restartComposer, measurePolicy,
                    UiNode.Companion.SET_MEASURE_POLICY);
            LayoutSupport.applyUpdate(restartComposer, density,
                    UiNode.Companion.SET_DENSITY);
            LayoutSupport.applyUpdate(restartComposer, layoutDirection,
                    UiNode.Companion.SET_LAYOUT_DIRECTION);
            LayoutContent.emit(0, materializer,
                    SkippableUpdates.wrap(restartComposer, viewConfiguration,
                    UiNode.Companion.SET_VIEW_CONFIGURATION, restartComposer), restartComposer, 2058660585,
                    -678309503);
            SwitchComponent.render(checked, null, null, enabled, null, null, restartComposer,
                    changed2 >> 3 & 14 | 48 | changed2 & 7168, 52);
            TextStyleSpec textStyle = ((TypeScale) restartComposer.readLocal(ThemeLocals.TYPOGRAPHY)).primaryStyle;
            TextComponent.render(title,
                    FloatMath.withEdgePadding(defaultModifier, 20, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, restartComposer,
                    changed2 & 14 | 48, 0, 32764);
            ComposeGroups.endLayout(restartComposer, false, false, true, false);
            restartComposer.endGroup(false);
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            UiModifier finalModifier = modifier2;
            boolean finalEnabled = enabled;
            final class Restart extends LambdaBase implements BinaryFunction {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    UiComposer composer2 = (UiComposer) composerArg;
                    ((Number) changedArg).intValue();
                    SettingsSwitchKt.SettingsSwitch(title, checked, finalModifier,
                            finalEnabled, onCheckedChange, composer2, changed | 1, defaults);
                    return UnitValue.INSTANCE;
                }
            }
            Restart restart;
            restart = new Restart();
            restartScope.block = restart;
        }
    }
}
