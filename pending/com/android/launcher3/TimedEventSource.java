/*
 * Extends LayoutScope with a lookup that returns an event list.
 */
package com.android.launcher3;

import java.util.List;

public interface TimedEventSource extends LayoutScope {
    List getEvents(long j, int i);
}
