/*
 * Holds the suspended state of a call to IconPreferences.getWallpaperPrimaryColorCompat: the outer
 * instance, the resume label and the last result. On resumption, invokeSuspend stores the result,
 * flags the label and calls that function again with this object.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.kieronquinn.monetcompat.core.MonetCompat", f = "MonetCompat.kt", l = {548, 549}, m = "getWallpaperPrimaryColorCompat")
public final class WallpaperColorContinuation extends ContinuationImpl {
    public final IconPreferences this$0;
    public int label;
    public Object result;

    public WallpaperColorContinuation(IconPreferences iconPreferences, Continuation<? super WallpaperColorContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = iconPreferences;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed function can read the value it was waiting for.
        this.result = result;
        // The sign bit marks a resumption, so the function continues from the saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return IconPreferences.getWallpaperPrimaryColorCompat(this.this$0, this);
    }
}
