/*
 * Callable that parses a JSON string into a composition synchronously under the given file name,
 * so the work can be submitted to an executor.
 */
package com.android.launcher3;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class DecodeTask implements Callable {
   public final String content;
   public final String fileName;

   public DecodeTask(String content, String fileName) {
      this.fileName = fileName;
      this.content = content;
   }

   @Override
   public final Object call() {
      // getBytes() encodes the text with the platform default charset before the bytes are wrapped
      // in a buffered source.
      FullResultBuffer buffer = AnimationSpecs.buffer(
         AnimationSpecs.source(new ByteArrayInputStream(this.content.getBytes()))
      );
      // Loads the reader tables before parsing
      String[] entries = ReaderTables.ENTRIES;
      return CompositionFactory.parseSync(new JsonSourceReader(buffer), this.fileName, true);
   }
}
