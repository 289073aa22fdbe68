package com.android.launcher3;

public final class IconPackChooserLambda extends Lambda implements Function1 {
    public final Function1<ChooserTarget, Unit> callback;
    public final Deferred<String> selectedPack;

    /**
     * Receives the pack chosen from a list and the navigation callback.
     */
    public IconPackChooserLambda(Deferred defer, Function1 function1) {
        super(1);
        this.callback = function1;
        this.selectedPack = defer;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        // The choice is stored before navigating so the icon pack chooser sees the new value.
        this.selectedPack.setValue(it);
        this.callback.invoke(ChooserTarget.ICON_PACK_CHOOSER);
        return Unit.INSTANCE;
    }
}
