package com.android.launcher3;

/**
 * A modifier element that exposes a layout node.
 */
public interface LayoutNodeProvider extends Modifier.Element {
   Source getLayoutNode();
}
