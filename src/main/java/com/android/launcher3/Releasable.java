package com.android.launcher3;

/**
 * Interface defining an api to release a resource.
 */
public interface Releasable {

    /** Call to release the resource. */
    void release();
}
