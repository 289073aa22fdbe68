/*
 * Declares an annotation with no elements that groups a three-value signature mode enum.
 */
package com.android.launcher3;

public @interface SignatureModeAnnotation {
    public enum SignatureMode {
        DEFAULT, SIGNED, FIXED;
    }
}
