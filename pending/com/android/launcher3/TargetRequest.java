/*
 * Immutable holder that bundles a request code, a target task, its options and an enabled flag,
 * each set once in the constructor and read through public fields.
 */
package com.android.launcher3;

public final class TargetRequest {
    public final boolean enabled;
    public final int requestCode;
    public final ListProducerTask target;
    public final TargetOptions options;

    /**
     * enabled is the last constructor argument even though it is the first field declared.
     */
    public TargetRequest(int requestCode, ListProducerTask target, TargetOptions options, boolean enabled) {
        this.requestCode = requestCode;
        this.target = target;
        this.options = options;
        this.enabled = enabled;
    }
}
