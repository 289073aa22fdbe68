/*
 * Builds an OpenGL ES 2.0 program from a fixed pass-through vertex shader and a fragment shader
 * given by the caller. The constructor compiles both shaders with compileShader and then links
 * them. programId is nonzero only when program creation and linking succeed, and any failure
 * leaves it at 0. All GLES20 calls need a current GL context on the calling thread.
 */
package com.android.launcher3;

import android.opengl.GLES20;
import android.util.Log;

public final class ShaderProgram {
    public int programId;

    public ShaderProgram(String fragmentShaderSource) {
        int vertexShader = 0;
        int fragmentShader = 0;
        try {
            // The vertex shader copies aPosition to gl_Position and passes aTexCoord on to the
            // fragment stage as vTexCoord.
            vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, "attribute vec2 aTexCoord;   \nattribute vec4 aPosition;  \nvarying vec2 vTexCoord;  \nvoid main() {              \n  gl_Position = aPosition; \n  vTexCoord = aTexCoord; \n}  \n");
            fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
            // If either shader failed, no program is created and programId keeps its default of 0.
            if (vertexShader != 0 && fragmentShader != 0) {
                this.programId = GLES20.glCreateProgram();
                if (this.programId != 0) {
                    GLES20.glAttachShader(this.programId, vertexShader);
                    GLES20.glAttachShader(this.programId, fragmentShader);
                    GLES20.glLinkProgram(this.programId);
                    // A GL error here is only logged. The link-status check below decides whether
                    // the program is kept.
                    int glError = GLES20.glGetError();
                    if (glError != 0) {
                        Log.e("dRAGWUWN6v5hy6", "checkGLError: error=" + glError + ", msg=Attach Shader");
                    }
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    // A failed link deletes the program and resets programId to 0, so callers can
                    // detect failure by checking for 0.
                    if (linkStatus[0] != 1) {
                        Log.e("iBqMNIMYq0NyYZEyPfJ", "Failed to link program");
                        GLES20.glDeleteProgram(this.programId);
                        this.programId = 0;
                    }
                }
            }
        } finally {
            // This block runs on every path, so the compiled shaders are always released. GL
            // ignores a request to delete shader 0.
            GLES20.glDetachShader(this.programId, vertexShader);
            GLES20.glDetachShader(this.programId, fragmentShader);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
        }
    }

    /**
     * Returns a compiled shader handle, or 0 when creation or compilation fails. A shader that
     * fails to compile is deleted before 0 is returned.
     */
    public static int compileShader(int shaderType, String shaderSource) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, shaderSource);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                Log.e("iBqMNIMYq0NyYZEyPfJ", "Failed to compile the shader");
                GLES20.glDeleteShader(shader);
                return 0;
            }
        }
        return shader;
    }
}
