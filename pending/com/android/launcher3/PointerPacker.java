/*
 * Stateless singleton that checks the MotionEvent is non-null, reads the x and y of the given
 * pointer index, and combines them into one long through OffsetPacking.pack.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public final class PointerPacker {
    public static final PointerPacker instance = new PointerPacker();

    public final long packMotionPosition(MotionEvent motionEvent, int index) {
        KotlinIntrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return OffsetPacking.pack(MotionEventXCoordinate.getX(motionEvent, index), MotionEventYCoordinate.getY(motionEvent, index));
    }
}
