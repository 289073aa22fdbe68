/*
 * Lazily flattens a source list. Each source element is mapped by the transformer, the result is
 * turned into an iterator by ToIteratorMapper, and the elements of those iterators are yielded in
 * order. Nothing is computed until iteration, each iterator() call starts a fresh pass over the
 * source, and empty inner iterators are skipped.
 */
package com.android.launcher3;


import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public final class TransformingIterable<T, R, E> implements FluentList<E> {
    public final Mapper<R, Iterator<E>> iteratorFunction;
    public final FluentList<T> source;
    public final Mapper<T, R> transformer;

    public TransformingIterable(FluentList source, Mapper transformer) {
        ToIteratorMapper iteratorMapper = ToIteratorMapper.INSTANCE;
        NullChecks.checkArgumentNotNull(transformer, "transformer");
        this.source = source;
        this.transformer = transformer;
        // The iterator mapper is fixed here, not passed in; the raw cast lets the one instance
        // serve any result type R.
        this.iteratorFunction = (Mapper<R, Iterator<E>>) (Mapper) iteratorMapper;
    }

    @Override
    public final Iterator<E> iterator() {
        final class TransformingIterator implements Iterator<E>, MappedMarker {
            /**
             * Inner iterator now being drained; null before the first advance and after the
             * previous one runs dry.
             */
            public Iterator<? extends E> current;
            public final Iterator<T> sourceIterator = TransformingIterable.this.source.iterator();

            // Moves to the next non-empty transformed iterator; false when the source is exhausted.
            public final boolean advance() {
                Iterator<? extends E> current = this.current;
                // Clearing a drained iterator makes the loop below pull the next source element.
                if ((current != null && !current.hasNext() ? 1 : 0) != 0) {
                    this.current = null;
                }
                while (this.current == null) {
                    Iterator<T> sourceIterator = this.sourceIterator;
                    if (!sourceIterator.hasNext()) {
                        return false;
                    }
                    T next = sourceIterator.next();
                    TransformingIterable iterable = TransformingIterable.this;
                    Iterator iterator = (Iterator) iterable.iteratorFunction.map(iterable.transformer.map(next));
                    // Empty results are skipped, so advance returns true only when current has an
                    // element ready; e.g. source [a, b], where a maps to nothing and b to [x],
                    // yields just x.
                    if (iterator.hasNext()) {
                        this.current = iterator;
                        break;
                    }
                }
                return true;
            }

            @Override
            public final void forEachRemaining(Consumer action) {
                Iterator.super.forEachRemaining(action);
            }

            @Override
            public final boolean hasNext() {
                // Repeated hasNext calls keep the same non-empty current and use up no source
                // elements.
                return advance();
            }

            @Override
            public final E next() {
                if (!advance()) {
                    throw new NoSuchElementException();
                }
                Iterator<? extends E> current = this.current;
                NullChecks.checkNotNull(current);
                return current.next();
            }

            @Override
            public final void remove() {
                // Iteration is read-only; remove always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
