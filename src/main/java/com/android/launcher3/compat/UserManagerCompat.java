package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The launcher's access to the device's user profiles: the main user and any work profiles. */
public final class UserManagerCompat {

    private static UserManagerCompat instance;

    private final UserManager userManager;

    private UserManagerCompat(Context context) {
        this.userManager = context.getSystemService(UserManager.class);
    }

    public static synchronized UserManagerCompat getInstance(Context context) {
        if (instance == null) {
            instance = new UserManagerCompat(context.getApplicationContext());
        }
        return instance;
    }

    /** The profiles of the current user, the user itself first. */
    public List<UserHandle> getUserProfiles() {
        return userManager.getUserProfiles();
    }

    /** The label as it is announced for the user, e.g. "Work Calendar" in a work profile. */
    public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
        return userManager.getBadgedLabelForUser(label, user);
    }

    /** The user's serial number, which, unlike the user id, is never reused for another user. */
    public long getSerialNumberForUser(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    /** The user's profile is paused (work apps turned off). */
    public boolean isQuietModeEnabled(UserHandle user) {
        return userManager.isQuietModeEnabled(user);
    }
}
