package com.android.launcher3;
// TEMPORARY placeholder in the start worktree only (the real type is IconPackAdapter).
public class SettingsClickListener { public void update(boolean b) {} }
