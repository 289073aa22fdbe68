/*
 * A job that reports it handles exceptions itself. At construction it walks its parent chain and
 * records whether any ancestor is already cancelled. isCancelled returns that recorded value and
 * does not recheck later.
 */
package com.android.launcher3;

public class SupervisorJob extends JobBase {
    public final boolean hasCancelledAncestor;

    public SupervisorJob(Cancellable cancellable) {
        super(true);
        attachToParent(cancellable);
        ParentHandle parent = getParentHandle();
        // Every path below overwrites this: it becomes false when the chain ends without a
        // cancelled job, and true at the first cancelled one.
        boolean checkParent = true;
        ChildLink p = parent instanceof ChildLink ? (ChildLink) parent : null;
        if (p == null) {
            checkParent = false;
        } else {
            // Each step goes from a ChildLink to its job, then to that job's parent handle; a
            // handle that is not a ChildLink ends the walk. For example, if the direct parent is
            // cancelled, the first iteration sets true.
            do {
                JobBase parent2 = p.getJob();
                if (parent2.isCancelled()) {
                    checkParent = true;
                    break;
                }
                parent = parent2.getParentHandle();
                p = parent instanceof ChildLink ? (ChildLink) parent : null;
                if (p == null) {
                    checkParent = false;
                    break;
                }
            } while (p != null);
        }
        this.hasCancelledAncestor = checkParent;
    }

    @Override
    public final boolean isCancelled() {
        return this.hasCancelledAncestor;
    }

    @Override
    public final boolean handlesExceptions() {
        return true;
    }
}
