/*
 * Text span that sets letter spacing from a fixed value divided by the paint's effective size,
 * applied the same way when measuring and drawing so both agree.
 */
package com.android.launcher3;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

  public final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    KotlinIntrinsics.checkNotNullParameter(textPaint, "textPaint");
    // Paint letter spacing is in ems, so the value is divided by text size times horizontal scale:
    // 2 at size 20 and scale 1 gives 0.1.
    float fontScale = textPaint.getTextSize() * textPaint.getTextScaleX();
    // A zero size is skipped, leaving the paint's spacing unchanged instead of dividing by zero.
    if (fontScale != 0.0f) {
      textPaint.setLetterSpacing(letterSpacing / fontScale);
    }
  }

  @Override
  public void updateMeasureState(TextPaint textPaint) {
    KotlinIntrinsics.checkNotNullParameter(textPaint, "textPaint");
    float fontScale = textPaint.getTextSize() * textPaint.getTextScaleX();
    if (fontScale != 0.0f) {
      textPaint.setLetterSpacing(letterSpacing / fontScale);
    }
  }
}
