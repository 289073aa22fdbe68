/*
 * Named task whose content length is unknown. Asking for the length moves the sink writer's stream
 * state to 2 and returns -1, and any IOException is passed to the sink's fail.
 */
package com.android.launcher3;

import java.io.IOException;

public final class StreamingBody
  extends NamedTask
{
  public final WriteSink source;
  
  public StreamingBody(String name, WriteSink source) {
    super(name, true);
    this.source = source;
  }
  
  @Override
  public final long getContentLength() {
    WriteSink writeSink = this.source;
    try {
      writeSink.writer.updateStreamState(2, 0, false);
    } catch (IOException e) {
      writeSink.fail(e);
    } 
    return -1L;
  }
}
