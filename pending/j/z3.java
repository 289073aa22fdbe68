/*
 * Wraps a j$.util.H spliterator and hands its origin, fence, index and end bounds to C3, whose
 * hook a() rebuilds each piece as another z3 of the same type. The Consumer forms of
 * forEachRemaining and tryAdvance pass this object to helpers in j$.util.o.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.Consumer;
import java.util.Spliterator;

final class z3 extends C3 implements j$.util.H {
   z3(j$.util.H spliterator, long origin, long fence) {
      super(spliterator, origin, fence);
   }

   z3(j$.util.H spliterator, long origin, long fence, long index, long end) {
      super(spliterator, origin, fence, index, end);
   }

   @Override
   protected final Spliterator a(Spliterator spliterator, long origin, long fence, long index, long end) {
      // The cast throws ClassCastException unless the spliterator implements j$.util.H, which the
      // z3 constructor requires.
      j$.util.H typed = (j$.util.H)spliterator;
      return new z3(typed, origin, fence, index, end);
   }

   @Override
   protected final Object b() {
      // Each call builds a new y3, so no instance is shared between calls.
      return new y3(0);
   }

   @Override
   public final void forEachRemaining(Consumer consumer) {
      j$.util.o.b(this, consumer);
   }

   @Override
   public final boolean tryAdvance(Consumer consumer) {
      return j$.util.o.g(this, consumer);
   }
}
