/*
 * Composable lambda that draws a drawer folder's title as text. Compose calls it with a Composer
 * and change flags. It either emits the text or skips the group when nothing changed.
 */
package com.android.launcher3;

import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawerFolderContent extends Lambda implements Function2 {
    public final DrawerFolderInfo folderInfo;

    public DrawerFolderContent(DrawerFolderInfo info) {
        // Arity two matches Function2: the composer and the change flags.
        super(2);
        this.folderInfo = info;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The title is converted with toString on each composition that is not skipped.
            TextComposable.Text(this.folderInfo.title.toString(), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
