package com.android.launcher3;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import projekt.launcher.App;

/**
 * The launcher's label font: the font the user imported (primary_font.ttf in the app's files,
 * while "primary_font_id" names it), else the system's, in the text style of "pref_text_style"
 * (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC).
 */
public final class TypefaceLoader {

    /** The file the imported font is kept in. */
    public static final String PRIMARY_FONT = "primary_font.ttf";

    /** Told the typeface once it is loaded. */
    public interface TypefaceCallback {
        void onTypefaceLoaded(Typeface typeface);
    }

    private TypefaceLoader() {
    }

    /** Loads the label typeface and hands it to the callback. */
    public static void load(Context context, TypefaceCallback callback) {
        // The style comes from the settings, for example Typeface.BOLD (1). Applied to an imported
        // font without that style, it may be synthesised.
        callback.onTypefaceLoaded(Typeface.create(getFont(context), App.getSettings().getTextStyle()));
    }

    /** The imported font when there is one, else the system's default. */
    public static Typeface getFont(Context context) {
        File font = new File(context.getFilesDir(), PRIMARY_FONT);
        // Both are needed: an id with no file, or a file with no id, gives the system font.
        if (!App.getPrefs().getString("primary_font_id", "").isEmpty() && font.isFile()) {
            try {
                return Typeface.createFromFile(font);
            } catch (RuntimeException e) {
                // A file that isn't a font leaves the system's.
            }
        }
        return Typeface.DEFAULT;
    }
}
