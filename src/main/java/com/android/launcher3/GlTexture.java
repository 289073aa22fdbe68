/*
 * Base for fixed-size 2D GL textures. createTexture generates a texture name, sets clamp-to-edge
 * wrapping and both filters, and has the subclass upload data while the texture is bound.
 */
package com.android.launcher3;

import android.opengl.GLES20;

public abstract class GlTexture {
    public final int height;
    public int textureId;
    public final int width;

    public GlTexture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void createTexture() {
        int[] idArray = new int[1];
        GLES20.glGenTextures(1, idArray, 0);
        int i = idArray[0];
        this.textureId = i;
        // A textureId of 0 means generation failed. In that case the parameters and uploadContent
        // are skipped, and textureId stays 0.
        if (i != 0) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, 9728.0f);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, 9728.0f);
            uploadContent();
        }
        // Unbinding runs on both paths, so later GL calls never act on this texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Called while the new texture is bound to GL_TEXTURE_2D, with width and height available for
     * the upload.
     */
    public abstract void uploadContent();
}
