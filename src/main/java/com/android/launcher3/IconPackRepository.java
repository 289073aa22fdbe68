package com.android.launcher3;
// TEMPORARY placeholder in the start worktree only; the real class comes from pending.
public class IconPackRepository {
    public static final String[] themeActions = new String[0];
}
