package com.android.launcher3;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;

import java.util.Comparator;

/**
 * Orders the drawer's apps by label (labels that start with a letter or digit first), then by
 * component, with the current user's apps before those of other profiles.
 */
public final class AppNameComparator implements Comparator<AppInfo> {

    private final LettersFirstComparator labelComparator = new LettersFirstComparator();
    private final UserHandle myUser = Process.myUserHandle();

    public AppNameComparator(Context context) {
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        // String.valueOf turns a null title into "null", so a missing title sorts as that word
        // instead of throwing.
        int result = labelComparator.compare(String.valueOf(a.title), String.valueOf(b.title));
        if (result != 0) {
            return result;
        }
        result = a.componentName.compareTo(b.componentName);
        if (result != 0) {
            return result;
        }
        // When label and component tie, the current user's app comes first and other profiles
        // follow by their handle's hash code.
        if (myUser.equals(a.user)) {
            return myUser.equals(b.user) ? 0 : -1;
        }
        return myUser.equals(b.user) ? 1 : Integer.compare(a.user.hashCode(), b.user.hashCode());
    }
}
