/*
 * Creates one shared ComposableLambda2 through ActionFactory at class load and exposes it
 * statically.
 */
package com.android.launcher3;

public final class ComposableSingletons4{
	
	public static final ComposableLambda2 lambdaInstance = ActionFactory.composableLambda(637163000, ComposableLambda.INSTANCE, false);

}
