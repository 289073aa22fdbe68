/*
 * Lays visible children out in rows from the start edge and wraps to a new row when a child would
 * pass the end padding. onMeasure runs the wrapping pass with the spec width to find the widest
 * row end and the last bottom, then fits these to the spec. onLayout repeats the pass with the
 * final width, mirrors positions for RTL, and tags each child with its row index under
 * row_index_key.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import projekt.launcher.R;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public class FlowLayout extends ViewGroup {
    /**
     * Rows used by the last layout. It is 0 with no children, and at least 1 when children exist,
     * even if every child is gone.
     */
    public int rowCount;

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        // Layout direction 1 is RTL. Start and end padding are swapped, so the loop works in
        // start-relative offsets and mirrors only when it places a child.
        boolean isRtl = ViewCompat.Api17Impl.getLayoutDirection(this) == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int childBottom = getPaddingTop();
        // This is the furthest offset a child's end may reach before the child wraps.
        int maxChildEnd = right - left - paddingEnd;
        int childStart = paddingStart;
        int childTop = childBottom;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() == 8) {
                // A gone child takes no space and is tagged -1 because it belongs to no row.
                childAt.setTag(R.id.row_index_key, -1);
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int startMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0;
                int endMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0;
                // Start a new row below the previous child when this one does not fit
                if (childAt.getMeasuredWidth() + childStart + startMargin > maxChildEnd) {
                    // The new row starts at the bottom of the child placed just before it, and the
                    // start offset returns to the start padding.
                    childTop = childBottom + 0;
                    this.rowCount++;
                    childStart = paddingStart;
                }
                // The row tag is zero-based, so children in the first row get 0.
                childAt.setTag(R.id.row_index_key, Integer.valueOf(this.rowCount - 1));
                int childLeft = childStart + startMargin;
                int childRight = childAt.getMeasuredWidth() + childLeft;
                childBottom = childAt.getMeasuredHeight() + childTop;
                // Mirrors the span against maxChildEnd. For example, with width 300 and no
                // padding, a 100-wide child with start margin 10 at start 0 spans 10 to 110, which
                // becomes 190 to 290.
                if (isRtl) {
                    childLeft = maxChildEnd - childRight;
                    childRight = maxChildEnd - childStart - startMargin;
                }
                childAt.layout(childLeft, childTop, childRight, childBottom);
                // The end margin counts only when advancing to the next child, not in the fit
                // test.
                childStart += childAt.getMeasuredWidth() + (startMargin + endMargin) + 0;
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        // Integer.MIN_VALUE is AT_MOST and 1073741824 is EXACTLY. An UNSPECIFIED width gives no
        // limit, so children never wrap while measuring.
        int maxWidth = mode != Integer.MIN_VALUE && mode != 1073741824 ? Integer.MAX_VALUE : size;
        // Unlike onLayout, measuring uses left and right padding and margins, not start and end.
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? 0 + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin : 0;
                int rightMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? 0 + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin : 0;
                if (leftMargin + childAt.getMeasuredWidth() + childLeft > maxRight) {
                    childLeft = getPaddingLeft();
                    childTop = childBottom + 0;
                }
                int childLeftWithMargin = childLeft + leftMargin;
                int childRight = childAt.getMeasuredWidth() + childLeftWithMargin;
                childBottom = childAt.getMeasuredHeight() + childTop;
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft += leftMargin + rightMargin + childAt.getMeasuredWidth() + 0;
                // The last child's right margin is added to the widest row end whether or not that
                // child is in the widest row.
                if (index == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        int measuredWidth = maxChildRight + getPaddingRight();
        int measuredHeight = childBottom + getPaddingBottom();
        // AT_MOST caps the content width at the spec, EXACTLY keeps the spec, and UNSPECIFIED
        // takes the content. For example, AT_MOST 500 with content 320 gives 320.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = measuredWidth;
            }
        } else {
            size = Math.min(measuredWidth, size);
        }
        // Height follows the same rule, using the last child's bottom plus the bottom padding.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size2 = measuredHeight;
            }
        } else {
            size2 = Math.min(measuredHeight, size2);
        }
        setMeasuredDimension(size, size2);
    }

    protected FlowLayout() {
        super(null);
    }
}
