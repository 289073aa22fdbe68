package com.android.launcher3;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * Gives the smartspace's lines its font: the one imported as "smartspace_font.ttf" in the
 * app's files, when there is one.
 */
public final class SmartspaceFont {

    private SmartspaceFont() {
    }

    /**
     * The font file is looked up on each call, so a font imported later applies on the next call.
     * With no file the views keep their typeface; null views are skipped.
     */
    public static void apply(Context context, List<? extends TextView> views) {
        File font = new File(context.getFilesDir(), "smartspace_font.ttf");
        if (!font.isFile()) {
            return;
        }
        Typeface typeface = Typeface.createFromFile(font);
        for (TextView view : views) {
            if (view != null) {
                view.setTypeface(typeface);
            }
        }
    }
}
