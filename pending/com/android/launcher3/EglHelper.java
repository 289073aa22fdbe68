/*
 * Wraps EGL10 for offscreen OpenGL ES rendering. The constructor gets the default display,
 * initializes it and chooses one 32-bit RGBA pbuffer config, so it must run before any other call.
 * createPbufferSurface then makes a new pbuffer surface current together with a context that each
 * thread creates once and reuses; release detaches the calling thread, and getState gives each
 * thread its own ThreadState.
 */
package com.android.launcher3;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class EglHelper {

    public EGL10 egl;
    public EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
    /**
     * Holds the single config chosen in the constructor; slot 0 is used for every surface and
     * every context.
     */
    public final EGLConfig[] eglConfigs = new EGLConfig[1];
    // EGL_CONTEXT_CLIENT_VERSION 2
    public final int[] contextAttribs = new int[]{0x3098, 2, EGL10.EGL_NONE};
    public final ThreadLocal<ThreadState> threadState = new ThreadLocal<>();
    /**
     * Each thread keeps its own context, created on that thread's first createPbufferSurface call.
     */
    public final ThreadLocal<EGLContext> eglContexts = new ThreadLocal<>();

    public EglHelper() {
        final int[] configSpec = new int[]{
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_BUFFER_SIZE, 32,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, 4, // OpenGL ES 2.0
                EGL10.EGL_NONE
        };
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The two-slot array receives the EGL major and minor version, which are not kept.
        egl.eglInitialize(eglDisplay, new int[]{0, 0});
        egl.eglChooseConfig(eglDisplay, configSpec, eglConfigs, 1, new int[1]);
    }

    /**
     * Detaches the current surfaces and context from the calling thread.
     */
    public final void release() {
        egl.eglMakeCurrent(
                eglDisplay,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_CONTEXT
        );
    }

    public final EGLSurface createPbufferSurface(int width, int height) {
        int pbufferAttribs[] = {
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
        };
        EGLSurface surface = egl.eglCreatePbufferSurface(
                eglDisplay,
                eglConfigs[0],
                pbufferAttribs
        );

        // A thread's second and later surfaces reuse the context from its first call instead of
        // creating a new one.
        EGLContext eglContext = eglContexts.get();
        if (eglContext == null) {
            eglContext = egl.eglCreateContext(
                    eglDisplay,
                    eglConfigs[0],
                    EGL10.EGL_NO_CONTEXT,
                    contextAttribs
            );

            eglContexts.set(eglContext);
        }

        // The new surface is bound for both drawing and reading on the calling thread.
        egl.eglMakeCurrent(
                eglDisplay,
                surface,
                surface,
                eglContext
        );

        // release only detaches the thread; it does not destroy the returned surface.
        return surface;
    }

    /**
     * Lazily creates one ThreadState per calling thread and returns that same instance on later
     * calls from the thread.
     */
    public final ThreadState getState() {
        ThreadState value = threadState.get();
        if (value == null) {
            value = new ThreadState();
            threadState.set(value);
        }
        return value;
    }
}
