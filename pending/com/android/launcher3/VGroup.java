/*
 * Implements a vector group node that draws its child nodes under a shared transform and an
 * optional clip path. The draw method rebuilds the matrix from the pivot, translation, rotation
 * and scale only while matrixDirty is set. It rebuilds the clip path from nodes only while
 * pathsDirty is set. It then saves the canvas, applies both, draws the children in order and
 * restores. Both flags start true, so the first draw builds everything. Code that changes these
 * fields must set the matching flag again, because draw only reads them while that flag is set.
 * setClip pushes the clip callback down to every descendant.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VNode;

public final class VGroup extends VNode {
    /**
     * Drawn in list order, so later children paint over earlier ones.
     */
    public final ArrayList children = new ArrayList<>();
    public PathCache pathCache;
    public Function0<Unit> clip;
    public Path clipPath;
    public List<? extends PathNode> nodes;
    public boolean pathsDirty;
    public String name;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public boolean matrixDirty;
    public float[] matrix;

    public VGroup() {
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        this.nodes = EmptyList.INSTANCE;
        this.pathsDirty = true;
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.matrixDirty = true;
    }

    /**
     * Each pass removes at the same index, because removal shifts the next child into place. For
     * example, children [a, b, c, d] with removeChildren(1, 2) leaves [a, d]. Passes past the end
     * do nothing, and invalidate runs even if nothing was removed.
     */
    public final void removeChildren(int index, int count) {
        for (int i = 0; i < count; i++) {
            ArrayList list = this.children;
            if (index < list.size()) {
                ((VNode) list.get(index)).setClip(null);
                list.remove(index);
            }
        }
        invalidate();
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        if (this.matrixDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixOps.create();
                this.matrix = matrix;
            } else {
                MatrixOps.reset(matrix);
            }
            // The order translate(pivot + translation), rotate, scale, translate(-pivot) rotates
            // and scales about the pivot and then applies the translation.
            MatrixOps.translate(matrix, pivotX + translationX, pivotY + translationY);

            // Rotate around the z axis
            double d = this.rotation * 3.141592653589793 / 180.0;
            float cos = (float) Math.cos(d);
            float sin = (float) Math.sin(d);
            float negSin = -sin;

            float m0 = matrix[0];
            float m4 = matrix[4];
            float r0 = sin * m4 + cos * m0;
            float r4 = m4 * cos + m0 * negSin;
            float m1 = matrix[1];
            float m5 = matrix[5];
            float r1 = sin * m5 + cos * m1;
            float r5 = m5 * cos + m1 * negSin;
            float m2 = matrix[2];
            float m6 = matrix[6];
            float r2 = sin * m6 + cos * m2;
            float r6 = m6 * cos + m2 * negSin;
            float m3 = matrix[3];
            float m7 = matrix[7];
            float r3 = sin * m7 + cos * m3;
            float r7 = cos * m7 + negSin * m3;

            matrix[0] = r0;
            matrix[1] = r1;
            matrix[2] = r2;
            matrix[3] = r3;
            matrix[4] = r4;
            matrix[5] = r5;
            matrix[6] = r6;
            matrix[7] = r7;

            // The first column is scaled by scaleX and the second by scaleY; for example, scaleX 2
            // doubles entries 0 to 3.
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            matrix[0] = r0 * scaleX;
            matrix[1] = r1 * scaleX;
            matrix[2] = r2 * scaleX;
            matrix[3] = r3 * scaleX;
            matrix[4] = r4 * scaleY;
            matrix[5] = r5 * scaleY;
            matrix[6] = r6 * scaleY;
            matrix[7] = r7 * scaleY;

            matrix[8] = matrix[8] * 1.0f;
            matrix[9] = matrix[9] * 1.0f;
            matrix[10] = matrix[10] * 1.0f;
            matrix[11] = matrix[11] * 1.0f;

            MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);

            this.matrixDirty = false;
        }

        if (this.pathsDirty) {
            if (!this.nodes.isEmpty()) {
                PathCache pathCache = this.pathCache;
                if (pathCache == null) {
                    pathCache = new PathCache();
                    this.pathCache = pathCache;
                } else {
                    // The cache and the path are reused and cleared rather than allocated again on
                    // each rebuild.
                    pathCache.nodes.clear();
                }
                Path clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = ComposeUtils.createPath();
                    this.clipPath = clipPath;
                } else {
                    clipPath.reset();
                }
                List<? extends PathNode> nodes = this.nodes;
                Intrinsics.checkNotNullParameter(nodes, "nodes");
                pathCache.nodes.addAll(nodes);

                pathCache.toPath(clipPath);
            }
            this.pathsDirty = false;
        }

        CanvasDrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // Saving here and restoring at the end keeps this group's transform and clip from reaching
        // later drawing outside the group.
        drawContext.getCanvas().save();
        float[] matrix = this.matrix;
        DrawTransform drawTransform = drawContext.transform;
        if (matrix != null) {
            drawTransform.transform(matrix);
        }
        Path clipPath = this.clipPath;
        if (!this.nodes.isEmpty() && clipPath != null) {
            drawTransform.clipPath(clipPath, 1);
        }

        ArrayList list = this.children;
        int n = list.size();
        for (int i = 0; i < n; i++) {
            ((VNode) list.get(i)).draw(drawScope);
        }

        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }

    @Override
    public final void setClip(Function0<Unit> clip) {
        this.clip = clip;
        ArrayList list = this.children;
        int n = list.size();
        for (int i = 0; i < n; i++) {
            ((VNode) list.get(i)).setClip(clip);
        }
    }

    @Override
    public final Function0<Unit> getClip() {
        return this.clip;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output has no newline after the name; for example, a group g with children A and B
        // gives "VGroup: g\tA\n\tB\n".
        stringBuilder.append("VGroup: ").append(this.name);
        ArrayList list = this.children;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            VNode node = (VNode) list.get(i);
            stringBuilder.append("\t").append(node.toString()).append("\n");
        }

        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
