/*
 * A Compose content lambda that draws one of three icon chooser screens, chosen by the ordinal of
 * the captured target: the main screen, the icon pack list, or the icons of one pack. Screen
 * callbacks are small action objects built from the captured callbacks, the bottom sheet and the
 * shared selectedPackage state. Several of them are cached in the composer's remembered slots and
 * rebuilt when their inputs change. Screens move by calling onNavigate with a target, and
 * selectedPackage carries the chosen pack from the list to the icons screen.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class IconPackChooser extends Lambda implements Function2 {
    /**
     * Its ordinal picks the branch; ordinals outside 0 to 2 draw nothing.
     */
    public final ChooserTarget state;
    public final Drawable placeholderIcon;
    public final String packageName;
    public final Function1<ChooserTarget, Unit> onNavigate;
    public final Function1<String, Unit> onPackageSelected;
    public final Function0<Unit> onConfirm;
    public final boolean enabled;
    /**
     * Null means no pack is chosen and sends the icons screen back to MAIN; an empty string stands
     * for the default pack.
     */
    public final MutableState<String> selectedPackage;
    public final EditBottomSheet bottomSheet;
    public final Function1<Drawable, Unit> onIconLoaded;
    public final Function3<Drawable, String, String, Unit> onIconPicked;

    public IconPackChooser(ChooserTarget target, Drawable drawable, String string, Function1<? super ChooserTarget, Unit> function1, Function1<? super String, Unit> function12, Function0<Unit> function0, boolean bl, MutableState<String> selectedPackage, EditBottomSheet editBottomSheet, Function1<? super Drawable, Unit> function13, Function3<? super Drawable, ? super String, ? super String, Unit> function3) {
        // Arity 2: the composer and the change-flag int.
        super(2);
        this.state = target;
        this.placeholderIcon = drawable;
        this.packageName = string;
        this.onNavigate = (Function1<ChooserTarget, Unit>) function1;
        this.onPackageSelected = (Function1<String, Unit>) function12;
        this.onConfirm = function0;
        this.enabled = bl;
        this.selectedPackage = selectedPackage;
        this.bottomSheet = editBottomSheet;
        this.onIconLoaded = (Function1<Drawable, Unit>) function13;
        this.onIconPicked = (Function3<Drawable, String, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            Composer composer = (Composer) object;
            // When the masked change flags equal 2 and the composer allows skipping, no input
            // changed, so the previous output is kept and the body is skipped.
            if ((((Number) object2).intValue() & 0xB) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifier = Modifier.Companion;
                // An empty slot holds this marker, so each cache check compares against it to spot
                // a first composition.
                Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
                // Each branch opens a group with its own key, which is closed by the shared
                // endReplaceableGroup after the switch, so changing screens replaces slots instead
                // of reusing another screen's.
                switch (this.state.ordinal()) {
                    case 0: {
                        composer.startReplaceableGroup(-1779348416);
                        Drawable drawable = this.placeholderIcon;
                        String string = this.packageName;
                        composer.startReplaceableGroup(1157296644);
                        boolean bl = composer.changed(this.onNavigate);
                        Object remembered = composer.rememberedValue();
                        // Rebuilt when onNavigate changes or the slot is empty, otherwise the
                        // cached action is reused.
                        if (bl || remembered == empty) {
                            remembered = new OpenIconPacksAction(this.onNavigate);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceableGroup();
                        // The close action is built anew on every composition, not remembered.
                        IconChooserScreens.mainScreen(drawable, string, (Function0) remembered, this.onPackageSelected, this.onConfirm, this.enabled, new MainSheetCloseAction(this.bottomSheet), composer, 8);
                        break;
                    }
                    case 1: {
                        composer.startReplaceableGroup(-1779347365);
                        // Picked images go to ImagePickedHandler together with the sheet, the icon
                        // callbacks and onNavigate.
                        ActivityLauncher launcher = ActivityResults.rememberLauncher(new ImagePickerContract(), new ImagePickedHandler(this.bottomSheet, this.onIconLoaded, this.onIconPicked, this.onNavigate), composer);
                        // Starts as null and is filled in by the coroutine later, so the list
                        // passed to the screen can be null on the first pass.
                        State iconPacks = StateProducers.produceState(null, new IconPacksCoroutine(this.bottomSheet, null), composer);
                        String string = Strings.stringResource(R.string.icon_chooser, composer);
                        List list = (List) iconPacks.getValue();
                        LaunchImagePicker launchImagePicker = new LaunchImagePicker(launcher);
                        composer.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed() calls run on every pass, so
                        // the same number of slots is read each time.
                        boolean bl = composer.changed(this.selectedPackage) | composer.changed(this.onNavigate);
                        Object remembered = composer.rememberedValue();
                        if (bl || remembered == empty) {
                            remembered = new PackListDismissAction(this.selectedPackage, this.onNavigate);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceableGroup();
                        Function0 function0 = (Function0) remembered;
                        // A second cached group builds the select action from the same two inputs.
                        composer.startReplaceableGroup(511388516);
                        boolean bl2 = composer.changed(this.selectedPackage) | composer.changed(this.onNavigate);
                        Object remembered2 = composer.rememberedValue();
                        if (bl2 || remembered2 == empty) {
                            remembered2 = new PackSelectAction(this.selectedPackage, this.onNavigate);
                            composer.updateRememberedValue(remembered2);
                        }
                        composer.endReplaceableGroup();
                        IconChooserScreens.iconPackList(string, list, launchImagePicker, function0, (Function1) remembered2, new PackListSheetAction(this.bottomSheet), new PackListSheetCloseAction(this.bottomSheet), composer, 64);
                        break;
                    }
                    case 2: {
                        composer.startReplaceableGroup(-1779345136);
                        // With nothing selected it goes back to MAIN and renders nothing; break
                        // still reaches the outer endReplaceableGroup, and no inner group has been
                        // opened yet.
                        if (StateValues.read(this.selectedPackage) == null) {
                            this.onNavigate.invoke(ChooserTarget.MAIN);
                            break;
                        }
                        composer.startReplaceableGroup(-492369756);
                        Object object3 = composer.rememberedValue();
                        // The label is computed only while the slot is empty, with no change key,
                        // so a later change to selectedPackage keeps the old label while this
                        // group lives.
                        if (object3 == empty) {
                            String string = this.selectedPackage.getValue();
                            KotlinIntrinsics.checkNotNull(string);
                            boolean bl = string.length() == 0;
                            Context context = this.bottomSheet.getContext();
                            if (bl) {
                                object3 = context.getString(R.string.icon_pack_default);
                            } else {
                                PackageManager packageManager = context.getPackageManager();
                                // getApplicationInfo throws NameNotFoundException for a package
                                // that is not installed; it leaves through the catch below.
                                object3 = packageManager.getApplicationLabel(packageManager.getApplicationInfo(this.selectedPackage.getValue(), 0)).toString();
                            }
                            composer.updateRememberedValue(object3);
                        }
                        composer.endReplaceableGroup();
                        String string = (String) object3;
                        // Loads the selected pack's icons in the background; the value is null
                        // until loading ends.
                        State icons = StateProducers.produceState(null, new AllIconsContinuation(this.bottomSheet, this.selectedPackage, null), composer);
                        composer.startReplaceableGroup(773894976);
                        composer.startReplaceableGroup(-492369756);
                        Object object4 = composer.rememberedValue();
                        // Created once, so later passes get the same coroutine scope, which
                        // IconSelectAction receives.
                        if (object4 == empty) {
                            CompositionContextScope contextScope = CompositionScopes.create(composer);
                            ScopeCanceller canceller = new ScopeCanceller(contextScope);
                            composer.updateRememberedValue(canceller);
                            object4 = canceller;
                        }
                        composer.endReplaceableGroup();
                        CoroutineScope coroutineScope = ((ScopeCanceller) object4).coroutineScope;
                        composer.endReplaceableGroup();
                        KotlinIntrinsics.checkNotNullExpressionValue(string, "iconPackLabel");
                        IconChooserScreens.iconPackIcons(string, (List) icons.getValue(), new IconSelectAction(coroutineScope, this.onIconLoaded, this.onIconPicked, this.selectedPackage), new IconsSheetBackAction(this.bottomSheet), new IconsSheetResetAction(this.bottomSheet), new IconsSheetCloseAction(this.bottomSheet), composer, 64);
                        break;
                    }
                    default: {
                        composer.startReplaceableGroup(-1779341668);
                        break;
                    }
                }
                composer.endReplaceableGroup();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; no
        // RuntimeException is ever returned, and the return type only lets callers write throw.
        throw (T) thrown;
    }
}
