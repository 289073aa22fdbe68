/*
 * Maps objects by reference identity to sets of scopes, keeping the live keys ordered by
 * System.identityHashCode so that lookups can use binary search. Keys and sets sit in fixed slots
 * of keys and values, while indices is a permutation of slot numbers. Its first size entries point
 * at live slots in hash order, and the remaining entries list free slots. Both put and remove
 * locate a key with indexOf and then shift the live part of indices. A set that becomes empty
 * stays in its slot, so a later put into that slot can reuse it.
 */
package com.android.launcher3;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityScopeMap<T> {
    public int[] indices;
    public Object[] keys;
    public int size;
    public ScopeSet<T>[] values;

    public IdentityScopeMap() {
        // Starts with 50 slots and indices as the identity permutation, so every slot is free and
        // slots are handed out in the order 0, 1, 2 and so on.
        int[] order = new int[50];
        for (int i = 0; i < 50; i++) {
            order[i] = i;
        }
        this.indices = order;
        this.keys = new Object[50];
        this.values = (ScopeSet<T>[])new ScopeSet[50];
    }

    public final boolean contains(Object k) {
        Intrinsics.checkNotNullParameter(k, "element");
        return indexOf(k) >= 0;
    }

    public final boolean remove(Object k, T scope) {
        Intrinsics.checkNotNullParameter(k, "value");
        int index = indexOf(k);
        if (index >= 0) {
            int slot = this.indices[index];
            ScopeSet scopeSet = this.values[slot];
            if (scopeSet == null) {
                return false;
            }
            boolean remove = scopeSet.remove(scope);
            // When the last scope leaves the set, later live entries shift left by one to close
            // the gap. The freed slot is then parked at position size - 1, the head of the free
            // region, so the next put takes it first.
            if (scopeSet.size == 0) {
                int next = index + 1;
                int count = this.size;
                if (next < count) {
                    int[] shifted = this.indices;
                    ArrayUtils.copyInto(index, next, shifted, shifted, count);
                }
                int[] order = this.indices;
                int last = this.size - 1;
                order[last] = slot;
                // The ScopeSet stays in values[slot] for reuse; only the key reference is dropped.
                this.keys[slot] = null;
                this.size = last;
            }
            return remove;
        }
        return false;
    }

    public final void put(Object k, Object scope) {
        Intrinsics.checkNotNullParameter(k, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        int index;
        ScopeSet<T> scopeSet;
        if (this.size > 0) {
            index = indexOf(k);
            if (index >= 0) {
                scopeSet = bucketAt(index);
                scopeSet.add((T) scope);
                return;
            }
        } else {
            index = -1;
        }
        // Turns the negative search result back into an insertion point. For live hashes 10, 20
        // and 30 and a key hashing to 25, indexOf returns -3 and insertAt becomes 2.
        int insertAt = -(index + 1);
        int count = this.size;
        int[] order = this.indices;
        if (count < order.length) {
            // The first free slot is the entry just past the live region of indices.
            int slot = order[count];
            this.keys[slot] = k;
            scopeSet = this.values[slot];
            if (scopeSet == null) {
                scopeSet = new ScopeSet<>();
                this.values[slot] = scopeSet;
            }
            int currentSize = this.size;
            if (insertAt < currentSize) {
                int[] shifted = this.indices;
                ArrayUtils.copyInto(insertAt + 1, insertAt, shifted, shifted, currentSize);
            }
            this.indices[insertAt] = slot;
            this.size++;
        } else {
            // The slots are full, so the arrays double in length and the new key takes slot count,
            // the first slot beyond the old arrays.
            int newSize = order.length * 2;
            Object[] copiedValues = Arrays.copyOf(this.values, newSize);
            Intrinsics.checkNotNullExpressionValue(copiedValues, "copyOf(this, newSize)");
            this.values = (ScopeSet<T>[])copiedValues;
            scopeSet = new ScopeSet<>();
            this.values[count] = scopeSet;
            Object[] copiedKeys = Arrays.copyOf(this.keys, newSize);
            Intrinsics.checkNotNullExpressionValue(copiedKeys, "copyOf(this, newSize)");
            this.keys = copiedKeys;
            copiedKeys[count] = k;
            // newOrder is built from the old live prefix with the new slot spliced in at insertAt,
            // while the higher entries name their own slot numbers as free slots.
            int[] newOrder = new int[newSize];
            int next = this.size;
            while (++next < newSize) {
                newOrder[next] = next;
            }
            int currentSize = this.size;
            if (insertAt < currentSize) {
                ArrayUtils.copyInto(insertAt + 1, insertAt, this.indices, newOrder, currentSize);
            }
            newOrder[insertAt] = count;
            if (insertAt > 0) {
                ArrayUtils.copyIntoDefault(this.indices, newOrder, insertAt, 6);
            }
            this.indices = newOrder;
            this.size++;
        }
        scopeSet.add((T) scope);
    }

    // Binary search by identity hash; returns -(insertion point + 1) when the key is absent.
    public final int indexOf(Object k) {
        int identityHashCode = System.identityHashCode(k);
        int high = this.size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object obj = this.keys[this.indices[mid]];
            Intrinsics.checkNotNull(obj);
            int midHash = System.identityHashCode(obj);
            if (midHash < identityHashCode) {
                low = mid + 1;
            } else if (midHash > identityHashCode) {
                high = mid - 1;
            } else {
                if (k == obj) {
                    return mid;
                }
                for (int before = mid - 1; -1 < before; before--) {
                    Object other = this.keys[this.indices[before]];
                    Intrinsics.checkNotNull(other);
                    if (other == k) {
                        return before;
                    }
                    if (System.identityHashCode(other) != identityHashCode) {
                        break;
                    }
                }
                int after = mid + 1;
                int count = this.size;
                while (true) {
                    if (after < count) {
                        Object other = this.keys[this.indices[after]];
                        Intrinsics.checkNotNull(other);
                        if (other == k) {
                            return after;
                        }
                        if (System.identityHashCode(other) == identityHashCode) {
                            after++;
                        } else {
                            break;
                        }
                    } else {
                        after = this.size;
                        break;
                    }
                }
                // The key is absent from the run of equal hashes, so the insertion point lies just
                // past that run, which keeps equal hashes contiguous.
                return -(after + 1);
            }
        }
        return -(low + 1);
    }

    /**
     * index is a position in hash order, not a slot, so it is mapped through indices; it must be a
     * live position below size.
     */
    public final ScopeSet<T> bucketAt(int index) {
        ScopeSet<T> scopeSet = this.values[this.indices[index]];
        Intrinsics.checkNotNull(scopeSet);
        return scopeSet;
    }

    public final void clear() {
        // Empties every set but keeps the set objects for reuse, and resets indices to the
        // identity permutation so that all slots become free.
        int length = this.values.length;
        for (int i = 0; i < length; i++) {
            ScopeSet<T> scopeSet = this.values[i];
            if (scopeSet != null) {
                scopeSet.clear();
            }
            this.indices[i] = i;
            this.keys[i] = null;
        }
        this.size = 0;
    }

    // Removes the scope everywhere and compacts keys whose sets are still non-empty to the front.
    public final void removeScope(T scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        int i = 0;
        int count = this.size;
        int kept = 0;
        while (i < count) {
            int slot = this.indices[i];
            ScopeSet<T> scopeSet = this.values[slot];
            Intrinsics.checkNotNull(scopeSet);
            scopeSet.remove(scope);
            if (scopeSet.size > 0) {
                // Live entries are swapped rather than shifted. Survivors are taken in increasing
                // i, so they keep their hash order, and the dropped slots end up past kept, where
                // they form the free region.
                int swapped = this.indices[kept];
                this.indices[kept] = slot;
                this.indices[i] = swapped;
                kept++;
            }
            i++;
        }
        int end = this.size;
        // Dropped keys are nulled, while their emptied sets stay in place for reuse.
        for (int j = kept; j < end; j++) {
            this.keys[this.indices[j]] = null;
        }
        this.size = kept;
    }
}
