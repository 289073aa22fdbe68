/*
 * Names a Locale by its BCP 47 language tag, so English as used in the United States gives
 * "en-US".
 */
package com.android.launcher3;

import java.util.Locale;

public final class LocaleLanguageTagProvider implements Named {
    public final Locale locale;

    public LocaleLanguageTagProvider(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final String getName() {
        String languageTag = this.locale.toLanguageTag();
        KotlinIntrinsics.checkNotNullExpressionValue(languageTag, "javaLocale.toLanguageTag()");
        return languageTag;
    }
}
