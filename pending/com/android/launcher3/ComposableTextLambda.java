/*
 * Composes a selectable list of icons for one picker entry, chosen by the string argument. It
 * first produces a list state from a remembered WallpaperColorsLoader, keyed on the text state's
 * current value. For the entry "wallpaper" it binds the list to the picker's wallpaperIndex, and
 * for any other entry to iconIndex. In each branch the collected index state feeds a remembered
 * key mapper, and a setter on the same index holder is passed as item content to
 * ComposeUtils.selectableList.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class ComposableTextLambda extends Lambda implements Function3 {
    public final IconListState<String> textState;
    public final PickerModel itemsProvider;

    public ComposableTextLambda(IconListState<String> textState, 
            PickerModel itemsProvider) {
        super(3);
        this.textState = textState;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        String string = (String) param1;
        Composer composer = (Composer) param2;
        int i = ((Number) param3).intValue();
        Intrinsics.checkNotNullParameter(string, "it");
        // When the low change bits are empty, the caller gave no status for the string, so the
        // composer is asked directly: 4 marks it changed and 2 marks it unchanged.
        if ((i & 14) == 0) {
            i |= composer.changed(string) ? 4 : 2;
        }
        // Skips only if the masked flags equal 18 and the composer may skip. For example, incoming
        // 16 with an unchanged string becomes 18 and skips, while incoming 0 becomes 2 and runs.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletons.ComposableSingletonsLambda lambda = ComposableSingletons.INSTANCE;
            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
            String fileName = (String) textState.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(textState);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.Empty unused = Composer.Companion.EMPTY;
            // The loader is rebuilt when textState itself changes or the slot still holds the
            // EMPTY sentinel on first composition; otherwise the remembered instance is reused.
            if (changed || rememberedValue == Composer.Companion.EMPTY) {
                WallpaperColorsLoader wallpaperColorsLoader = new WallpaperColorsLoader(textState, null);
                composer.updateRememberedValue(wallpaperColorsLoader);
                rememberedValue = wallpaperColorsLoader;
            }
            composer.endReplaceableGroup();
            // The produced list starts from the empty-list holder and is keyed on the current text
            // value, so a new value restarts the remembered producer.
            IconListState result = SnapshotStateKt.produceState(emptyList, fileName, (Function2) rememberedValue, composer);
            boolean isWallpaperLoaded = Intrinsics.areEqual(string, "wallpaper");
            PickerModel iconProvider = itemsProvider;
            List icons;
            Function2 keyMapper;
            Function2<Integer, Integer, Unit> itemContent;
            boolean isLazyComposition;
            int i3;
            int imageAsset;
            // Each branch opens its own replaceable group so the composer keeps the remembered
            // slots of the two paths apart; the single end call after selectableList closes
            // whichever group was opened.
            if (isWallpaperLoaded) {
                composer.startReplaceableGroup(207389884);
                MutableValue<Integer> identifier = iconProvider.wallpaperIndex;
                Deferred iconId = CoroutineStarter.collectAsState(identifier, composer);
                icons = (List) result.getValue();
                composer.startReplaceableGroup(1157296644);
                changed = composer.changed(iconId);
                rememberedValue = composer.rememberedValue();
                // The key mapper is recreated only when the collected index state object changes.
                if (changed || rememberedValue == Composer.Companion.EMPTY) {
                    IntEqualsLambda intEqualsLambda = new IntEqualsLambda(iconId);
                    composer.updateRememberedValue(intEqualsLambda);
                    rememberedValue = intEqualsLambda;
                }
                composer.endReplaceableGroup();
                keyMapper = (Function2) rememberedValue;
                // Unlike the mapper, the setter is built afresh on every composition.
                itemContent = new WallpaperIndexSetter(identifier);
                isLazyComposition = false;
                i3 = 8;
                imageAsset = 6;
            } else {
                composer.startReplaceableGroup(207390438);
                MutableValue<Integer> identifier2 = iconProvider.iconIndex;
                Deferred isWallpaper = CoroutineStarter.collectAsState(identifier2, composer);
                icons = (List) result.getValue();
                composer.startReplaceableGroup(1157296644);
                changed = composer.changed(isWallpaper);
                rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.EMPTY) {
                    IconIndexMatcher imageBitmap = new IconIndexMatcher(isWallpaper);
                    composer.updateRememberedValue(imageBitmap);
                    rememberedValue = imageBitmap;
                }
                composer.endReplaceableGroup();
                keyMapper = (Function2) rememberedValue;
                itemContent = new IconIndexSetter(identifier2);
                // The two branches differ only in the index holder, the boolean passed third to
                // selectableList and the trailing integer arguments.
                isLazyComposition = true;
                i3 = 392;
                imageAsset = 2;
            }
            ComposeUtils.selectableList(
                icons, 
                null,
                isLazyComposition,
                keyMapper, 
                itemContent,
                composer, 
                i3,
                imageAsset
            );
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
