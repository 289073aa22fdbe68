package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The row that an app started from a search result is counted in (AppLaunchActivity), with the
 * rank that the search app gave it (-1 when it gave none).
 */
public final class PredictionRow extends FrameLayout {

    /**
     * Final, so it is fixed at construction; another rank needs a new row.
     */
    public final int predictedRank;

    public PredictionRow(Context context, int predictedRank) {
        super(context);
        this.predictedRank = predictedRank;
    }
}
