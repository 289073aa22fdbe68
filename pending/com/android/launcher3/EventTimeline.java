/*
 * Holds a pointer map and a snapshot of pointer samples. isActiveAt scans the snapshot's samples
 * from the start and returns the active flag of the first sample whose id PointerId.valuesEqual
 * matches the given time, or false when none matches or the list is empty.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventTimeline {
    public final Map<PointerId, PointerEventData> entries;
    public boolean dirty;
    public final PointerEventSnapshot timeline;

    public EventTimeline(LinkedHashMap entries, PointerEventSnapshot timeline) {
        this.entries = entries;
        this.timeline = timeline;
    }

    public final boolean isActiveAt(long time) {
        List<PointerSample> list = timeline.samples;
        int size = list.size();
        int i = 0;
        PointerSample lastEvent;
        while (true) {
            if (i >= size) {
                lastEvent = null;
                break;
            }
            lastEvent = list.get(i);
            if (PointerId.valuesEqual(lastEvent.id, time)) {
                break;
            }
            ++i;
        }
        boolean z = false;
        if (lastEvent != null) {
            z = lastEvent.active;
        }
        return z;
    }
}
