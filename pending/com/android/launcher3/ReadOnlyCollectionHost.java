/*
 * Declares a host that can be bound to a ReadOnlyCollection and can compare two objects. The
 * nested collection stores its elements in an insertion-ordered set. Every query and most
 * mutations pass straight through to that set; only addAll and removeIf throw
 * UnsupportedOperationException. The stream and spliterator methods come from the j$ default
 * helpers, so the class works with both the java.util and j$.util Collection types.
 */
package com.android.launcher3;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import java.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import java.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public interface ReadOnlyCollectionHost {
    void bind(ReadOnlyCollection readOnlyCollection);

    boolean matches(Object obj, Object obj2);

    /**
     * Implements both the java.util and the j$.util Collection interfaces, so one instance can be
     * handed to code expecting either.
     */
    public static final class ReadOnlyCollection implements Collection<Object>, BjjorZ8NBdYnhhI3LmdfOqxUms, j$.util.Collection {
        /**
         * LinkedHashSet keeps insertion order for iterator, forEach and toArray, and drops
         * duplicates: adding an element that is already present leaves size unchanged and add
         * returns false.
         */
        public final Set<Object> delegate = new LinkedHashSet();

        // The argument is not used.
        public ReadOnlyCollection(int i) {
        }

        @Override
        public final boolean removeIf(Predicate predicate) {
            // Throws even when the predicate would match nothing, while remove and removeAll do
            // change the set.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final java.util.stream.Stream stream() {
            // Builds the default stream over this collection and converts it through the wrapper
            // to the java.util.stream type; parallelStream and spliterator follow the same
            // pattern.
            return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
        }

        @Override
        public final java.util.stream.Stream parallelStream() {
            return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
        }

        @Override
        public final java.util.Spliterator spliterator() {
            return Spliterator$Wrapper.convert(Collection$_CC.$default$spliterator(this));
        }

        @Override
        public final void forEach(Consumer consumer) {
            Iterable$_CC.$default$forEach(this, consumer);
        }

        @Override
        public final Object[] toArray(IntFunction intFunction) {
            return Collection$_CC.$default$toArray(this, intFunction);
        }

        @Override
        public final Stream stream_2() {
            // The _2 variants return the default helper results without passing them through a
            // wrapper.
            return Collection$_CC.$default$stream(this);
        }

        @Override
        public final Stream parallelStream_2() {
            return Collection$_CC.$default$parallelStream(this);
        }

        @Override
        public final Spliterator spliterator_2() {
            return Collection$_CC.$default$spliterator(this);
        }

        @Override
        public final int size() {
            return this.delegate.size();
        }

        @Override
        public final boolean isEmpty() {
            return this.delegate.isEmpty();
        }

        @Override
        public final boolean contains(Object element) {
            return this.delegate.contains(element);
        }

        @Override
        public final Iterator<Object> iterator() {
            // This is the set's own iterator, so removing through it changes delegate directly.
            return this.delegate.iterator();
        }

        @Override
        public final Object[] toArray() {
            // Built from this collection rather than from delegate, so the array follows the same
            // insertion order.
            return CollectionToArray.toArray(this);
        }

        @Override
        public final Object[] toArray(Object[] array) {
            // A null array fails here with a NullPointerException naming array, before any
            // copying.
            Intrinsics.checkNotNullParameter(array, "array");
            return CollectionToArray.toArray(this, array);
        }

        @Override
        public final boolean add(Object element) {
            return this.delegate.add(element);
        }

        @Override
        public final boolean addAll(Collection<? extends Object> slotIds) {
            // Rejects every argument, even an empty collection, although a single add goes
            // through.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final boolean remove(Object element) {
            return this.delegate.remove(element);
        }

        @Override
        public final boolean removeAll(Collection<? extends Object> slotIds) {
            Intrinsics.checkNotNullParameter(slotIds, "slotIds");
            // For example, delegate {a, b} with slotIds [b, c] leaves {a} and returns true; if
            // none match, it returns false.
            return this.delegate.removeAll(slotIds);
        }

        @Override
        public final boolean retainAll(Collection<? extends Object> slotIds) {
            Intrinsics.checkNotNullParameter(slotIds, "slotIds");
            // For example, delegate {a, b} retained against [b] leaves {b} and returns true.
            return this.delegate.retainAll(slotIds);
        }

        @Override
        public final void clear() {
            this.delegate.clear();
        }

        @Override
        public final boolean containsAll(Collection<? extends Object> elements) {
            Intrinsics.checkNotNullParameter(elements, "elements");
            // An empty elements collection gives true.
            return this.delegate.containsAll(elements);
        }
    }
}
