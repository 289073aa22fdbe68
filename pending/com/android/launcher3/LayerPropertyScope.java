/*
 * Interface that extends DensityProvider with setters for a drawing layer's alpha, scale,
 * rotation, translation, shadow elevation and colors, clip, shape, transform origin and camera
 * distance, plus an invalidate call.
 */
package com.android.launcher3;

public interface LayerPropertyScope
        extends DensityProvider {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAmbientShadowColor(long color);

    void setRotationZ(float rotationZ);

    void setSpotShadowColor(long color);

    void setShadowElevation(float shadowElevationPx);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setClip(boolean clip);

    void invalidate();

    void setCameraDistance(float cameraDistance);

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    void setShape(ComponentShape shape);

    void setTransformOrigin(long transformOrigin);
}
