/*
 * Holds the suspended state of flingToIndex in the annotated snapper fling behavior: its label,
 * saved locals and last result.
 */
package com.android.launcher3;

@pD4twv7DSiNRFLPLOR(
   c = "dev.chrisbanes.snapper.SnapperFlingBehavior",
   f = "SnapperFlingBehavior.kt",
   l = {406, 416},
   m = "flingToIndex"
)
public final class FlingToIndexContinuation extends LambdaBase {
   public Object result;
   public int label;
   public int index;
   public float initialVelocity;
   public dGnkBSOglkKvZ0Aypm9sYd state;
   public WJLVvOWfuBL9S80Pvw behavior;
   public final WJLVvOWfuBL9S80Pvw outer;

   public FlingToIndexContinuation(WJLVvOWfuBL9S80Pvw outer, QYttkxtoyW1TcI0k<? super FlingToIndexContinuation> completion) {
      super((QYttkxtoyW1TcI0k) completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result, sets the sign bit of label, then calls flingToIndex again with this
      // object as its continuation, passing null and zeros for the other arguments.
      this.label |= Integer.MIN_VALUE;
      int i = 1 | 0;
      return this.outer.flingToIndex(null, 0, 0.0F, this);
   }
}
