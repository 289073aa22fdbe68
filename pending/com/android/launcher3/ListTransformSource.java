/*
 * Keyframed source over a list of frame values whose animation is a ValueListAnimation built from
 * the stored values.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class ListTransformSource extends KeyframedSource {
    public ListTransformSource(ArrayList list) {
        super(1, list);
    }

    @Override
    public final ProgressSource<FrameValue, FrameValue> createAnimation() {
        return new ValueListAnimation((List) values);
    }
}
