/*
 * Holds an offset s and a count t for a slice of the stream and chooses how to produce that slice
 * in parallel. U0 and V0 test the same cases in the same order. First comes a known positive size
 * with the 16384 characteristic, then a pipeline whose flags fail the g3.ORDERED test. Otherwise
 * they invoke a C2 task with s and t.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.IntFunction;
import java.util.Spliterator;

final class y2 extends m0 {
   final long s;
   final long t;

   y2(c upstream, int opFlags, long offset, long count) {
      super(upstream, opFlags);
      this.s = offset;
      this.t = count;
   }

   // Clamps the slice to the known size; a negative count means no limit
   static j$.util.K e1(j$.util.K spliterator, long offset, long count, long size) {
      // With size 10, offset 3 and count 5, remaining is 7, the count stays 5 and the offset
      // becomes 0; a count of -1 becomes 7. An offset of 12 reaches H3 unchanged.
      if(offset <= size) {
         long remaining = size - offset;
         count = count >= 0L ? Math.min(count, remaining) : remaining;
         offset = 0L;
      }

      return new H3(spliterator, offset, count);
   }

   @Override
   final J0 U0(Spliterator spliterator, c pipeline, IntFunction generator) {
      long size = pipeline.l0(spliterator);
      // 16384 is the SUBSIZED characteristic
      if(size > 0L && spliterator.hasCharacteristics(16384)) {
         return A0.e0(pipeline, A0.Z(pipeline.R0(), spliterator, this.s, this.t), true);
      }

      if(!g3.ORDERED.q(pipeline.t0())) {
         return A0.e0(this, e1((j$.util.K)pipeline.b1(spliterator), this.s, this.t, size), true);
      }

      return (J0)(new C2(this, pipeline, spliterator, generator, this.s, this.t)).invoke();
   }

   @Override
   final Spliterator V0(c pipeline, Spliterator spliterator) {
      long size = pipeline.l0(spliterator);
      if(size > 0L && spliterator.hasCharacteristics(16384)) {
         return new B3((j$.util.K)pipeline.b1(spliterator), this.s, A0.Y(this.s, this.t));
      }

      if(!g3.ORDERED.q(pipeline.t0())) {
         return e1((j$.util.K)pipeline.b1(spliterator), this.s, this.t, size);
      }

      return ((J0)(new C2(this, pipeline, spliterator, new P0(4), this.s, this.t)).invoke()).spliterator_2();
   }

   @Override
   final s2 X0(int flags, s2 sink) {
      return new x2(this, sink);
   }
}
