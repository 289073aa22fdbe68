/*
 * Composable that builds a ContentController for the ContentHost read from HostLocals.localHost,
 * keeps it across recreation with rememberSaveable, provides it back through that same local and
 * runs the caller's content with the controller as its receiver. Each run of the provided block
 * refreshes the controller's items from ThemeUtils.getItemList before content reads them. It
 * follows the Compose restart-group pattern: dirty bits come from changed, the body may be
 * skipped, and a restart block is registered that calls renderContent again.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.draw.DrawModifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentRendererKt {
    public static final void renderContent(Function3<? super ContentScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        KotlinIntrinsics.checkNotNullParameter(content, "content");
        ComposerImpl restartComposer = composer.startRestartGroup(674185128);
        int dirty;
        // When the caller left content's bits (mask 14) unset, the composer compares content
        // itself: 4 means changed, 2 means the same, and either is ORed into changed.
        if ((changed & 14) == 0) {
            int contentChanged;
            if (restartComposer.changed(content)) {
                contentChanged = 4;
            } else {
                contentChanged = 2;
            }

            dirty = contentChanged | changed;
        } else {
            dirty = changed;
        }

        // Skips only when content is unchanged and skipping is allowed; for example dirty 2 gives
        // 2 & 11 = 2 and may skip, while dirty 4 gives 0 and runs.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda singletons = ComposableSingletons.lambda;
            ColorProvider hostLocal = HostLocals.localHost;
            ContentHost host = (ContentHost) restartComposer.consume(hostLocal);
            // host is the rememberSaveable key, so a different host drops the saved controller and
            // makes a new one.
            Object[] inputs = new Object[]{host};
            // Restore half of the saver, built with the current host.
            RestoredStateMapper restoreMapper = new RestoredStateMapper(host);
            final class ControllerFactory extends Lambda implements Function0 {
                public ControllerFactory() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // A newly made controller starts in ControllerState.INITIAL.
                    ControllerState initialState = ControllerState.INITIAL;
                    ContentHost controllerHost = host;
                    return new ContentController(controllerHost, initialState);
                }
            }
            ContentController controller = (ContentController) FloatPreferenceAccessor.rememberSaveable(inputs,
                    Savers.saver(ControllerSaver.save, restoreMapper), null,
                    new ControllerFactory(), restartComposer, 4);
            int capturedDirty = dirty;
            final class ProvidedContent extends Lambda implements Function2 {
                public ProvidedContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposableSingletonsLambda innerSingletons = ComposableSingletons.lambda;
                        ItemList itemList = ThemeUtils.getItemList(innerComposer);
                        ContentController currentController = controller;
                        // Runs on every pass of this block, so content always reads the current
                        // item list from the controller.
                        currentController.items.setValue(itemList);
                        // Moves content's bits from the 14 mask into the 112 mask and sets 8 for
                        // the receiver; for example capturedDirty 4 gives 32 | 8 = 40.
                        Integer contentChanged = capturedDirty << 3 & 112 | 8;
                        content.invoke(currentController, innerComposer, contentChanged);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Descendants that read hostLocal get the controller instead of the outer host.
            LocalProviders.provide(new DrawModifier[]{hostLocal.provides(controller)},
                    ActionFactory.composableLambda(restartComposer, 1863926504, new ProvidedContent()), restartComposer, 56);
        }
        // A null scope means there is nothing to register; otherwise the restart block reruns
        // renderContent with the same content.
        RestartScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartContent extends Lambda implements Function2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Keeps the caller's original bits and ORs in 1, so a restart does not lose
                    // what the caller said about content.
                    int restartChanged = changed | 1;
                    ContentRendererKt.renderContent(content, innerComposer, restartChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.restartBlock = new RestartContent();
        }
    }
}
