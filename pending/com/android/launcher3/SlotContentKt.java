/*
 * Composes a bordered surface whose content is laid out in one column, with skip and restart
 * handling. RenderContent records per-argument change flags in $dirty, skips the body when the
 * composer allows it and nothing changed, and otherwise fills in any argument that defaultsFlags
 * marks as omitted. It then reads two stroke colors through state, remembers two widths seeded
 * from the bounds, and passes them with SurfaceContent to BoxKt.surface. At the end it registers a
 * restart lambda that calls RenderContent again with the resolved arguments.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import java.lang.reflect.Constructor;

/**
 * Holds only the static RenderContent entry point and keeps no state between calls.
 */
public final class SlotContentKt {
    /**
     * Each argument has a three-bit slot in changed and $dirty: modifier uses bits 1–3,
     * componentShape 4–6, borderStroke 7–9, bounds 10–12, shape 13–15 and content 16–18. Bits 0–5
     * of defaultsFlags mark the same six arguments as omitted.
     */
    public static final void RenderContent(Modifier modifier, ComponentShape componentShape, StrokeSpec borderStroke, FloatBounds bounds,
            Shape shape,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaultsFlags) {

        // Starts from the caller's flags, so slots the caller already settled are kept and only
        // slots left at zero are filled below.
        int $dirty = changed;
        // Only content is null-checked here, while shape may legitimately end up null.
        KotlinIntrinsics.checkNotNullParameter(content, "content");
        ComposerImpl material3CardComposer = composer.startRestartGroup(1179621553);
        int modifierDefault = defaultsFlags & 1;
        Modifier currentModifier = modifier;
        ComponentShape currentComponentShape = componentShape;
        StrokeSpec currentBorderStroke = borderStroke;
        FloatBounds currentBounds = bounds;
        Shape currentShape = shape;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6 in its slot, so its value is never compared.
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            // For example, if the composer reports that the modifier changed, slot 1 gets 4, and
            // if it is unchanged, the slot gets 2.
            $dirty |= material3CardComposer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            // A defaulted componentShape gets 16 without asking the composer, because the value
            // passed in is replaced below.
            $dirty |= (defaultsFlags & 2) == 0 ? material3CardComposer.changed(componentShape) ? 32 : 16 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= (defaultsFlags & 4) == 0 ? material3CardComposer.changed(borderStroke) ? 256 : 128 : 128;
        }
        if ((changed & 7168) == 0) {
            $dirty |= (defaultsFlags & 8) == 0 ? material3CardComposer.changed(bounds) ? 2048 : 1024 : 1024;
        }
        int shapeDefault = defaultsFlags & 16;
        if (shapeDefault != 0) {
            $dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            $dirty |= material3CardComposer.changed(shape) ? 16384 : 8192;
        }
        if ((defaultsFlags & 32) != 0) {
            $dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            $dirty |= material3CardComposer.changed(content) ? 131072 : 65536;
        }
        // Nothing changed since the last composition: skip this group.
        if ((374491 & $dirty) == 74898 && material3CardComposer.getSkipping()) {
            material3CardComposer.skipToGroupEnd();
        } else {

            material3CardComposer.startDefaults();
            // Bit 0 of changed is clear on a normal call and set by the restart lambda. Defaults
            // are therefore computed on the first pass, and on a restart only when the composer
            // reports them invalid.
            if ((changed & 1) == 0 || material3CardComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion.defaults;
                }
                if ((defaultsFlags & 2) != 0) {
                    material3CardComposer.startReplaceableGroup(1266660211);
                    currentComponentShape = ComponentShapeKt.rememberComponentShape(Defaults.shapeKey, material3CardComposer);
                    material3CardComposer.endReplaceableGroup(false);
                    // -113 is ~112, so slot 2 is reset to 0 because the caller's flags no longer
                    // describe the value now in use.
                    $dirty &= -113;
                }
                if ((defaultsFlags & 4) != 0) {
                    material3CardComposer.startReplaceableGroup(-1589582123);
                    long containerColor = BorderKt.borderColor(27, material3CardComposer);
                    long contentColor = BorderKt.borderWidth(containerColor, material3CardComposer);
                    long disabledColor = ColorValue.copy(BorderKt.borderColor(Defaults.disabledColorKey, material3CardComposer), 0.38F, 0.0F, 0.0F, 0.0F, 14);
                    long disabledContainerColor = ActionFactory.combine(disabledColor,
                            BorderKt.radius((ColorPalette) material3CardComposer.consume(BorderKt.defaultBorder), Defaults.bottom));
                    long disabledContentColor = ColorValue.copy(BorderKt.borderWidth(containerColor, material3CardComposer), 0.38F, 0.0F, 0.0F, 0.0F, 14);
                    // The four colors fill StrokeSpec in constructor order, and the first two are
                    // read back below as left and top.
                    currentBorderStroke = new StrokeSpec(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                    material3CardComposer.endReplaceableGroup(false);
                    $dirty &= -897;
                }
                if ((defaultsFlags & 8) != 0) {
                    material3CardComposer.startReplaceableGroup(-574898487);
                    currentBounds = new FloatBounds(Defaults.left, Defaults.top, Defaults.start, Defaults.end, Defaults.radius, Defaults.bottom);
                    material3CardComposer.endReplaceableGroup(false);
                    $dirty &= -7169;
                }
                if (shapeDefault != 0) {
                    // A defaulted shape is passed on as null.
                    currentShape = null;
                }
            } else {
                // With valid defaults, the values passed in are kept as they are, but the
                // defaulted slots are still cleared just as in the branch above.
                material3CardComposer.skipToGroupEnd();

                if ((defaultsFlags & 2) != 0) {
                    $dirty &= -113;
                }
                if ((defaultsFlags & 4) != 0) {
                    $dirty &= -897;
                }
                if ((defaultsFlags & 8) != 0) {
                    $dirty &= -7169;
                }
            }
            // Captured as final so SurfaceContent can read the flags after defaults are settled.
            final int finalDirty = $dirty;
            material3CardComposer.endDefaults();
            material3CardComposer.startReplaceableGroup(-2116091914);
            // Wraps the first stroke color in state, and its current value becomes the first color
            // handed to surface.
            ActionState rememberUpdatedState = FlowKt.collectAsState(new ColorValue(currentBorderStroke.left), material3CardComposer);
            material3CardComposer.endReplaceableGroup(false);
            long drawStrokeColor = ((ColorValue) rememberUpdatedState.getValue()).value;

            material3CardComposer.startReplaceableGroup(1779883118);
            ActionState contentColorState = FlowKt.collectAsState(new ColorValue(currentBorderStroke.top), material3CardComposer);
            material3CardComposer.endReplaceableGroup(false);
            long strokeColor = ((ColorValue) contentColorState.getValue()).value;
            material3CardComposer.startReplaceableGroup(1757792649);
            material3CardComposer.startReplaceableGroup(603878391);
            material3CardComposer.startReplaceableGroup(-492369756);
            // On the first pass rememberedValue returns Empty, so a state seeded with
            // currentBounds.left is created and stored. Later passes get the same state back, and
            // nothing here writes to it, so a later bounds.left does not reach drawStrokeWidth.
            Object rememberedWidth = material3CardComposer.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            float baseWidth = currentBounds.left;
            if (rememberedWidth == empty) {
                rememberedWidth = FlowKt.mutableStateOf(new FloatValue(baseWidth));
                material3CardComposer.updateRememberedValue(rememberedWidth);
            }
            material3CardComposer.endReplaceableGroup(false);

            ActionState drawWidthState = (Deferred) rememberedWidth;
            material3CardComposer.endReplaceableGroup(false);

            material3CardComposer.endReplaceableGroup(false);

            final float drawStrokeWidth = ((FloatValue) drawWidthState.getValue()).value;

            material3CardComposer.startReplaceableGroup(-1763481333);
            material3CardComposer.startReplaceableGroup(-1409180589);

            material3CardComposer.startReplaceableGroup(-492369756);
            // Repeats the remember step in its own group, which gives strokeWidth a second,
            // independent state that is also seeded with currentBounds.left.
            Object rememberedStrokeWidth = material3CardComposer.rememberedValue();
            if (rememberedStrokeWidth == empty) {
                rememberedStrokeWidth = FlowKt.mutableStateOf(new FloatValue(baseWidth));
                material3CardComposer.updateRememberedValue(rememberedStrokeWidth);
            }
            material3CardComposer.endReplaceableGroup(false);
            ActionState strokeWidthState = (Deferred) rememberedStrokeWidth;

            material3CardComposer.endReplaceableGroup(false);

            material3CardComposer.endReplaceableGroup(false);
            final float strokeWidth = ((FloatValue) strokeWidthState.getValue()).value;

            // Lays the content out in a column inside the surface.
            final class SurfaceContent extends Lambda implements Function2 {
                /**
                 * Arity 2 matches invoke, which takes a Composer and an int of change flags.
                 */
                public SurfaceContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer c6586r2 = (Composer) o1;
                    // The flags are tested for 2 in their low slot, and when the composer can
                    // skip, the column is left as it was.
                    if ((((Number) o2).intValue() & 11) == 2 && c6586r2.getSkipping()) {
                        c6586r2.skipToGroupEnd();
                    } else {
                        // Moves content's slot from bits 16–18 of finalDirty down to bits 10–12.
                        int i = finalDirty >> 6 & 7168;
                        c6586r2.startReplaceableGroup(-483455358);
                        Modifier.Companion br = Modifier.Companion.defaults;
                        Brush b2 = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Companion.start, c6586r2);
                        c6586r2.startReplaceableGroup(-1323940314);
                        Density localDensity = (Density) c6586r2.consume(LocalKt.LocalDensity);
                        LayoutDirection layoutDirection = (LayoutDirection) c6586r2.consume(LocalKt.LocalLayoutDirection);
                        Font font = (Font) c6586r2.consume(LocalKt.LocalFont);
                        LayoutNode.Constructor nodeConstructor = ComposeUiNode.Companion.constructor;
                        Materializer modifierMaterializer = FlowKt.materializerOf(br);
                        // i only has bits in 10–12, so i << 3 & 112 is zero and $changed works out
                        // to 6.
                        int $changed = (i << 3 & 112) << 9 & 7168 | 6;
                        // The node can only be built through an Applier. Otherwise invalidApplier
                        // is called, and if it returns, throw null raises a NullPointerException.
                        if (!(c6586r2.getApplier() instanceof Applier)) {
                            Strings.invalidApplier();
                            throw null;
                        }
                        c6586r2.startReusableNode();
                        // While inserting, a new LayoutNode comes from the node constructor, and
                        // on recomposition the node already at this position is reused.
                        if (c6586r2.getInserting()) {
                            c6586r2.createNode(nodeConstructor);
                        } else {
                            c6586r2.useNode();
                        }
                        c6586r2.disableReusing();
                        // The column measure policy, built from Arrangement.top and
                        // Alignment.Companion.start, is set along with the density and layout
                        // direction read from composition locals.
                        FlowKt.updateNode(c6586r2, b2, ComposeUiNode.Companion.setMeasurePolicy);
                        FlowKt.updateNode(c6586r2, localDensity, ComposeUiNode.Companion.setDensity);
                        FlowKt.updateNode(c6586r2, layoutDirection, ComposeUiNode.Companion.setLayoutDirection);
                        modifierMaterializer.invoke(IconListState.wrapUpdater(c6586r2, font,
                                ComposeUiNode.Companion.setFont, c6586r2), c6586r2,
                                $changed >> 3 & 112);
                        c6586r2.startReplaceableGroup(2058660585);
                        c6586r2.startReplaceableGroup(-1163856341);
                        if (($changed >> 9 & 14 & 11) == 2 && c6586r2.getSkipping()) {
                            c6586r2.skipToGroupEnd();
                        } else {
                            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                            // i >> 6 moves content's slot from bits 10–12 to bits 4–6, the second
                            // slot of content's own flags, and 6 fills the first slot for the
                            // scope argument.
                            Integer contentChanged = i >> 6 & 112 | 6;
                            content.invoke(scope, c6586r2, contentChanged);
                        }
                        StringUtils.endLayout(c6586r2);
                    }
                    return Unit.INSTANCE;
                }
            }

            BoxKt.surface(currentModifier, currentComponentShape, drawStrokeColor, strokeColor, drawStrokeWidth, strokeWidth, currentShape,
                    ActionFactory.composableLambda(material3CardComposer, 664103990, new SurfaceContent()), material3CardComposer,
                    12582912 | finalDirty & 14 | finalDirty & 112 | finalDirty << 6 & 3670016, 0);
        }
        // When the scope is non-null, it receives the block that reruns this function on
        // recomposition.
        JsonGetter ScopeUpdate = material3CardComposer.endRestartGroup();
        if (ScopeUpdate != null) {
            // Captures the resolved values rather than the caller's arguments, so a restart reuses
            // the defaults computed on this pass.
            Modifier restartModifier = currentModifier;
            ComponentShape restartComponentShape = currentComponentShape;
            StrokeSpec restartBorderStroke = currentBorderStroke;
            FloatBounds restartBounds = currentBounds;
            Shape restartShape = currentShape;

            final class C28122 extends Lambda implements Function2 {
                public C28122() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {

                    Composer c6586r2 = (Composer) o1;
                    ((Number) o2).intValue();
                    // changed | 1 sets bit 0, which sends the restart to the branch that keeps the
                    // values passed in.
                    SlotContentKt.RenderContent(restartModifier, restartComponentShape, restartBorderStroke, restartBounds, restartShape,
                            content, c6586r2, changed | 1, defaultsFlags);
                    return Unit.INSTANCE;
                }
            }
            ScopeUpdate.updateBlock = new C28122();
        }

    }


}
