/*
 * Wraps a Press as a Side, checking it for null before storing it.
 */
package com.android.launcher3;

public final class PressAction implements Side {
    public final Press press;

    public PressAction(Press press) {
        KotlinIntrinsics.checkParameterNotNull(press, "press");
        this.press = press;
    }
}
