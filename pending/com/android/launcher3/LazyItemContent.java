/*
 * Builds one row of a lazy list in Compose. It reads the row's int value from values, works out
 * whether the row is selected, remembers a click action, and wraps a label in a clickable,
 * bordered selectable surface. When includeExtraItem is set, the index equal to baseValues.size()
 * is an extra row, and it counts as selected only if isSelected(-1, v) is false for every base
 * value. Any other row asks isSelected(index, value). The body is skipped when the composer is
 * skipping and the flags show no relevant change.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class LazyItemContent extends Lambda implements Function4 {
    /**
     * Indexed by the row index, with each entry read as a Number; the extra row's index must also
     * be in range, because get runs before the extra-row check.
     */
    public final List values;
    public final boolean includeExtraItem;
    public final List baseValues;
    /**
     * Takes (row index, value), or (-1, base value) while the extra row scans the base values.
     */
    public final Function2 isSelected;
    public final Function1 selectCallback;
    public final Function2 extraCallback;

    public LazyItemContent(List values, boolean includeExtraItem, List baseValues, Function2 isSelected,
            Function1 selectCallback, Function2 extraCallback) {
        super(4);
        this.values = values;
        this.includeExtraItem = includeExtraItem;
        this.baseValues = baseValues;
        this.isSelected = isSelected;
        this.selectCallback = selectCallback;
        this.extraCallback = extraCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // The change flags for the scope and the index come from the composer only when the
        // caller's flags carry no bits for them.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed((Object) lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        if (((i & 731) ^ 146) != 0 || !composer.getSkipping()) {
            ThemeInstance theme = Theme.INSTANCE;
            int intValue3 = ((Number) this.values.get(intValue)).intValue();
            boolean z = this.includeExtraItem;
            List list = this.baseValues;
            // The extra item sits right after the base values
            boolean z2 = z && intValue == list.size();
            Function2 isSelected = this.isSelected;
            boolean z3;
            if (z2) {
                // Linear scan for the first base value that isSelected accepts with index -1. For
                // example, with base [1, 2, 3] and only 2 accepted, obj5 becomes 2, so z3 is
                // false. With none accepted, obj5 ends null.
                Iterator it = ((Iterable<Number>) list).iterator();
                Object obj5;
                while (true) {
                    if (!it.hasNext()) {
                        obj5 = null;
                        break;
                    }
                    obj5 = it.next();
                    if (((Boolean) isSelected.invoke(-1, Integer.valueOf(((Number) obj5).intValue()))).booleanValue()) {
                        break;
                    }
                }
                // Selected only when none of the base values is selected
                if (obj5 == null) {
                    z3 = true;
                } else {
                    z3 = false;
                }
            } else {
                z3 = ((Boolean) isSelected.invoke(intValue, Integer.valueOf(intValue3))).booleanValue();
            }
            Function1 selectCallback = this.selectCallback;
            Function2 extraCallback = this.extraCallback;
            // These five inputs key the remembered click action; a change in any one of them
            // rebuilds it.
            Object[] objArr = {Boolean.valueOf(z2), selectCallback, extraCallback, Integer.valueOf(intValue), Integer.valueOf(intValue3)};
            composer.startReplaceableGroup(-568225417);
            boolean z5 = false;
            for (int i2 = 0; i2 < 5; i2++) {
                z5 |= composer.changed(objArr[i2]);
            }
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // A new action is built on first composition (EMPTY) or when a key changed; otherwise
            // the stored instance is reused, so the surface keeps the same click handler across
            // recompositions.
            if (z5 || rememberedValue == empty) {
                rememberedValue = new BooleanBranchAction(
                    z2,
                    selectCallback,
                    extraCallback,
                    intValue,
                    intValue3
                );
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            Function0 action = (Function0) rememberedValue;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            float f = 4;
            Modifier modifier = SizeModifiers.height(PaddingModifiers.padding(companion, f, 0.0f, 2), 72);
            ThemeInstance theme2 = Theme.INSTANCE;
            Shape shape = ((ThemeShapes) composer.consume(ShapesLocal.LOCAL_SHAPES)).defaultShape;
            float borderWidth = 2;
            composer.startReplaceableGroup(123873159);
            // The primary colour marks the selected row; the transparent colour keeps the border
            // width the same, so selection does not shift the layout.
            long borderColor = z3
                    ? ((Colors) composer.consume(ThemeColors.LOCAL_COLORS)).getPrimary()
                    : ColorValue.TRANSPARENT;
            composer.endReplaceableGroup();
            BorderStroke border = new BorderStroke(borderWidth, new SolidColor(borderColor));
            ComposableLambda content = ComposeUtils.composableLambda(composer, -689770897, new ItemLabelContent(intValue3, z2));
            CompositionLocal absoluteElevationLocal = AbsoluteElevation.LOCAL_ABSOLUTE_ELEVATION;
            Intrinsics.checkNotNullParameter(action, "onClick");
            composer.startReplaceableGroup(540296512);
            long surfaceColor = ((Colors) composer.consume(ThemeColors.LOCAL_COLORS)).getSurface();
            long contentColor = ThemeColors.contentColorFor(surfaceColor, composer);
            float elevation = 0;
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue2 = composer.rememberedValue();
            // Remembered with no keys, so one interaction source lives for as long as this row
            // stays in the composition.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new InteractionSourceImpl();
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            InteractionSource interactionSource = (InteractionSource) rememberedValue2;
            ProvidableCompositionLocal elevationLocal = AbsoluteElevation.LOCAL_ABSOLUTE_ELEVATION;
            // Adds f to the ambient elevation; for example, an ambient elevation of 1 gives 5 for
            // the surface's content.
            float absoluteElevation = f + ((Dp) composer.consume(elevationLocal)).value;
            ProvidedValue[] elements = {
                ContentColor.LOCAL_CONTENT_COLOR.provides(new ColorValue(contentColor)),
                elevationLocal.provides(new Dp(absoluteElevation))};
            SelectableSurfaceContent surfaceContent = new SelectableSurfaceContent(
                modifier,
                shape,
                surfaceColor,
                absoluteElevation,
                border,
                elevation,
                z3,
                interactionSource,
                true,
                action,
                content);
            // The surface lambda runs with the content colour and raised elevation provided to it
            // and to the label.
            LocalProvider.provide(elements, ComposeUtils.composableLambda(composer, -1164547968, surfaceContent), composer, 56);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
