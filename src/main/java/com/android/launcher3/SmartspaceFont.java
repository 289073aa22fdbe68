package com.android.launcher3;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * (Obfuscated name, kept as the first commit names it.) Gives the smartspace's lines its font:
 * the one imported as "smartspace_font.ttf" in the app's files, when there is one.
 */
public final class eakdSyS9VD {

    private eakdSyS9VD() {
    }

    public static void Zz12VfonBuIJZIjzXUtB0(Context context, List<? extends TextView> views) {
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
