package com.android.launcher3;

import java.util.ArrayList;

/** The apps the drawer lists, as the model loaded them; callers lock it while they change it. */
public final class AllAppsList {

    /**
     * The field is final: the list itself is never replaced, only its contents change.
     */
    public final ArrayList<AppInfo> data = new ArrayList<>();
}
