/*
 * Holds one shared composable lambda wrapping the NoOpAction singleton.
 */
package com.android.launcher3;

public final class ActionConstants {
    public static final ComposableLambda2 action = AnimationSpecs.composableLambda(1621820099, NoOpAction.INSTANCE, false);
}
