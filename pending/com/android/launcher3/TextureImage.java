/*
 * GL texture that allocates storage of its width and height on upload and passes null pixel data,
 * so the contents start undefined.
 */
package com.android.launcher3;

import android.opengl.GLES20;

public final class TextureImage extends GlTexture {
    public TextureImage(int width, int height) {
        super(width, height);
        this.createTexture();
    }

    @Override
    public final void uploadContent() {
        // The upload requires both sizes to be positive.
        Assertions.checkState("width > 0 and height > 0", this.width > 0 && this.height > 0);
        GLES20.glTexImage2D(3553, 0, 6408, this.width, this.height, 0, 6408, 5121, null);
    }
}
