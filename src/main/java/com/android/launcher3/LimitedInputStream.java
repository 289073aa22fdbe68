/*
 * Wraps an InputStream and forwards reads, skip and close to it, while available reports a fixed
 * large count until the end of the stream is seen.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
  public final InputStream inputStream;
  /**
   * 1073741824 is 2^30; the value stays there until any read returns -1, then drops to 0.
   */
  public int remaining = 1073741824;

  public LimitedInputStream(InputStream inputStream) {
    this.inputStream = inputStream;
  }

  @Override
  public final int available() {
    return this.remaining;
  }

  @Override
  public final void close() throws IOException {
    this.inputStream.close();
  }

  @Override
  public final int read() throws IOException {
    int i = inputStream.read();
    if (i == -1) {
      this.remaining = 0;
    }
    return i;
  }

  @Override
  public final int read(byte[] bArr) throws IOException {
    int i = inputStream.read(bArr);
    if (i == -1) {
      this.remaining = 0;
    }
    return i;
  }

  @Override
  public final int read(byte[] bArr, int i, int i2) throws IOException {
    int i3 = inputStream.read(bArr, i, i2);
    if (i3 == -1) {
      this.remaining = 0;
    }
    return i3;
  }

  @Override
  public final long skip(long j) throws IOException {
    // Skipping leaves remaining unchanged, even when it reaches the end of the stream.
    return inputStream.skip(j);
  }
}
