/*
 * Holds the standard Base64 alphabet as a shared byte array, built once at class load through
 * Base64Codec.Encoder.encode.
 */
package com.android.launcher3;

public final class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        Base64Codec base64Codec = Base64Codec.INSTANCE;
        STANDARD_ALPHABET = Base64Codec.Encoder.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        Base64Codec.Encoder.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
