/*
 * Callback for a picked image Uri. It opens the Uri through the content resolver, checks the
 * stream with ImageCheck.isValid and then closes it. A short retry toast is shown when the Uri is
 * null, cannot be opened or fails the check.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PickedImageHandler extends Lambda implements Function1 {
  public final Context context;
  
  public PickedImageHandler(Context context) {
    super(1);
    this.context = context;
  }
  
  @Override
  public final Object invoke(Object o) {
    try {
      Uri result = (Uri)o;
      Context context = this.context;
      InputStream s;
      if (result != null && (s = context.getContentResolver().openInputStream(result)) != null) {
        boolean valid;
        try {
          valid = ImageCheck.isValid(context, s);
        } catch (Throwable throwable1) {
          try {
            throw throwable1;
          } finally {
            // closeFinally closes the stream and attaches any close failure to the original
            // throwable, which is then rethrown.
            CloseableKt.closeFinally(s, throwable1);
          }
        }
        CloseableKt.closeFinally(s, null);
        // Toast duration 0 is Toast.LENGTH_SHORT.
        if (!valid)
          Toast.makeText(context, projekt.launcher.R.string.home_category_get_plus_play_failed_try_again, 0).show(); 
      } else {
        Toast.makeText(context, projekt.launcher.R.string.home_category_get_plus_play_failed_try_again, 0).show();
      } 
      return Unit.INSTANCE;
    } catch (Throwable undeclared$) {
      // Any Throwable, including a checked IOException from openInputStream, propagates unchanged.
      throw rethrow$(undeclared$);
    }
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
