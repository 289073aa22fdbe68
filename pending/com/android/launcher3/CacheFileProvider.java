/*
 * Maps string keys onto entries of a FileCache by hashing each key with SHA-256 and using the hex
 * digest as the cache key. openFile returns a read handle over a snapshot and openEntry returns an
 * edit handle, each null when the cache yields nothing. Each handle type can turn into the other
 * through reopen, which holds the cache's monitor while it releases one and acquires the other for
 * the same key. In both handle types, file index 0 is exposed as the write path and index 1 as the
 * read path.
 */
package com.android.launcher3;

import okio.ByteString;
import okhttp3.internal.concurrent.TaskRunner;

public final class CacheFileProvider implements FileProvider {
   public final FileSystem fileSystem;
   public final FileCache cache;

   /**
    * The cache is built on the same file system that getFileSystem reports, so paths from handles
    * belong to it.
    */
   public CacheFileProvider(long writeBufferSize, Path cacheDirectory, CacheFileSystem fileSystem, TaskRunner dispatcher) {
      this.fileSystem = fileSystem;
      this.cache = new FileCache(fileSystem, cacheDirectory, dispatcher, writeBufferSize);
   }

   @Override
   public FileSystem getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public CacheFileHandle openFile(String key) {
      // The 32-byte digest becomes 64 hex characters, so keys of any length or character set give
      // names of one fixed shape.
      key = ByteString.Companion.encodeUtf8(key).digest("SHA-256").hex();
      FileCache.Snapshot fileHandle = this.cache.get(key);
      if (fileHandle != null) {
         return new CacheFileHandle(fileHandle);
      }

      return null;
   }

   @Override
   public CacheEntryHandle openEntry(String key) {
      key = ByteString.Companion.encodeUtf8(key).digest("SHA-256").hex();
      FileCache.CacheEntry fileHandle = this.cache.edit(key);
      if (fileHandle != null) {
         return new CacheEntryHandle(fileHandle);
      }

      return null;
   }

   public static final class CacheEntryHandle implements FileProvider.EntryHandle {
      public final FileCache.CacheEntry entry;

      public CacheEntryHandle(FileCache.CacheEntry entry) {
         this.entry = entry;
      }

      @Override
      public Path openWriteStream() {
         return this.entry.getFile(0);
      }

      @Override
      public Path openReadStream() {
         return this.entry.getFile(1);
      }

      @Override
      public CacheFileHandle reopen() {
         FileCache cache = this.entry.this$0;
         FileCache.Snapshot newEntry;
         // Close the entry and look it up again while holding the cache lock
         synchronized (cache) {
            this.entry.close();
            // The record's key is already the hashed form, so it is passed to get without being
            // hashed again.
            newEntry = cache.get(this.entry.record.key);
         }
         // A null return tells the caller no readable snapshot exists for the key after the edit
         // closed.
         if (newEntry != null) {
            return new CacheFileHandle(newEntry);
         }

         return null;
      }

      @Override
      public void close() {
         this.entry.close();
      }
   }

   public static final class CacheFileHandle {
      public final FileCache.Snapshot file;

      public CacheFileHandle(FileCache.Snapshot file) {
         this.file = file;
      }

      public Path openReadStream() {
         return this.file.getFile(1);
      }

      public Path openWriteStream() {
         return this.file.getFile(0);
      }

      /**
       * Release marks the snapshot read-only instead of closing it.
       */
      public void release() {
         this.file.setReadOnly(true);
      }

      public CacheEntryHandle reopen() {
         FileCache cache = this.file.this$0;
         FileCache.CacheEntry entry;
         // Release the snapshot and open the same key for editing while holding the cache lock
         synchronized (cache) {
            this.file.setReadOnly(true);
            entry = cache.edit(this.file.record.key);
         }
         // Callers must handle null here, since edit can return no editor for the key.
         if (entry != null) {
            return new CacheEntryHandle(entry);
         }

         return null;
      }
   }
}
