/*
 * Loads a raw resource as a Callable, checks whether its bytes start like a zip archive, and
 * passes it with the cache key to the matching ResourceParser method. The weakly held context is
 * preferred, and the fallback context is used once that reference has been cleared. A missing
 * resource comes back as a LoadResult wrapping the exception instead of being thrown.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;
import okio.BufferedSource;

public final class RawResourceLoader implements Callable {
  public final WeakReference contextRef;
  public final Context fallbackContext;
  public final int resId;
  public final String cacheKey;

  public RawResourceLoader(
      WeakReference contextRef, Context fallbackContext, int resId, String cacheKey) {
    this.contextRef = contextRef;
    this.fallbackContext = fallbackContext;
    this.resId = resId;
    this.cacheKey = cacheKey;
  }

  @Override
  public final Object call() {
    int id = resId;
    Context ctx = (Context) contextRef.get();
    Context context = ctx != null ? ctx : fallbackContext;

    try {
      InputStream input = context.getResources().openRawResource(id);
      BufferedSource source = ActionFactory.buffer(ActionFactory.source(input));

      boolean zipFile;
      try {
        // The magic check reads from this wrapper, and the original source is what is then handed
        // to the parser.
        BufferedSource peeked = ActionFactory.buffer(new PeekingSource(source));

        zipFile = true;
        // Any mismatching byte marks the stream as not a zip. Any error thrown during the check
        // also falls back to the plain parser.
        for (byte m : ResourceParser.MAGIC) {
          if (peeked.readByte() != m) {
            zipFile = false;
            break;
          }
        }
        if (zipFile) {
          peeked.close();
        }
      } catch (NoSuchMethodError e) {
        zipFile = false;
      } catch (Exception e) {
        WarnLogger warner = WarnLogger.WARNED;
        warner.getClass();
        zipFile = false;
      }

      String id2 = cacheKey;
      if (zipFile) {
        return ResourceParser.parseZip(new ZipInputStream(new SourceInputStream(source)), id2);
      }
      return ResourceParser.parseSource(new SourceInputStream(source), id2);

    } catch (Resources.NotFoundException e) {
      return new LoadResult(e);
    }
  }
}
