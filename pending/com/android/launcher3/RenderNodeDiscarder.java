/*
 * Stateless singleton that drops a render node's recorded display list, releasing its drawing
 * commands.
 */
package com.android.launcher3;

import android.view.RenderNode;

public final class RenderNodeDiscarder {

    public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

    public final void discardRenderNode(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
