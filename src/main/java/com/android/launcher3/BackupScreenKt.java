/*
 * Builds the Compose screen that creates a launcher backup. It gets a SettingsBackupViewModel from
 * the current ViewModelStoreOwner and collects its state; every change to that state recomposes
 * the screen. While the state reports isLoading, the screen shows a centred progress column with a
 * no-op back handler. Otherwise it shows a SettingsScaffold whose scrolling body holds a preview
 * image, a description and three include checkboxes. It also has an animated action slot built
 * from a document-creation launcher. When the user picks a target file, the chosen Uri is handed
 * to the view model, which writes the backup on the IO dispatcher and reports through a
 * ResultToastCallback.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holder for the backup screen composable and its no-op back callback; it has no state of its own.
 */
public final class BackupScreenKt {
    /** The back press while a backup is being written: it does nothing, so the screen stays. */
    static final class IgnoreBackPress extends Lambda implements Function0 {
        /**
         * One shared instance, so the back handler gets the same callback object on every
         * composition instead of a new one.
         */
        static final IgnoreBackPress INSTANCE = new IgnoreBackPress();

        IgnoreBackPress() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the backup screen into the given composer. The int carries the caller's change flags;
     * the recompose lambda at the end calls this method again with those same flags.
     */
    public static final void BackupScreen(final NavController navController, Composer composer, final int i) {
        // A null controller fails here with an exception before any group is opened on the
        // composer.
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Opens the restart group that endRestartGroup closes near the end, so Compose can re-run
        // just this method when the state it reads changes.
        Composer startRestartGroup = composer.startRestartGroup(-1910079948);
        // The context is captured twice: by the Uri handler, which passes it to the backup
        // coroutine and the toast callback, and by the preview image request.
        final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The view model lookup gets its own replaceable group, closed right after the viewModel
        // call.
        startRestartGroup.startReplaceableGroup(1729797275);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 0);
        // Without a store owner there is nowhere to keep the view model, so composition stops with
        // an IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        CreationExtras extras;
        // Owners that supply default creation extras pass them to the factory; any other owner
        // gets the empty extras object.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        // Returns the SettingsBackupViewModel already held by this owner, or creates one, so the
        // same instance survives recompositions.
        ViewModel viewModel = ViewModelKt.viewModel(SettingsBackupViewModel.class, owner, null, null, extras, startRestartGroup, 0, 0);
        startRestartGroup.endReplaceableGroup();
        final SettingsBackupViewModel backupViewModel = (SettingsBackupViewModel) viewModel;
        // Turns the view model's state stream into Compose State; each new value recomposes the
        // screen and switches between the loading and editing branches.
        final State targetUri = SnapshotStateKt.collectAsState(backupViewModel.state, null, startRestartGroup, 8, 1);
        // Result callback for the create-document request. The Uri is null when the user backs out
        // of the picker, and then nothing happens.
        final class BackupUriHandler extends Lambda implements Function1 {
            public BackupUriHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    NavController controller = navController;
                    Context context2 = context;
                    // The toast callback gets both the context and the controller, so the outcome
                    // can be shown and navigation done from one place.
                    ResultToastCallback callback = new ResultToastCallback(context2, controller);
                    SettingsBackupViewModel model = backupViewModel;
                    model.getClass();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    // The write runs in the view model's scope on the IO dispatcher. This keeps it
                    // off the main thread and ties its lifetime to the view model rather than to
                    // this composition.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new SettingsBackupStartCoroutine(model, context2, uri, callback, null));
                }
                return Unit.INSTANCE;
            }
        }
        final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("*/*"), new BackupUriHandler(), startRestartGroup, 0);
        // Two branches, each in its own replaceable group with a different key, so switching
        // between loading and editing replaces the whole subtree.
        if (((SettingsBackupState) targetUri.getValue()).isLoading) {
            // Column with a progress indicator while the backup is being created
            startRestartGroup.startReplaceableGroup(-558598761);
            Modifier.Companion modifier = Modifier.Companion;
            // The loading column fills the screen; the arrangement and alignment below centre its
            // children on both axes.
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0F);
            modifier.then(fillMaxSize);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(fillMaxSize);
            // A composer that is not backed by an Applier cannot build layout nodes, so
            // composition is aborted here.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            // Measure policy, density and layout direction are written to the node through
            // setProperty; view configuration is applied in the content call below.
            ComposeSupport.setProperty(startRestartGroup, measurePolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.setProperty(startRestartGroup, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeSupport.setProperty(startRestartGroup, layoutDirection,
                    ComposeUiNode.Companion.getSetLayoutDirection());
            // Applies the column's materialized modifier and view configuration to the node before
            // its children are emitted.
            LayoutContent.invokeContent(0, materializer,
                    BoxContent.create(startRestartGroup, viewConfiguration,
                    ComposeUiNode.Companion.getSetViewConfiguration(), startRestartGroup), startRestartGroup, 2058660585,
                    -1163856341);
            // Children of the loading column: a spinner, a 16-unit spacer, then the
            // creating-backup message in the headline-small style.
            BackupComposables.CircularProgressIndicator(startRestartGroup, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifier,
                    16), startRestartGroup, 6);
            TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.backup_creating,
                    startRestartGroup, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                    ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(),
                    startRestartGroup, 0, 0, 32766);
            // Closes the groups and node opened for this column, in reverse order of opening; the
            // opens and closes must stay balanced or the composer's slot table is corrupted.
            startRestartGroup.endReplaceableGroup(); startRestartGroup.endReplaceableGroup(); startRestartGroup.endNode(); startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // While a backup is being written, the back handler's callback does nothing.
            BackHandlerKt.BackHandler(false, IgnoreBackPress.INSTANCE, startRestartGroup,
                    48, 1);
            startRestartGroup.endReplaceableGroup();
        } else {
            // Editing branch: the scaffold title comes from backup_create and the rest comes from
            // the two slot lambdas defined below.
            startRestartGroup.startReplaceableGroup(-558598149);
            // Scaffold slot that shows the launcher-driven action only while at least one of
            // wallpaper, settings or desktop is selected. It fades and scales in as it appears and
            // scales and fades out as it leaves.
            final class BackupDialogContent extends Lambda implements Function2 {
                public BackupDialogContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    // Skips when no input changed and the composer allows it. For example, flags 2
                    // give 2 & 0xb = 2, so the body is skipped; flags 3 give 3, so the body runs.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        State<SettingsBackupState> state = (State) targetUri;
                        AnimatedVisibilityKt.AnimatedVisibility(state.getValue().includeWallpaper
                                || state.getValue().includeSettings || state.getValue().includeDesktop, null,
                                BackupComposables.fadeIn(null, 3)
                                .plus(BackupComposables.scaleIn(null, 0.0F,
                                7)),
                                BackupComposables.scaleOut(null, 0.0F, 7)
                                .plus(BackupComposables.fadeOut(null, 3)), null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(89524272, true, new AnimatedVisibilityLambda(launcher), innerComposer, 54), innerComposer,
                                200064, 18);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Scaffold body. It gets the scaffold's inner padding and lays out a vertically
            // scrolling column with the preview, the description and the three include checkboxes.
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
                    // Adds 4 when the padding changed and 2 when it did not, unless the caller
                    // already set those bits. With incoming flags 16 and unchanged padding the
                    // value is 18, masked 18, so the body is skipped. With changed padding it is
                    // 20, masked 16, so the body recomposes.
                    if ((((intValue & 0xe) == 0 ? intValue | (innerComposer.changed(contentPadding) ? 4 : 2) : intValue)
                            & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Scrolling is applied before the padding, so the padding sits inside the
                        // scrolled content. The scroll state is remembered across recompositions.
                        Modifier scrollModifier = PaddingKt.padding(ScrollKt.verticalScroll(modifier,
                                ScrollKt.rememberScrollState(0, innerComposer, 0, 1), true, null, false), contentPadding);
                        innerComposer.startReplaceableGroup(-483455358);
                        // Column children stack from the top and align to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        // The three locals are read once here and read again for the inner box
                        // below.
                        CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
                        Density density = (Density) innerComposer.consume(densityLocal);
                        CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
                        CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigurationLocal);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        Function3 columnMaterializer = LayoutKt.materializerOf(scrollModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        innerComposer.startNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeSupport.setProperty(innerComposer, columnPolicy, setMeasurePolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                        ComposeSupport.setProperty(innerComposer, density, setDensity);
                        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeSupport.setProperty(innerComposer, layoutDirection, setLayoutDirection);
                        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                        LayoutContent.invokeContent(0, columnMaterializer,
                                BoxContent.create(innerComposer, viewConfiguration, setViewConfiguration, innerComposer),
                                innerComposer, 2058660585, -1163856341);
                        // The preview box spans the full width inside the image frame and is inset
                        // by 8 on each side.
                        Modifier imageModifier = BackupComposables.imageFrame(SizeKt.fillMaxWidth(modifier, 1.0F));
                        float smallSpacing = 8;
                        Modifier boxModifier = ComposeViews.padding(imageModifier, smallSpacing);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        innerComposer.startReplaceableGroup(733328855);
                        // The box stacks its single image at the top-start corner.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density boxDensity = (Density) innerComposer.consume(densityLocal);
                        LayoutDirection boxLayoutDirection = (LayoutDirection) innerComposer.consume(layoutDirectionLocal);
                        ViewConfiguration boxViewConfiguration = (ViewConfiguration) innerComposer.consume(viewConfigurationLocal);
                        Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
                        // Same applier check as for the column: the box is a second layout node
                        // nested inside it.
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        innerComposer.startNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        ComposeSupport.setProperty(innerComposer, boxPolicy, setMeasurePolicy);
                        ComposeSupport.setProperty(innerComposer, boxDensity, setDensity);
                        ComposeSupport.setProperty(innerComposer, boxLayoutDirection, setLayoutDirection);
                        ComposeSupport.setProperty(innerComposer, boxViewConfiguration, setViewConfiguration);
                        // Node reuse is switched back on here; reuse was disabled before each
                        // node's properties were set.
                        innerComposer.enableReusing();
                        LayoutContent.invokeContent(0, boxMaterializer, innerComposer, innerComposer, 2058660585,
                                -2137368960);
                        // The preview image loads asynchronously from the state's preview value
                        // and cross-fades in over 100 milliseconds once loaded.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                        State<SettingsBackupState> state = (State) targetUri;
                        requestBuilder.data(state.getValue().preview);
                        requestBuilder.transitionFactory(new CrossfadeTransition.Factory(100));
                        // Fit scales the preview to fit inside the box while keeping its aspect
                        // ratio.
                        BackupComposables.AsyncImage(requestBuilder.build(), null, Modifier.Companion,
                                ContentScale.Companion.getFit(), innerComposer, 0);
                        // Closes the box's groups and node in reverse order, returning to the
                        // column's children.
                        innerComposer.endReplaceableGroup(); innerComposer.endReplaceableGroup(); innerComposer.endNode(); innerComposer.endReplaceableGroup(); innerComposer.endReplaceableGroup();
                        float largeSpacing = 16;
                        SpacerKt.Spacer(SizeModifiers.height(modifier,
                                largeSpacing), innerComposer, 6);
                        String description = StringResources_androidKt.stringResource(projekt.launcher.R.string.backup_content,
                                innerComposer, 0);
                        // The description colour is taken from the current colour scheme, so it
                        // follows the active theme.
                        long textColor = BackupComposables.getTextColor((ColorScheme) innerComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextStyle textStyle = ((Typography) innerComposer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        // The description is inset by 16 horizontally and 8 vertically.
                        TextComposable.Text(description,
                                BackupComposables.paddingSymmetric(modifier, largeSpacing, smallSpacing), textColor, 0L,
                                null, null, null, 0L, null, 0, 0L, 0, false, 0, null, textStyle, innerComposer, 48, 0, 32760);
                        // Holds the one view model that all three toggle callbacks act on.
                        SettingsBackupViewModel model;
                        // Each checkbox shows its flag from the latest state and sends clicks to
                        // the view model. The new state then re-renders the box and may show or
                        // hide the action.
                        CheckboxRows.CheckboxRow(StringResources_androidKt.stringResource(projekt.launcher.R.string.backup_wallpaper,
                                innerComposer, 0), state.getValue().includeWallpaper,
                                SizeKt.fillMaxWidth(modifier, 1.0F), false,
                                new ToggleWallpaperBackup(model = backupViewModel), innerComposer, 384, 8);
                        CheckboxRows.CheckboxRow(StringResources_androidKt.stringResource(projekt.launcher.R.string.backup_settings,
                                innerComposer, 0), state.getValue().includeSettings,
                                SizeKt.fillMaxWidth(modifier, 1.0F), false,
                                new ToggleSettingsBackup(model), innerComposer, 384, 8);
                        CheckboxRows.CheckboxRow(StringResources_androidKt.stringResource(projekt.launcher.R.string.section_desktop,
                                innerComposer, 0), state.getValue().includeDesktop,
                                SizeKt.fillMaxWidth(modifier, 1.0F), false,
                                new ToggleStateLambda(model), innerComposer, 384, 8);
                        // Closes the scrolling column's groups and node, ending the scaffold body.
                        innerComposer.endReplaceableGroup(); innerComposer.endReplaceableGroup(); innerComposer.endNode(); innerComposer.endReplaceableGroup(); innerComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The scaffold gets the title, the action slot, the navController and the padded body.
            // Both slot lambdas are remembered, so their instances stay stable across
            // recompositions.
            SettingsScreenKt.SettingsScaffold(StringResources_androidKt.stringResource(projekt.launcher.R.string.backup_create,
                    startRestartGroup, 0), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-396213416, true, new BackupDialogContent(), startRestartGroup, 54), 0,
                    navController, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-503355681, true, new BackupContentPadded(), startRestartGroup, 54), startRestartGroup, 1606016,
                    42);
            startRestartGroup.endReplaceableGroup();
        }
        // A null scope means Compose needs no restart hook for this call, so no recompose lambda
        // is registered.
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
                    // Uses the flags from the original call with bit 1 set.
                    int changed = i | 1;
                    BackupScreenKt.BackupScreen(navController, innerComposer, changed);
                    return Unit.INSTANCE;
                }
            }
            end.updateScope(new BackupScreenRecomposer());
        }
    }
}
