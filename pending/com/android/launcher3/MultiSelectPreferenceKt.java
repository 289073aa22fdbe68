/*
 * Draws a settings row for a multi-select string-set preference and, once the row is tapped, a
 * dialog for choosing among the preference's selectable keys. A remembered boolean state decides
 * whether the dialog is shown: the row's click lambda sets it to true, and the dialog's first
 * argument sets it back to false. While the dialog is shown, a remembered SnapshotStateSet holds
 * the working selection, seeded from the keys already in values. That one set is shared by the
 * options list and the confirm button's ApplySelectionAction. The restart block at the end
 * re-invokes the composable with the arguments captured from the latest call.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

/**
 * Holds a single static composable; it keeps no fields, and all of its state lives in the
 * composer's slot table.
 */
public final class MultiSelectPreferenceKt {
    /**
     * preference, values and onValuesChange must be non-null, or checkNotNullParameter throws
     * before any group is started; changedFlags is the caller's change bitmask, and the restart
     * block forwards it.
     */
    public static final void MultiSelectPreference(PreferenceItem.StringSetItem.MultiSelectItem preference, Set<String> values, Function1<? super Set<String>, Unit> onValuesChange, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(onValuesChange, "onValuesChange");
        // This restart group must be closed by endRestartGroup at the end on every path, so the
        // branch below only opens and closes its own balanced groups.
        ComposerImpl composerImpl = composer.startRestartGroup(1819271326);
        ComposeTrace.Companion composeTrace = ComposeTrace.Companion;
        composerImpl.startReplaceableGroup(-492369756);
        // On first composition the slot holds the Empty marker, so a false state is created and
        // stored; later compositions read the same state object back, so the dialog starts hidden
        // and keeps its visibility across recompositions.
        Object rememberedValue = composerImpl.nextSlot();
        Composer.Empty.Marker empty = Composer.Empty.INSTANCE;
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(false);
            composerImpl.updateValue(rememberedValue);
        }
        composerImpl.end(false);
        MutableState dialogState = (MutableState) rememberedValue;
        // Reading the value here ties this scope to the state, so calling the setter with true or
        // false recomposes the preference.
        boolean showDialog = ((Boolean) dialogState.component1()).booleanValue();
        Function1 setShowDialog = dialogState.component2();
        String title = preference.title;
        String summary = preference.summary;
        ImageVector icon = preference.icon;
        composerImpl.startReplaceableGroup(1157296644);
        // The open-dialog lambda is rebuilt only when the setter changes or the slot is empty;
        // otherwise the cached instance is reused, so Preference receives the same Function0 each
        // time.
        boolean changed = composerImpl.changed(setShowDialog);
        Object openDialog = composerImpl.nextSlot();
        if (changed || openDialog == empty) {
            final class OpenDialogLambda extends Lambda implements Function0 {
                public OpenDialogLambda() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    setShowDialog.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            }
            openDialog = new OpenDialogLambda();
            composerImpl.updateValue(openDialog);
        }
        composerImpl.end(false);
        // The row is drawn on every composition, and the dialog below is added only while
        // showDialog is true.
        PreferenceKt.Preference(title, summary, icon, (Function0) openDialog, composerImpl, 0, 0);
        if (showDialog) {
            // This group exists only while the dialog is shown, so closing the dialog drops the
            // remembered selection, and reopening it seeds a fresh one from the current values.
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedSelection = composerImpl.nextSlot();
            if (rememberedSelection == empty) {
                // Start with the selectable keys that are currently part of the stored values.
                Iterable<String> keySet = preference.selectableValues.keySet();
                ArrayList<String> arrayList = new ArrayList<>();
                // Only selectable keys survive, in keySet iteration order: with keys {a, b, c} and
                // values {b, c, x}, the selection starts as {b, c}, and x is left out.
                for (String key : keySet) {
                    if (values.contains(key)) {
                        arrayList.add(key);
                    }
                }
                SnapshotStateSet<String> snapshotStateSet = new SnapshotStateSet<>();
                snapshotStateSet.addAll(arrayList);
                rememberedSelection = snapshotStateSet;
                composerImpl.updateValue(rememberedSelection);
            }
            composerImpl.end(false);
            // The same set object goes to the confirm action and to the options list, so both see
            // the same selection.
            SnapshotStateSet<String> selectedValues = (SnapshotStateSet<String>) rememberedSelection;
            PreferenceOptions dialogOptions = new PreferenceOptions(true, 23);
            composerImpl.startReplaceableGroup(1157296644);
            // This uses the same caching as the open lambda, but it sets the state to false; it is
            // passed as the dialog's first argument.
            boolean changed2 = composerImpl.changed(setShowDialog);
            Object closeDialog = composerImpl.nextSlot();
            if (changed2 || closeDialog == empty) {
                final class CloseDialogLambda extends Lambda implements Function0 {
                    public CloseDialogLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        setShowDialog.invoke(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                }
                closeDialog = new CloseDialogLambda();
                composerImpl.updateValue(closeDialog);
            }
            composerImpl.end(false);
            // Content for the confirm button; unless skipped, it remembers an ApplySelectionAction
            // keyed on the callback, the selection set and the setter.
            final class ConfirmButtonContent extends Lambda implements Function2 {
                public ConfirmButtonContent(Function1<? super Set<String>, Unit> valuesCallback,
                        SnapshotStateSet<String> selection, Function1<? super Boolean, Unit> dialogSetter,
                        int flags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // Skip when the arguments are unchanged and the composer allows skipping.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposeTrace.Companion innerTrace = ComposeTrace.Companion;
                        innerComposer.startReplaceableGroup(1618982084);
                        Function1<? super Set<String>, Unit> valuesCallback = onValuesChange;
                        boolean callbackChanged = innerComposer.changed(valuesCallback);
                        SnapshotStateSet<String> selection = selectedValues;
                        // The bitwise | instead of || makes every changed call run, because each
                        // call reads its own slot; short-circuiting would skip slots and misalign
                        // later reads.
                        boolean selectionChanged = callbackChanged | innerComposer.changed(selection);
                        Function1<Boolean, Unit> dialogSetter = setShowDialog;
                        boolean anyChanged = selectionChanged | innerComposer.changed(dialogSetter);
                        Object confirmAction = innerComposer.rememberedValue();
                        // The action is rebuilt when any of the three inputs changed or on first
                        // composition; otherwise the stored instance is reused.
                        if (anyChanged || confirmAction == Composer.Empty.INSTANCE) {
                            confirmAction = new ApplySelectionAction(valuesCallback, selection, dialogSetter);
                            innerComposer.updateRememberedValue(confirmAction);
                        }
                        innerComposer.endReplaceableGroup();
                        TextButtonKt.TextButton((Function0) confirmAction, null, false,
                                null, null, null, null, null, null, DialogButtonLabels.confirmLabel, innerComposer,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Content for the dismiss button; its remembered DismissDialogAction depends only on
            // the dialog setter, so it is rebuilt only when that setter changes.
            final class DismissButtonContent extends Lambda implements Function2 {
                public DismissButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposeTrace.Companion innerTrace = ComposeTrace.Companion;
                        innerComposer.startReplaceableGroup(1157296644);
                        Function1<Boolean, Unit> dialogSetter = setShowDialog;
                        boolean setterChanged = innerComposer.changed(dialogSetter);
                        Object dismissAction = innerComposer.rememberedValue();
                        if (setterChanged || dismissAction == Composer.Empty.INSTANCE) {
                            dismissAction = new DismissDialogAction(dialogSetter);
                            innerComposer.updateRememberedValue(dismissAction);
                        }
                        innerComposer.endReplaceableGroup();
                        TextButtonKt.TextButton((Function0) dismissAction, null, false,
                                null, null, null, null, null, null,
                                DialogButtonLabels.dismissLabel, innerComposer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Content for the dialog title, showing preference.title as text.
            final class TitleContent extends Lambda implements Function2 {
                public TitleContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposeTrace.Companion innerTrace = ComposeTrace.Companion;
                        ComposeText.Text(preference.title, null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Content for the dialog body: a LazyColumn whose items come from
            // MultiSelectOptionsContent, built from the preference and the shared selection set.
            final class OptionsContent extends Lambda implements Function2 {
                public OptionsContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposeTrace.Companion innerTrace = ComposeTrace.Companion;
                        LazyColumnKt.LazyColumn(null, null, null, false, null, null, null, false,
                                new MultiSelectOptionsContent(preference, selectedValues), innerComposer, 0, 255);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Each content lambda is wrapped by ActionFactory.composableLambda under its own fixed
            // key before it is handed to Dialog, together with the close lambda and dialogOptions.
            DialogKt.Dialog((Function0) closeDialog,
                    ActionFactory.composableLambda(composerImpl, 1689197361, new ConfirmButtonContent(onValuesChange, selectedValues, setShowDialog, changedFlags)),
                    null, ActionFactory.composableLambda(composerImpl, 1215961711, new DismissButtonContent()), null,
                    ActionFactory.composableLambda(composerImpl, 742726061, new TitleContent()),
                    ActionFactory.composableLambda(composerImpl, 506108236, new OptionsContent()), null, 0L, 0L, 0L, 0L, 0.0f,
                    dialogOptions, composerImpl, 1772592, 3072, 8084);
        }
        ComposeTrace.Companion composeTrace2 = ComposeTrace.Companion;
        // endRestartGroup returns null when no recomposition can be scheduled for this scope; only
        // a non-null scope gets a block.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this preference with the same arguments.
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The lowest bit of the caller's flags is set, and the preference, values and
                    // callback captured from this call are passed again unchanged.
                    int flags = changedFlags | 1;
                    Set<String> set = values;
                    Function1<? super Set<String>, Unit> valuesCallback = onValuesChange;
                    MultiSelectPreferenceKt.MultiSelectPreference(preference, set, valuesCallback, innerComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            // The scope stores this block and runs it when the preference has to be recomposed.
            endRestartGroup.block = new RecomposeBlock();
        }
    }
}
