/*
 * Evaluates one split of the input in a forked task tree. A fresh sink from j.b drains this.b
 * through the helper's J0, and a result equal to x0.k(j.a) is written into the shared reference h.
 * Child tasks made by e keep the parent's j.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.concurrent.atomic.AtomicReference;
import java.util.Spliterator;

final class z0 extends d {
   private final y0 j;

   z0(y0 op, A0 helper, Spliterator spliterator) {
      super(helper, spliterator);
      this.j = op;
   }

   z0(z0 parent, Spliterator spliterator) {
      super(parent, spliterator);
      this.j = parent.j;
   }

   @Override
   protected final Object a() {
      A0 helper = this.a;
      w0 sink = (w0)this.j.b.get();
      helper.J0(this.b, sink);
      boolean result = sink.b;
      if(result == x0.k(this.j.a)) {
         Boolean boxed = result;
         if(boxed != null) {
            AtomicReference sharedResult = this.h;
            // Publish the result unless another task has already done so
            while(!sharedResult.compareAndSet(null, boxed) && sharedResult.get() == null) {
            }
         }
      }

      return null;
   }

   @Override
   protected final f e(Spliterator spliterator) {
      return new z0(this, spliterator);
   }

   @Override
   protected final Object j() {
      // Returns the negation of the value that a split would publish into h.
      return !x0.k(this.j.a);
   }
}
