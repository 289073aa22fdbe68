/*
 * Immutable bundle of six boolean flags and an integer secure policy, compared field by field.
 * Both shorter constructors delegate to the full one, which validates the policy before assigning
 * anything. The no-argument form sets secure off, focusable, clipping, dimming and recents
 * exclusion on, policy 1 and platform default width off.
 */
package com.android.launcher3;

public final class SecurityOptions {
    public final boolean secure;
    public final boolean focusable;
    public final boolean clippingEnabled;
    public final int securePolicy;
    public final boolean dimBackground;
    public final boolean excludeFromRecents;
    public final boolean usePlatformDefaultWidth;

    public SecurityOptions() {
        this(false, true, true, 1, true, true, false);
    }

    // Each bit of the mask selects the default for the matching argument.
    public SecurityOptions(boolean secure, boolean dimBackground, int mask) {
        // With no bits set, secure and dimBackground are kept as passed and the rest are false or
        // 0. With secure true, dimBackground false and mask 0x3F, every bit forces its default,
        // which gives exactly the no-argument values. usePlatformDefaultWidth is false whatever
        // the mask.
        this((mask & 1) != 0 ? false : secure,
                (mask & 2) != 0,
                (mask & 4) != 0,
                defaultSecurePolicy(mask),
                (mask & 0x10) != 0 ? true : dimBackground,
                (mask & 0x20) != 0,
                false);
    }

    public SecurityOptions(boolean secure, boolean focusable, boolean clippingEnabled, int securePolicy,
            boolean dimBackground, boolean excludeFromRecents, boolean usePlatformDefaultWidth) {
        // Validation runs before any field is written.
        PolicyValidator.validate(securePolicy, "securePolicy");
        this.secure = secure;
        this.focusable = focusable;
        this.clippingEnabled = clippingEnabled;
        this.securePolicy = securePolicy;
        this.dimBackground = dimBackground;
        this.excludeFromRecents = excludeFromRecents;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    /**
     * Bit 8 alone picks the policy: set gives 1, clear gives 0. The value is validated here and
     * again in the full constructor.
     */
    private static int defaultSecurePolicy(int mask) {
        int securePolicy = (mask & 8) != 0 ? 1 : 0;
        PolicyValidator.validate(securePolicy, "securePolicy");
        return securePolicy;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecurityOptions)) {
            return false;
        }
        SecurityOptions other = (SecurityOptions) o;
        if (secure != other.secure) {
            return false;
        }
        if (focusable != other.focusable) {
            return false;
        }
        if (clippingEnabled != other.clippingEnabled) {
            return false;
        }
        if (securePolicy != other.securePolicy) {
            return false;
        }
        if (dimBackground != other.dimBackground) {
            return false;
        }
        if (excludeFromRecents != other.excludeFromRecents) {
            return false;
        }
        return usePlatformDefaultWidth == other.usePlatformDefaultWidth;
    }

    /**
     * Each boolean adds 1231 when true and 1237 when false, the same values as Boolean.hashCode,
     * folded in with a multiplier of 31. The policy goes through PolicyHashes.
     */
    @Override
    public final int hashCode() {
        boolean focusable = this.focusable;
        int result = ((((focusable ? 1231 : 1237) * 31 + (secure ? 1231 : 1237)) * 31
                + (focusable ? 1231 : 1237)) * 31 + (clippingEnabled ? 1231 : 1237)) * 31;
        return (((PolicyHashes.hashOf(securePolicy) + result) * 31
                + (dimBackground ? 1231 : 1237)) * 31 + (excludeFromRecents ? 1231 : 1237)) * 31
                + (usePlatformDefaultWidth ? 1231 : 1237);
    }
}
