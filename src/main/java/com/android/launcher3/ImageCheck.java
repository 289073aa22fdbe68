package com.android.launcher3;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import projekt.launcher.App;

/**
 * Takes in the font picked in the document picker (PickedImageHandler): the file is kept as the
 * label font (TypefaceLoader.PRIMARY_FONT) and its name, read from its name table, is stored as
 * "primary_font_id".
 */
public final class ImageCheck {

    private ImageCheck() {
    }

    /** Whether the stream held a font whose name could be read; a file that isn't one is dropped. */
    public static boolean isValid(Context context, InputStream stream) throws IOException {
        // The upload goes to the cache first, under the kept font's name. A file that turns out
        // not to be a font is deleted there and never replaces the font kept in the files dir.
        File picked = new File(context.getCacheDir(), TypefaceLoader.PRIMARY_FONT);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Copies in 8192-byte chunks. The caller's stream is left open.
            kotlin.io.ByteStreamsKt.copyTo(stream, out, 8192);
        }
        String name;
        try (FileInputStream in = new FileInputStream(picked)) {
            NameTable table = FontNameTableReader.Parser.parse(in);
            // The full name wins, then the first family name. A table with neither counts as no
            // font.
            name = table.fullName != null ? table.fullName
                    : table.familyNames.isEmpty() ? null : table.familyNames.get(0);
        } catch (IOException e) {
            // A file that cannot be parsed as a font is treated the same as one without a name.
            name = null;
        }
        // A blank name is rejected too. The stored name is trimmed.
        if (name == null || name.trim().isEmpty()) {
            picked.delete();
            return false;
        }
        File font = new File(context.getFilesDir(), TypefaceLoader.PRIMARY_FONT);
        // If the move fails, the picked file stays in the cache and nothing is stored, so the id
        // and the file never disagree.
        if (!picked.renameTo(font)) {
            return false;
        }
        // Written only after the file is in place.
        App.getPrefs().edit().putString("primary_font_id", name.trim()).apply();
        return true;
    }
}
