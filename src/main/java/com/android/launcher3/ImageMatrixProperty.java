/*
 * Animatable property over an ImageView's image matrix: get copies the view's matrix into one
 * reused Matrix, and set applies a given matrix to the view.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        ImageView imageView = (ImageView) obj;
        // Each get returns this same instance, so a held result is overwritten by the next get.
        Matrix matrix = this.matrix;
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ImageView imageView = (ImageView) obj;
        imageView.setImageMatrix((Matrix) obj2);
    }
}
