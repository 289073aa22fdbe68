/*
 * A read-only snapshot layered over a parent snapshot, or over the current global snapshot when
 * there is no parent. Queries such as id, root, modified objects and pending changes, as well as
 * applyChanges and recordWrite, are forwarded through getCurrent, while calls that would change
 * this snapshot's own state throw a read-only violation. Child snapshots are either taken straight
 * from the current snapshot when nested, or wrapped in a new ReadonlySnapshot that disposes the
 * child along with itself.
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Unit;

public final class ReadonlySnapshot extends Snapshot {
    /**
     * The caller's own observers, kept apart from the combined observers held by the superclass.
     */
    public final Function1<Object, Unit> ownReadObserver;
    public final Function1<Object, Unit> ownWriteObserver;
    public final Snapshot parentSnapshot;
    /**
     * When true, dispose also disposes the parent. The non-nested path of takeNestedSnapshot sets
     * it, so the wrapper owns the child it created.
     */
    public final boolean disposeParent;
    /**
     * Selects which delegation path takeMutableSnapshot and takeNestedSnapshot take.
     */
    public final boolean nested;

    public ReadonlySnapshot(Snapshot parentSnapshot, Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver, boolean nested, boolean disposeParent) {
        // The parent's observer is used only if the parent exists and has one; otherwise the
        // global snapshot's observer is used. Read observers are combined with wrapObservers using
        // the nested flag, and write observers with mergeObservers.
        super(0, SnapshotRoot.EMPTY, SnapshotKt.wrapObservers(readObserver, parentSnapshot == null || parentSnapshot.readObserver == null ? SnapshotKt.currentGlobalSnapshot.get().readObserver : parentSnapshot.readObserver, nested), SnapshotKt.mergeObservers(writeObserver, parentSnapshot == null || parentSnapshot.writeObserver == null ? SnapshotKt.currentGlobalSnapshot.get().writeObserver : parentSnapshot.writeObserver));
        this.parentSnapshot = parentSnapshot;
        this.ownReadObserver = readObserver;
        this.ownWriteObserver = writeObserver;
        this.nested = nested;
        this.disposeParent = disposeParent;
    }

    @Override
    public final void dispose() {
        // The flag is set before the parent is disposed, so this snapshot counts as disposed even
        // if the parent's dispose throws.
        disposed = true;
        if (this.disposeParent) {
            Snapshot snapshot = this.parentSnapshot;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    @Override
    public final SnapshotRoot getRoot() {
        // Because the getter forwards, the EMPTY root passed to the superclass is never what
        // callers see.
        return getCurrent().getRoot();
    }

    @Override
    public final void setRoot(SnapshotRoot value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // throwReadonlyViolation is expected to throw. If it returns, throw null raises a
        // NullPointerException, so the method never completes normally.
        SnapshotErrors.throwReadonlyViolation();
        throw null;
    }

    @Override
    public final void applyChanges() {
        getCurrent().applyChanges();
    }

    @Override
    public final void closeSnapshot(SnapshotState snapshotState) {
        Intrinsics.checkNotNullParameter(snapshotState, "snapshot");
        SnapshotErrors.throwReadonlyViolation();
        throw null;
    }

    /**
     * With no parent, the global snapshot is read again on each call, so results follow whichever
     * global snapshot is current at that moment.
     */
    public final Snapshot getCurrent() {
        Snapshot snapshot = this.parentSnapshot;
        if (snapshot == null) {
            Object obj = SnapshotKt.currentGlobalSnapshot.get();
            Intrinsics.checkNotNullExpressionValue(obj, "currentGlobalSnapshot.get()");
            return (Snapshot) obj;
        }
        return snapshot;
    }

    @Override
    public final int getId() {
        return getCurrent().getId();
    }

    @Override
    public final Set<StateRecord> getModifiedObjects() {
        return getCurrent().getModifiedObjects();
    }

    @Override
    public final boolean hasPendingChanges() {
        return getCurrent().hasPendingChanges();
    }

    @Override
    public final PendingChanges getPendingChanges() {
        return getCurrent().getPendingChanges();
    }

    @Override
    public final void recordModified(HashSet set) {
        SnapshotErrors.throwReadonlyViolation();
        throw null;
    }

    @Override
    public final void recordWrite(StateRecord state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Writes are passed to the current snapshot rather than rejected.
        getCurrent().recordWrite(state);
    }

    @Override
    public final void restoreSnapshot(SnapshotState snapshotState) {
        Intrinsics.checkNotNullParameter(snapshotState, "snapshot");
        SnapshotErrors.throwReadonlyViolation();
        throw null;
    }

    @Override
    public final void setVersion(int i) {
        SnapshotErrors.throwReadonlyViolation();
        throw null;
    }

    @Override
    public final SnapshotState takeMutableSnapshot(Function1<Object, Unit> readObserver) {
        SnapshotState withReadObserver;
        // The caller's observer is combined with this snapshot's already combined read observer.
        Function1<Object, Unit> wrapObservers = SnapshotKt.wrapObservers(readObserver, this.readObserver, true);
        if (this.nested) {
            withReadObserver = getCurrent().takeMutableSnapshot(wrapObservers);
        } else {
            // When not nested, the mutable snapshot is taken with no observer and the combined
            // observer is attached afterwards through withReadObserver.
            withReadObserver = SnapshotKt.withReadObserver(getCurrent().takeMutableSnapshot(null), wrapObservers, true);
        }
        return withReadObserver;
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
        Snapshot readonlySnapshot;
        Function1<Object, Unit> wrapObservers = SnapshotKt.wrapObservers(readObserver, this.readObserver, true);
        Function1 mergeObservers = SnapshotKt.mergeObservers(writeObserver, this.writeObserver);
        if (this.nested) {
            readonlySnapshot = getCurrent().takeNestedSnapshot(wrapObservers, mergeObservers);
        } else {
            // The new wrapper is given disposeParent true, so disposing it also disposes the child
            // taken here.
            readonlySnapshot = new ReadonlySnapshot(getCurrent().takeNestedSnapshot(null, mergeObservers), wrapObservers, mergeObservers, false, true);
        }
        return readonlySnapshot;
    }
}
