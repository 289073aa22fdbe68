package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.android.gms.tasks.Task;

/**
 * A concurrent-safe registry for keeping track of [Task]s by [TaskId].
 *
 * Depending on [variant], an instance instead holds a pair of two values (variant 1), or acts as a
 * [CleanupListener] that removes a [TrackedEntry] from its [EntryTracker] (variant 2).
 */
public final class TaskRegistry implements CleanupListener {
    public final int variant;
    // The lock, the pair's first value, or the entry to remove, depending on the variant.
    public Object lock;
    // The task map, the pair's second value, or the owning tracker, depending on the variant.
    public Object _tracker;

    public TaskRegistry(int variant) {
        this.variant = variant;
        // Variant 1 starts with both fields null; only the other variants get a lock and an
        // insertion-ordered map.
        if (variant != 1) {
            this.lock = new Object();
            this._tracker = new LinkedHashMap<>();
        }
    }

    public TaskRegistry(EntryTracker tracker, TrackedEntry entry) {
        this.variant = 2;
        this._tracker = tracker;
        this.lock = entry;
    }

    /**
     * Only valid for variant 2; other variants hold a lock and a map here, and the casts would
     * throw.
     */
    @Override
    public final void onCleanup(CleanupScope scope) {
        ((EntryTracker) this._tracker).entries.remove((TrackedEntry) this.lock);
    }

    /**
     * Gets the [Task] for [id], or registers a new one.
     */
    public final Task getOrCreate(final TaskId id) {
        // Every map access below is guarded by this same monitor.
        Object lock = this.lock;
        synchronized(lock) {
            Map tracker = (Map)this._tracker;
            Object value = tracker.get(id);
            // A stored null counts as absent and is replaced with a fresh Task.
            if (value == null) {
                value = new Task(id);
                tracker.put(id, value);
            }

            return (Task)value;
        }
    }

    /**
     * Returns whether there is a [Task] registered for [id]
     */
    public final boolean hasWork(final TaskId id) {
        Object lock = this.lock;
        synchronized(lock) {
            return ((Map)this._tracker).containsKey(id);
        }
    }

    /**
     * Removes the [Task] for [id], and returns it.
     * Returns null if there's no task for [id].
     */
    public final Task remove(final TaskId id) {
        KotlinIntrinsics.checkNotNullParameter(id, "id");
        Object lock = this.lock;
        synchronized(lock) {
            return (Task)((Map)this._tracker).remove(id);
        }
    }

    /**
     * Removes [Task]s for [workSpecId],
     * across all [TaskId]s.
     */
    public final List removeByWorkSpecId(final String workSpecId) {
        KotlinIntrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Object lock = this.lock;
        synchronized(lock) {
            Map tracker = (Map)this._tracker;
            // Matches are collected first because removing from the map while iterating its
            // entrySet would throw ConcurrentModificationException.
            LinkedHashMap matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) tracker.entrySet()) {
                if (KotlinIntrinsics.areEqual(((TaskId)entry.getKey()).workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }

            for (TaskId key : (Set<TaskId>) matching.keySet()) {
                ((Map)this._tracker).remove(key);
            }

            // Tasks come back in registration order; the list is empty when nothing matches.
            return CollectionSlicer.toList((Iterable)matching.values());
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (variant) {
            case 1:
                {
                    boolean result = false;
                    if (other instanceof ValuePair) {
                        ValuePair pair = (ValuePair) other;
                        Object first = pair.first;
                        // Null-safe comparison of both halves against a ValuePair; anything else
                        // is unequal.
                        if (first == lock || (first != null && first.equals(lock))) {
                            Object second = pair.second;
                            if (second == _tracker || (second != null && second.equals(_tracker))) {
                                result = true;
                            }
                        }
                    }
                    return result;
                }
            default:
                // Non-pair variants keep identity equality.
                return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        switch (variant) {
            case 1:
                {
                    // XOR of both halves with null as 0, e.g. hashes 5 and 3 give 6.
                    int firstHash = lock == null ? 0 : lock.hashCode();
                    return firstHash ^ (_tracker != null ? _tracker.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 1:
                // E.g. "Pair{a b}" for first a and second b.
                return "Pair{" + lock + " " + _tracker + "}";
            default:
                return super.toString();
        }
    }
}
