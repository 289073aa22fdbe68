/*
 * Exposes a BufferedReader as a lazily read sequence of lines. Each iterator reads one line ahead
 * with readLine(), keeps it until next() hands it out, and marks itself done once readLine returns
 * null, so it stops reading. Every iterator shares the one reader, so lines consumed by one are
 * gone for the others, and removal is unsupported.
 */
package com.android.launcher3;


import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public final class LineReaderIterable implements FluentList<String> {
	public final BufferedReader reader;

	public LineReaderIterable(BufferedReader bufferedReader) {
		reader = bufferedReader;
	}

	@Override
	public final Iterator<String> iterator() {
		final class LineIterator implements Iterator, MapSupport {
			public String nextLine;
			public boolean done;

			@Override
			public final void forEachRemaining(Consumer consumer) {
				Iterator.super.forEachRemaining(consumer);
			}

			@Override
			public final boolean hasNext() {
				try {
					String nextLine = this.nextLine;
					boolean z = true;
					// Reads only when no line is buffered and the end has not been reached, so
					// repeated hasNext() calls never skip a line.
					if (nextLine == null && !done
							&& (this.nextLine = LineReaderIterable.this.reader.readLine()) == null) {
						done = true;
					}
					return this.nextLine == null ? false : z;
				} catch (Throwable undeclared$) {
					throw rethrow(undeclared$);
				}
			}

			@Override
			public final Object next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				String nextLine = this.nextLine;
				// Clearing the buffer makes the next hasNext() read a fresh line.
				this.nextLine = null;
				KotlinIntrinsics.checkNotNull(nextLine);
				return nextLine;
			}

			@Override
			public final void remove() {
				throw new UnsupportedOperationException(
						"Operation is not supported for read-only collection");
			}

			// Rethrows any throwable, including checked IOExceptions from readLine(), unchanged
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
		return new LineIterator();
	}
}
