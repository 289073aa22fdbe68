/*
 * Composable body that draws the back-down drawable as an icon, or skips its group when allowed.
 * ToolbarComposables wraps the shared INSTANCE into LAMBDA_5.
 */
package com.android.launcher3;

public final class BackIconLambda extends Lambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed flags are masked with 11, so changed = 2 gives 2 and skips when the composer
        // is skipping. Changed = 0 gives 0, and the icon is emitted.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda lambda = ComposableSingletons.lambda;
            // The fourth argument comes from the SmartspaceViewModel read through
            // LocalSmartspaceState.
            IconKt.Icon(PainterResources.painterResource(projekt.launcher.R.drawable.ic_back_down, composer), null, null, ((SmartspaceViewModel) composer.consume(LocalSmartspaceState.key)).subtitleWeatherText(), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
