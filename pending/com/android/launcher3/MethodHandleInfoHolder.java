package com.android.launcher3;

import java.lang.invoke.MethodHandleInfo;

public final class MethodHandleInfoHolder extends org.lsposed.hiddenapibypass.Helper.MethodHandle {
    // Only declares the field; it is never assigned here.
    private final MethodHandleInfo info = null;
}
