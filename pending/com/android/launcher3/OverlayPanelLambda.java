/*
 * Two-argument lambda that holds all the settings of one overlay panel call and replays them
 * through OverlayPanels.overlayPanel when invoked. The constructor fixes every value, and invoke
 * adds only the composer it receives.
 */
package com.android.launcher3;

public final class OverlayPanelLambda extends ArityLambda implements TwoArgFunction {
    public final PanelScope scope;
    public final ValueProvider<Float> progressState;
    public final PanelStyle colors;
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final int mode;
    public final boolean focusable;
    public final PanelShape shape;
    public final PanelBorder border;
    public final PanelAlignment alignment;
    public final boolean selected;
    public final int count;
    public final int slot;
    public final int extra;


    public OverlayPanelLambda(PanelScope scope, ValueProvider progressState, PanelStyle colors, boolean enabled, boolean visible, boolean checked, int mode, boolean focusable, PanelShape shape, PanelBorder border, PanelAlignment alignment, boolean selected, int count, int slot, int extra) {
        // Declares an arity of two, matching the composer and integer passed to invoke.
        super(2);
        this.scope = scope;
        this.progressState = progressState;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.mode = mode;
        this.focusable = focusable;
        this.shape = shape;
        this.border = border;
        this.alignment = alignment;
        this.selected = selected;
        this.count = count;
        this.slot = slot;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        ((Number) object2).intValue();
        // The incoming integer is discarded and the stored count is passed with its lowest bit
        // forced on, so 4 becomes 5 and 5 stays 5.
        OverlayPanels.overlayPanel(this.scope, this.progressState, this.colors, this.enabled, this.visible, this.checked, this.mode, this.focusable, this.shape, this.border, this.alignment, this.selected, composer, count | 1, this.slot, this.extra);
        // Returns the shared unit instance because the call is done only for its effect.
        return UnitValue.INSTANCE;
    }
}
