/*
 * Builds insets from padding values and optional start and end item lists, then runs the wrapped
 * content with them. invoke receives the composer and change bits, and skips the whole group when
 * allowed. Otherwise it wraps measureScope and density in a PaddingCalculator. It then swaps the
 * top or bottom for a pixel value when the matching item list is non-empty. The result is passed
 * on as Insets3.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class ContentLayoutLambda extends Lambda implements Function2 {
    public final List<Placeable> endItems;
    public final List<Placeable> startItems;
    public final PaddingValues measureScope;
    public final Function3<PaddingValues2, Composer, Integer, Unit> content;
    public final int flags;
    public final Density density;
    /**
     * Read only when startItems is non-empty, and then converted to pixels through density.
     */
    public final int startIndex;
    /**
     * May be null; then, as with an empty endItems, the bottom inset stays the padding's own
     * bottom.
     */
    public final Integer endIndex;

    public ContentLayoutLambda(PaddingValues measureScope, Density density, ArrayList startItems, int startIndex, ArrayList endItems, Integer endIndex, Function3 content, int flags) {
        // Arity 2 matches invoke's two arguments: the composer and the change bits.
        super(2);
        this.measureScope = measureScope;
        this.density = density;
        this.startItems = startItems;
        this.startIndex = startIndex;
        this.endItems = endItems;
        this.endIndex = endIndex;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose change bits: when nothing changed and the composer may skip, the whole group is
        // skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda.Companion companion = ComposableSingletonsLambda.INSTANCE;
            PaddingValues paddingValues = this.measureScope;
            Intrinsics.checkNotNullParameter(paddingValues, "<this>");
            Density density = this.density;
            Intrinsics.checkNotNullParameter(density, "density");
            // Start and end padding come from this calculator, resolved with density's layout
            // direction.
            PaddingCalculator f = new PaddingCalculator(paddingValues, density);
            // The top inset is the padding's own top when there are no start items, else
            // startIndex in pixels.
            float px = this.startItems.isEmpty()
                    ? f.getTop() : density.toPx(this.startIndex);
            Integer num = this.endIndex;
            // With endItems non-empty and endIndex 8, the bottom is density.toPx(8); otherwise it
            // is f.getBottom().
            Insets3 insets = new Insets3(FloatMath.calculateStartPadding(f, density.getLayoutDirection()), px,
                    FloatMath.calculateEndPadding(f, density.getLayoutDirection()), (this.endItems.isEmpty() || num == null) ? f.getBottom() : density.toPx(num.intValue()));
            // Shifting right 3 and masking 0x70 passes on only the content's change bits; flags
            // 0x380 gives 0x70.
            Integer num2 = flags >> 3;
            this.content.invoke(insets, composer, num2 & 0x70);
        }
        // Unit is returned on both paths, because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
