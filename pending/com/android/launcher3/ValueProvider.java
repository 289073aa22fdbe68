/*
 * Node element exposing an AbstractMeasureNode through getProvider.
 */
package com.android.launcher3;

public interface ValueProvider extends NodeElements.Element {
    AbstractMeasureNode getProvider();
}
