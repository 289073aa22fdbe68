/*
 * Lists named items and looks up a locale language-tag provider by name.
 */
package com.android.launcher3;

import java.util.List;

public interface PlatformAdapter {
    List<Named> getItems();

    LocaleLanguageTagProvider findByName(String name);
}
