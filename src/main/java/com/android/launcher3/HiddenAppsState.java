/*
 * Immutable UI state that pairs a map of app entries to booleans with a loading flag and gives
 * value equality over both fields.
 */
package com.android.launcher3;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenAppsState {
    public final Map<AppEntry, Boolean> apps;
    public final boolean isLoading;

    public HiddenAppsState(Map apps2, boolean isLoading2) {
        this.isLoading = isLoading2;
        this.apps = apps2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenAppsState)) {
            return false;
        }
        HiddenAppsState hiddenAppsState = (HiddenAppsState) obj;
        // The maps compare by content through Intrinsics.areEqual, so states with equal entries
        // and the same flag are equal.
        if (!(this.isLoading == hiddenAppsState.isLoading) || !Intrinsics.areEqual(this.apps, hiddenAppsState.apps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // For example, isLoading true adds 31 to the map's hash and false adds 0.
        return this.apps.hashCode() + loading * 31;
    }

    @Override
    public final String toString() {
        // The printed name is HiddenAppsUiState, not the class name.
        return "HiddenAppsUiState(isLoading=" + this.isLoading + ", apps=" + this.apps + ')';
    }
}
