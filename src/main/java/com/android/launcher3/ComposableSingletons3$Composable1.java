/*
 * Singleton two-argument composable lambda that draws a settings divider with default arguments,
 * or skips its group when recomposition finds nothing changed.
 */
package com.android.launcher3;



import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableSingletons3$Composable1 extends Lambda implements Function2 {

  public static final ComposableSingletons3$Composable1 INSTANCE = new ComposableSingletons3$Composable1();

  public ComposableSingletons3$Composable1() {
    super(2);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The change-flag mask on the second argument, together with composer.getSkipping, decides
    // whether the previous output is reused without calling Divider.
    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      SettingsBars.Divider(null, 0f, 0L, composer, 0, 7);
    }
    return Unit.INSTANCE;
  }
}
