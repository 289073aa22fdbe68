package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.viewmodel.CreationExtras;
import coil.transition.CrossfadeTransition;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BackupScreenKt {
    /**
     * Builds the screen for creating a backup. It shows either a progress view while the backup is
     * being written, or a form to pick what goes into the backup and start writing it to a chosen
     * document.
     */
    public static final void BackupScreen(final NavController navController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1910079948);
        ComposableSingletonsLambda$Entry singleton = ComposableSingletonsLambda.INSTANCE;
        final Context context = (Context) startRestartGroup.consume(LocalContext.INSTANCE);
        // This group wraps the view model lookup and must be closed before any branch opens its
        // own group. Otherwise the slot table pairing breaks.
        startRestartGroup.startReplaceableGroup(1729797275);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(startRestartGroup);
        // The view model must come from a store owner. Without one in the composition this screen
        // cannot be built.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        CreationExtras extras;
        // Owners that supply default creation extras pass them on to the view model factory. All
        // other owners fall back to empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        ViewModel viewModel = ComposeExtensions.viewModel(SettingsBackupViewModel.class, owner, null, extras, startRestartGroup);
        startRestartGroup.end(false);
        final SettingsBackupViewModel backupViewModel = (SettingsBackupViewModel) viewModel;
        // The state is read through this holder inside the composition, so every change to it
        // recomposes the screen.
        final MutableStateHolder targetUri = ComposeSupport.collectAsState(backupViewModel.state, startRestartGroup);
        final class BackupUriHandler extends Lambda implements Function1 {
            public BackupUriHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Uri uri = (Uri) obj;
                // A null Uri starts nothing and leaves the screen unchanged. A non-null one starts
                // the backup with this screen's context and controller.
                if (uri != null) {
                    NavController controller = navController;
                    Context context2 = context;
                    ResultToastCallback callback = new ResultToastCallback(context2, controller);
                    SettingsBackupViewModel model = backupViewModel;
                    model.getClass();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    // The backup coroutine runs in the view model's scope, so it keeps running
                    // across recompositions of this screen. The callback is handed the context and
                    // controller to report the result.
                    ActionFactory.launch(HashUtils.getScope(model), Defaults.INSTANCE, 0,
                            new SettingsBackupStartCoroutine(model, context2, uri, callback, null), 2);
                }
                return Unit.INSTANCE;
            }
        }
        // The launcher is remembered across recompositions, so the result handler stays registered
        // while the document picker is open.
        final ResultLauncher launcher = ThemeUtils.rememberLauncher(new BackupDocumentContract(), new BackupUriHandler(), startRestartGroup);
        // While the backup is being written, only a centred progress column is shown. The checkbox
        // form is not composed at all.
        if (((SettingsBackupState) targetUri.getValue()).isLoading) {
            // Column with a progress indicator while the backup is being created
            startRestartGroup.startReplaceableGroup(-558598761);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifier.then(fillMaxSize);
            Arrangement$Centered arrangement = Arrangement.Center;
            AlignmentRule.Horizontal alignment = Alignment.Companion.CenterHorizontally;
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ButtonComposer.rememberColumnMeasure(arrangement, alignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocals.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocals.LocalViewConfiguration);
            UiNode.COMPANION.getClass();
            LayoutNode$Factory factory = UiNode.Companion.constructor;
            NodeMaterializer materializer = ComposeSupport.materializerOf(fillMaxSize);
            // Emitting a layout node needs an Applier. Any other applier throws here before a node
            // is started.
            if (!(startRestartGroup.applier instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            // A new node is created only on first insertion. On later recompositions the existing
            // node is reused, and its properties are set again below.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            ComposeSupport.setNodeProperty(startRestartGroup, measurePolicy,
                    UiNode.Companion.setMeasurePolicy);
            ComposeSupport.setNodeProperty(startRestartGroup, density,
                    UiNode.Companion.setDensity);
            ComposeSupport.setNodeProperty(startRestartGroup, layoutDirection,
                    UiNode.Companion.setLayoutDirection);
            // The node's properties must be set before the content is materialized, and in this
            // order: measure policy, density, layout direction, view configuration.
            LayoutContent.materialize(0, materializer,
                    ViewConfigurationUpdater.apply(startRestartGroup, viewConfiguration,
                    UiNode.Companion.setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585,
                    -1163856341);
            ProgressIndicators.CircularProgressIndicator(0.0F, 0, 7, 0L, startRestartGroup, null);
            Spacers.Spacer(SizeModifiers.height(modifier,
                    16), startRestartGroup, 6);
            Texts.Text(ComposeHelpers.stringResource(projekt.launcher.R.string.backup_creating,
                    startRestartGroup), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((Typography) startRestartGroup.consume(TypographyLocal.LocalTypography)).headlineStyle,
                    startRestartGroup, 0, 0, 32766);
            NodeGroups.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.end(false);
            BackHandlers.BackHandler(false, BackupScreenKt$IgnoreBackPress.INSTANCE, startRestartGroup,
                    48, 1);
            startRestartGroup.end(false);
        } else {
            // Each branch opens a group with its own key, so the loading and settings layouts
            // never share remembered slots. Both branches must end the group they open.
            startRestartGroup.startReplaceableGroup(-558598149);
            final class BackupDialogContent extends Lambda implements Function2 {
                public BackupDialogContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    // The changed flags masked with 0xb equal 2 only when no parameter changed.
                    // Only then, and only if the composer allows skipping, is the whole body
                    // skipped.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposableSingletonsLambda$Entry innerSingleton = ComposableSingletonsLambda.INSTANCE;
                        StateHolder<SettingsBackupState> state = (StateHolder) targetUri;
                        // The action is shown only while at least one of wallpaper, settings or
                        // desktop is selected. With all three cleared, it fades and scales out, so
                        // an empty backup cannot be started from here.
                        AnimatedVisibilities.AnimatedVisibility(state.getValue().includeWallpaper
                                || state.getValue().includeSettings || state.getValue().includeDesktop, null,
                                EnterExitTransitions.fadeIn(null, 3)
                                .plus(EnterExitTransitions.scaleIn(null, 0.0F,
                                7)),
                                EnterExitTransitions.scaleOut(null, 0.0F, 7)
                                .plus(EnterExitTransitions.fadeOut(null, 3)), null,
                                ActionFactory.remember(innerComposer, 89524272, new AnimatedVisibilityLambda(launcher)), innerComposer,
                                200064, 18);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class BackupContentPadded extends Lambda implements Function3 {
                public BackupContentPadded() {
                    super(3);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    PaddingValues contentPadding = (PaddingValues) obj;
                    Composer innerComposer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // The padding's change bits are filled in only when the caller left them
                    // unset: 4 if the padding differs from the last composition, 2 if it is the
                    // same. The masked result equals 18 only when everything is unchanged, so only
                    // then may the body be skipped.
                    if ((((intValue & 0xe) == 0 ? intValue | (innerComposer.changed(contentPadding) ? 4 : 2) : intValue)
                            & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ComposableSingletonsLambda$Entry innerSingleton = ComposableSingletonsLambda.INSTANCE;
                        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
                        // Scrolling is applied before the padding, so the scaffold's content
                        // padding scrolls together with the content.
                        Modifier scrollModifier = ComposeExtensions.padding(ActionFactory.verticalScroll(modifier,
                                ActionFactory.rememberScrollState(innerComposer)), contentPadding);
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ButtonComposer.rememberColumnMeasure(Arrangement.Top,
                                Alignment.Companion.Start, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        CompositionLocal densityLocal = CompositionLocals.LocalDensity;
                        Density density = (Density) innerComposer.consume(densityLocal);
                        CompositionLocal layoutDirectionLocal = CompositionLocals.LocalLayoutDirection;
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
                        CompositionLocal viewConfigurationLocal = CompositionLocals.LocalViewConfiguration;
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigurationLocal);
                        UiNode.COMPANION.getClass();
                        LayoutNode$Factory factory = UiNode.Companion.constructor;
                        NodeMaterializer columnMaterializer = ComposeSupport.materializerOf(scrollModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        innerComposer.startNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        UiNode$Companion$SetMeasurePolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
                        ComposeSupport.setNodeProperty(innerComposer, columnPolicy, setMeasurePolicy);
                        UiNode$Companion$SetDensity setDensity = UiNode.Companion.setDensity;
                        ComposeSupport.setNodeProperty(innerComposer, density, setDensity);
                        UiNode$Companion$SetLayoutDirection setLayoutDirection = UiNode.Companion.setLayoutDirection;
                        ComposeSupport.setNodeProperty(innerComposer, layoutDirection, setLayoutDirection);
                        UiNode$Companion$SetViewConfiguration setViewConfiguration = UiNode.Companion.setViewConfiguration;
                        ColumnContent.materialize(0, columnMaterializer,
                                LayoutContent.applyViewConfiguration(innerComposer, viewConfiguration, setViewConfiguration, innerComposer),
                                innerComposer, 2058660585, -1163856341);
                        // The image frame spans the full width and is inset by 8 on every side.
                        Modifier imageModifier = ComposeHelpers.imageFrame(SizeModifiers.fillMaxWidth(modifier));
                        float smallSpacing = 8;
                        Modifier boxModifier = ComposeExtensions.paddingAll(imageModifier, smallSpacing);
                        AlignmentRule topStart = Alignment.Companion.TopStart;
                        innerComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density boxDensity = (Density) innerComposer.consume(densityLocal);
                        LayoutDirection boxLayoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
                        ViewConfiguration boxViewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigurationLocal);
                        NodeMaterializer boxMaterializer = ComposeSupport.materializerOf(boxModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        innerComposer.startNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        ComposeSupport.setNodeProperty(innerComposer, boxPolicy, setMeasurePolicy);
                        ComposeSupport.setNodeProperty(innerComposer, boxDensity, setDensity);
                        ComposeSupport.setNodeProperty(innerComposer, boxLayoutDirection, setLayoutDirection);
                        ComposeSupport.setNodeProperty(innerComposer, boxViewConfiguration, setViewConfiguration);
                        innerComposer.enableReusing();
                        // The box content is materialized only after all four node properties are
                        // set.
                        boxMaterializer.invoke(new SkippableUpdater<>(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        innerComposer.startReplaceableGroup(-2137368960);
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                        StateHolder<SettingsBackupState> state = (StateHolder) targetUri;
                        // The preview comes from the current state, so a new preview value
                        // triggers a new image request.
                        requestBuilder.data = state.getValue().preview;
                        // Swapping previews crossfades over 100 ms instead of switching at once.
                        requestBuilder.transitionFactory = new CrossfadeTransition.Factory(100, 2);
                        AsyncImages.AsyncImage(requestBuilder.build(), null, null, null,
                                ContentScaling.IMAGE_SCALE, null, null, null, null, null, null, 0.0F,
                                null, 0, innerComposer, 24632, 0, 16364);
                        // Closes the image box. The column started above is closed separately at
                        // the end of this block.
                        NodeGroups.endLayoutNode(innerComposer);
                        float largeSpacing = 16;
                        Spacers.Spacer(SizeModifiers.height(modifier,
                                largeSpacing), innerComposer, 6);
                        String description = ComposeHelpers.stringResource(projekt.launcher.R.string.backup_content,
                                innerComposer);
                        long textColor = ((ColorScheme) innerComposer.consume(ColorSchemeLocal.LocalColorScheme))
                                .getTextColor();
                        TextStyle textStyle = ((Typography) innerComposer.consume(TypographyLocal.LocalTypography)).bodyStyle;
                        Texts.Text(description,
                                ComposeExtensions.paddingSymmetric(modifier, largeSpacing, smallSpacing), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, innerComposer, 48, 0, 32760);
                        // One view model instance backs all three toggles, so every checkbox
                        // writes into the same state that is read above.
                        SettingsBackupViewModel model;
                        CheckboxRows.CheckboxRow(ComposeHelpers.stringResource(projekt.launcher.R.string.backup_wallpaper,
                                innerComposer), state.getValue().includeWallpaper,
                                SizeModifiers.fillMaxWidth(modifier), false,
                                new ToggleWallpaperBackup(model = backupViewModel), innerComposer, 384, 8);
                        CheckboxRows.CheckboxRow(ComposeHelpers.stringResource(projekt.launcher.R.string.backup_settings,
                                innerComposer), state.getValue().includeSettings,
                                SizeModifiers.fillMaxWidth(modifier), false,
                                new ToggleSettingsBackup(model), innerComposer, 384, 8);
                        CheckboxRows.CheckboxRow(ComposeHelpers.stringResource(projekt.launcher.R.string.section_desktop,
                                innerComposer), state.getValue().includeDesktop,
                                SizeModifiers.fillMaxWidth(modifier), false,
                                new ToggleDesktopBackup(model), innerComposer, 384, 8);
                        // Closes the scrolling column. It must pair with the node started for the
                        // column, after the box was already closed.
                        NodeGroups.endLayoutNode(innerComposer);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Both lambdas are remembered under fixed keys, so the scaffold receives the same
            // instances on each recomposition and can skip unchanged parts.
            SettingsScreenKt.SettingsScaffold(ComposeHelpers.stringResource(projekt.launcher.R.string.backup_create,
                    startRestartGroup), null, ActionFactory.remember(startRestartGroup, -396213416, new BackupDialogContent()), 0,
                    navController, null,
                    ActionFactory.remember(startRestartGroup, -503355681, new BackupContentPadded()), startRestartGroup, 1606016,
                    42);
            startRestartGroup.end(false);
        }
        // A null scope means nothing in this call can invalidate it, and no restart block is
        // installed. Otherwise the block re-enters this method when observed state changes.
        ScopeUpdateScope end = startRestartGroup.endRestartGroup();
        if (end != null) {
            // Recomposes this screen when its scope is invalidated
            final class BackupScreenRecomposer extends Lambda implements Function2 {
                public BackupScreenRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The restarted call reuses the caller's flags with the lowest bit set, so the
                    // screen runs again with the same controller.
                    int changed = i | 1;
                    BackupScreenKt.BackupScreen(navController, innerComposer, changed);
                    return Unit.INSTANCE;
                }
            }
            end.block = new BackupScreenRecomposer();
        }
    }
}
