/*
 * Supplies the per-target content of a fade-through transition for an edit bottom sheet. Each call
 * receives the transition scope, the currently shown ChooserTarget and a composer. It bundles that
 * target with the captured icon, label, text state, expanded flag, sheet and callbacks into one
 * content lambda. It then registers the lambda with the composer under a fixed key and passes it
 * to a show helper.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Four-argument function: transition scope, current target, composer and an int, with every other
 * input fixed in the final fields.
 */
public final class EditBottomSheetContent extends Lambda implements Function4 {
    public final Drawable icon;
    public final String label;
    public final Function1<ChooserTarget, Unit> onSelect;
    public final Function1<String, Unit> onTextChange;
    public final Function0<Unit> onDismiss;
    public final boolean expanded;
    public final Deferred<String> textState;
    public final EditBottomSheet bottomSheet;
    public final Function1<Drawable, Unit> onIconPick;
    public final Function3<Drawable, String, String, Unit> onSave;

    public EditBottomSheetContent(Drawable icon, String label,
            Function1<? super ChooserTarget, Unit> onSelect,
            Function1<? super String, Unit> onTextChange,
            Function0<Unit> onDismiss, boolean expanded, Deferred<String> textState,
            EditBottomSheet bottomSheet, Function1<? super Drawable, Unit> onIconPick,
            Function3<? super Drawable, ? super String, ? super String, Unit> onSave) {
        // Arity 4 matches the four-argument invoke below.
        super(4);
        this.icon = icon;
        this.label = label;
        this.onSelect = (Function1<ChooserTarget, Unit>) onSelect;
        this.onTextChange = (Function1<String, Unit>) onTextChange;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.textState = textState;
        this.bottomSheet = bottomSheet;
        this.onIconPick = (Function1<Drawable, Unit>) onIconPick;
        this.onSave = (Function3<Drawable, String, String, Unit>) onSave;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        FadeThroughScope content = (FadeThroughScope) object;
        ChooserTarget it = (ChooserTarget) object2;
        Composer $composer = (Composer) object3;
        ((Number) object4).intValue();
        Intrinsics.checkNotNullParameter(content, "$this$MaterialFadeThrough");
        // Both the scope receiver and the target must be non-null, or the check throws before
        // anything is composed.
        Intrinsics.checkNotNullParameter(it, "it");
        ComposableSingletons$InlineEditBottomSheetKt.Singleton lambda = ComposableSingletons$InlineEditBottomSheetKt.INSTANCE;
        ContentLambda sheetContent;
        // A new content lambda is built on every invocation, so it always carries the target
        // passed to this call.
        sheetContent = new ContentLambda(it, icon, label, onSelect, onTextChange, onDismiss, expanded, textState, bottomSheet, onIconPick, onSave);
        // Wrapping the lambda under a fixed key lets the composer match it across recompositions.
        Function2 function22 = AnimationSpecs.createLambda($composer, 326552460, sheetContent);
        ComposeViewHelper.show(null, function22, $composer, 48, 1);
        return Unit.INSTANCE;
    }
}
