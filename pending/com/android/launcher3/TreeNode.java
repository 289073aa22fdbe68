/*
 * Base node holding a parent link and an id taken from the current snapshot at construction.
 */
package com.android.launcher3;

public abstract class TreeNode {
    public TreeNode parent;
    public int stateHash = Snapshots.getCurrent().nextId();

    public abstract void assign(TreeNode treeNode);

    public abstract TreeNode create();
}
