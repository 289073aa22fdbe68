/*
 * Immutable value pairing a required user agent string with a list of date strings, exposed
 * through getName and getItems. Equality and hashing use both fields, and equals accepts any
 * AbstractHeartBeatResult whose getName and getItems match, not only this class.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends AbstractHeartBeatResult {

    public final String userAgent;
    public final List<String> usedDates;

    /**
     * Only the user agent is checked for null; the list is stored as passed, so later changes to
     * it show through getItems, equals and hashCode.
     */
    public HeartBeatResult(String str, ArrayList<String> list) {
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = list;
    }

    @Override
    public final String getName() {
        return this.userAgent;
    }

    @Override
    public final List<String> getItems() {
        return this.usedDates;
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractHeartBeatResult)) {
            return false;
        }
        AbstractHeartBeatResult other = (AbstractHeartBeatResult) obj;
        return this.userAgent.equals(other.getName()) && this.usedDates.equals(other.getItems());
    }

    @Override
    public final int hashCode() {
        return (this.userAgent.hashCode() ^ 0xf4243) * 1000003 ^ this.usedDates.hashCode();
    }
}
