/*
 * An epicenter callback subclass with an empty body; clearEpicenter installs a new instance of it
 * on a transition.
 */
package com.android.launcher3;

import android.transition.TransitionSet;

public final class NoOpTransitionListener extends TransitionSet.EpicenterCallback {
}
