package com.android.launcher3;

import android.opengl.GLES20;

/**
 * Opengl Framebuffer.
 */
public final class GlFramebuffer implements CacheValue {
    public int framebufferId;

    public GlFramebuffer() {
        // Seeds the array with the field's current value, which is still 0 here; glGenFramebuffers
        // overwrites slot 0 with the new name.
        int[] components = new int[]{framebufferId};
        GLES20.glGenFramebuffers(/* n= */ 1, /* framebuffers= */ components, /* offset= */ 0);
        this.framebufferId = components[0];
    }

    /** Delete the opengl resource. */
    @Override
    public void delete() {
        int[] components = new int[]{this.framebufferId};
        // Name 0 is the default framebuffer, so it is never passed to glDeleteFramebuffers.
        if (this.framebufferId != 0) {
            GLES20.glDeleteFramebuffers(/* n= */ 1, /* framebuffers= */ components, /* offset= */ 0);
        }
    }

    /** Bind the frame buffer. */
    @Override
    public void bind() {
        // Skips binding when no framebuffer name was generated, leaving the current binding
        // unchanged.
        if (this.framebufferId != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        }
    }

    /** Attaches the texture to the framebuffer, then unbinds the framebuffer. */
    @Override
    public void attachTexture(GlTexture texture) {
        if (texture.textureId != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
            GLES20.glFramebufferTexture2D(
                    /* target= */ GLES20.GL_FRAMEBUFFER,
                    /* attachment= */ GLES20.GL_COLOR_ATTACHMENT0,
                    /* textarget */ GLES20.GL_TEXTURE_2D,
                    /* texture= */ texture.textureId,
                    /* level= */ 0);
        }
        // Runs even when the texture id is 0, so the default framebuffer is always bound on
        // return.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
