package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SearchItemContent extends Lambda implements Function3 {
    public static final SearchItemContent INSTANCE = new SearchItemContent();

    public SearchItemContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        ItemScope item2 = (ItemScope) item;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // Throws if the item scope is null, before any composition work runs.
        KotlinIntrinsics.checkParameterNotNull(item2, "$this$item");
        // Nothing changed: skip recomposition.
        if ((intValue & 0x51) == 0x10 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            IconDefaultsCompanion companion = IconDefaults.COMPANION;
            // Search icon is sized to 24 and uses the secondary tint, so it reads as a hint next
            // to the text.
            IconComposable.icon(ResourceLoader.painterResource(projekt.launcher.R.drawable.ic_search, composer2), null, ResourceLoader.size(Modifier.Companion.INSTANCE, 24), ((ThemeColors) composer2.consume(ThemeColorsLocal.KEY)).secondaryIconTint(), composer2, 440, 0);
            // Hint text takes its style from the theme body style; the trailing mask marks most
            // arguments as defaults.
            TextComposable.text(Strings.stringResource(projekt.launcher.R.string.settings_search_hint, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyles) composer2.consume(TextStylesLocal.KEY)).bodyStyle, composer2, 0, 0, 32766);
        }
        return Unit.INSTANCE;
    }
}
