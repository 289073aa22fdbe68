/*
 * Modifier element that exposes an okio Source through getLayoutNode.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import okio.Source;

public interface LayoutNodeProvider extends Modifier.Element {
   Source getLayoutNode();
}
