/*
 * Orders WidgetItems so that items of the current user come before those of other users. Within
 * the same user group, items are sorted by title with the default locale Collator, then by area
 * (rows times columns), then by column count.
 */
package com.android.launcher3;

import android.os.UserHandle;

import java.text.Collator;
import java.util.Comparator;

public final class AppComparator implements Comparator {
    public final Collator collator;
    public final UserHandle myUserHandle;

    public AppComparator() {
        this.myUserHandle = android.os.Process.myUserHandle();
        this.collator = Collator.getInstance();
    }

    @Override
    public final int compare(Object first, Object second) {
        WidgetItem left = (WidgetItem) first;
        WidgetItem right = (WidgetItem) second;
        UserHandle myUser = this.myUserHandle;
        boolean leftIsOtherUser = !myUser.equals(left.user);
        int result = 1;
        // The XOR is true when exactly one item belongs to another user; the default 1 is flipped
        // to -1 only when the left item is the current user's.
        if(!myUser.equals(right.user) ^ leftIsOtherUser) {
            // Items of the current user come first
            if(!leftIsOtherUser) {
                result = -1;
            }
        } else {
            result = this.collator.compare(left.title, right.title);
            if(result == 0) {
                int leftArea = left.row * left.column;
                int rightArea = right.row * right.column;
                // For example, 2x3 and 3x2 both have area 6, so the tie is broken by comparing
                // columns 3 and 2.
                result = leftArea == rightArea ? Integer.compare(left.column, right.column) : Integer.compare(leftArea, rightArea);
            }
        }
        return result;
    }
}
