/*
 * Contract for building a vector path from absolute and relative moves, lines, quadratic and cubic
 * curves, with emptiness checks, resets and combination with other paths.
 */
package com.android.launcher3;

/*
  PathBuilder — path-building operations.
 */
public interface PathBuilder {
  void addPath(PathSource path);
  void close();
  void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
  boolean isEmpty();
  void lineTo(float x, float y);
  void moveTo(float x, float y);
  /**
   * Combines the two given paths using the int operation code and returns whether it succeeded.
   */
  boolean op(PathBuilder path1, PathBuilder path2, int op);
  void quadTo(float x1, float y1, float x2, float y2);
  void relCubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
  void relLineTo(float x, float y);
  void relMoveTo(float x, float y);
  void relQuadTo(float dx1, float dy1, float dx2, float dy2);
  void reset();
}
