package com.android.launcher3;

import androidx.compose.ui.layout.Placeable;

/**
 * A {@link BaseMeasurable} that can be measured into a {@link Placeable} from packed bounds.
 */
public interface LongKeyedProvider extends BaseMeasurable {
    /**
     * Measures from bounds packed into one long and returns the Placeable.
     */
    Placeable measure(final long bounds);
}
