package com.android.launcher3;

/**
 * Marker instances, told apart only by identity.
 */
public final class ConstantHolder {
    /**
     * Only the identity of these instances matters, never any field.
     */
    public static final ConstantHolder first = new ConstantHolder();
    public static final ConstantHolder second = new ConstantHolder();
}
