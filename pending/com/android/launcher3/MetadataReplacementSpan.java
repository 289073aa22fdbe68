/*
 * Base replacement span that sizes itself from a metadata table. getSize scales the table's stored
 * width by the ratio of the paint's font height to the table's stored height. It also copies the
 * paint's vertical metrics into the caller's FontMetricsInt.
 */
package com.android.launcher3;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class MetadataReplacementSpan extends ReplacementSpan {
   public final FontMetadata metadata;
   public final Paint.FontMetricsInt fontMetrics;
   /**
    * Starts at 1.0 and is replaced on every getSize call, so it holds the ratio from the latest
    * measurement.
    */
   public float scaleFactor;

   public MetadataReplacementSpan(FontMetadata metadata) {
      super();
      this.fontMetrics = new Paint.FontMetricsInt();
      this.scaleFactor = 1.0F;
      if (metadata == null) {
         throw new NullPointerException("metadata cannot be null");
      }
      this.metadata = metadata;
   }

   @Override
   public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      paint.getFontMetricsInt(this.fontMetrics);
      // Example: ascent -40 and descent 10 give a height of 50.
      float height = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0F;
      // Table fields are read through their vtable offset; an offset of 0 means the field is absent
      MetadataTable table = this.metadata.getTable();
      int heightOffset = table.offset(14);
      // With a height of 50 and a stored height of 25, the scale is 2.0. The division is in float,
      // so a zero divisor gives infinity rather than an exception.
      this.scaleFactor = height / (heightOffset != 0 ? table.buffer.getShort(heightOffset + table.position) : (short) 0);
      table = this.metadata.getTable();
      heightOffset = table.offset(14);
      if (heightOffset != 0) {
         table.buffer.getShort(heightOffset + table.position);
      }
      table = this.metadata.getTable();
      int widthOffset = table.offset(12);
      // Example: a stored width of 20 at scale 2.0 gives 40. The product is truncated to a short
      // and returned as the span's width.
      short advance = (short) (int) ((widthOffset != 0 ? table.buffer.getShort(widthOffset + table.position) : (short) 0) * this.scaleFactor);
      // fm is null when only the width is wanted; otherwise the line is laid out with the paint's
      // own ascent, descent, top and bottom.
      if (fm != null) {
         fm.ascent = this.fontMetrics.ascent;
         fm.descent = this.fontMetrics.descent;
         fm.top = this.fontMetrics.top;
         fm.bottom = this.fontMetrics.bottom;
      }

      return advance;
   }
}
