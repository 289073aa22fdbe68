/*
 * Holds a reflected Member and a handle, both final and always null.
 */
package com.android.launcher3;

import java.lang.reflect.Member;

public final class ReflectedMemberHolder {
    private final Member member = null;
    private final org.lsposed.hiddenapibypass.VUqUg8Te8EAnv2ZAjV handle = null;
}
