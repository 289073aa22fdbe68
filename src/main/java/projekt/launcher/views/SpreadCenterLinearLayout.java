/*
 * When the children's combined measured width is less than the layout's own, places them in one
 * row separated by equal gaps, including the gaps at both ends; otherwise LinearLayout lays them
 * out as usual.
 */
package projekt.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Spreads its content between its container.
 *
 * Falls back to the default layout when the children don't fit.
 */
public class SpreadCenterLinearLayout extends LinearLayout {

  public SpreadCenterLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onLayout(boolean changed, int parentLeft, int parentTop, int parentRight, int parentBottom) {
    int usedWidth = 0;
    for (int i = 0; i < getChildCount(); i++) {
      usedWidth += getChildAt(i).getMeasuredWidth();
    }

    // Padding and margins are left out of this fit test; padding is only subtracted when the gap
    // is computed.
    if (usedWidth < getMeasuredWidth()) {
      boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
      int iterator = rtl ? -1 : 1;
      int count = getChildCount();
      // In right-to-left layout the walk starts at the last child, so the visual order is
      // mirrored.
      int start = rtl ? count - 1 : 0;
      int padding = getPaddingLeft() + getPaddingRight();
      // There are count+1 equal gaps. Example: width 1000, no padding, three 200px children give a
      // gap of 100, so their lefts are 100, 400 and 700.
      int spreadX = (getMeasuredWidth() - usedWidth - padding) / (count + 1);
      int x = getPaddingLeft();

      for (int i = 0; i < count; i++) {
        View child = getChildAt(start + iterator * i);
        int left = x + spreadX;
        // Each child is pinned to the top padding; gravity is not applied on this path.
        int top = getPaddingTop();
        child.layout(
          left,
          top,
          left + child.getMeasuredWidth(),
          top + child.getMeasuredHeight()
        );
        x = left + child.getMeasuredWidth();
      }
    } else {
      super.onLayout(changed, parentLeft, parentTop, parentRight, parentBottom);
    }
  }
}
