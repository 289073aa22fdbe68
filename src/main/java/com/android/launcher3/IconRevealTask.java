/*
 * Deferred action that adds a text icon view to a layout and fades it in over 250 ms, returning
 * Unit for Kotlin callers.
 */
package com.android.launcher3;

import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconRevealTask extends Lambda implements Function0 {
  public final LinearLayout layout;
  public final BubbleTextView view;

  public IconRevealTask(LinearLayout linearLayout, BubbleTextView bubbleTextView) {
    super(0);
    this.layout = linearLayout;
    this.view = bubbleTextView;
  }

  @Override
  public final Object invoke() {
    this.layout.addView(this.view);
    // The fade is only visible if the view's alpha was below 1 when it was added.
    this.view.animate().alpha(1.0f).setDuration(250).start();
    return Unit.INSTANCE;
  }
}
