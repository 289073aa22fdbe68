/*
 * Holds one shared action, built once at class load from ComposableLambdaImpl's singleton.
 */
package com.android.launcher3;

public final class ComposableHolder {
    public static final Action composableLambda = ActionFactory.composableLambda(-1131826196, ComposableLambdaImpl.INSTANCE, false);
}
