package com.android.launcher3

/** Thrown when a library the monet colours need (androidx.palette) is missing from the app. */
class DependencyNotFoundException : RuntimeException("A library the monet colours need is missing")
