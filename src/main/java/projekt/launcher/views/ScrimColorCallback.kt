/*
 * Collects flow values as ARGB color integers, applies each to the scrim view's color, background
 * and alpha, then redraws it.
 */
package projekt.launcher.views

import android.graphics.Color
import kotlinx.coroutines.flow.FlowCollector

class ScrimColorCallback(private val view: CustomScrimView) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // A null or non-numeric value makes this cast throw.
    val color = (value as Number).toInt()
    view.scrimColor = color
    view.backgroundColor = color
    view.setScrimAlpha(Color.alpha(color))
    view.invalidate()
  }

}
