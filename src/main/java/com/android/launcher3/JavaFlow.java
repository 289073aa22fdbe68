package com.android.launcher3;

/**
 * Reads the launcher's theme flows from Java code.
 */
public final class JavaFlow {

    private JavaFlow() {
    }

    /** The colour the scope gives now; blocks until the scope's first emission. */
    public static Integer getColor(WallpaperScope scope) {
        return ActionCallbacks.collectBlocking(scope);
    }

    /** The flow's first value; blocks until the flow emits it. */
    public static <T> T toFlow(kotlinx.coroutines.flow.Flow<T> flow) {
        return ActionCallbacks.collectBlocking(flow);
    }
}
