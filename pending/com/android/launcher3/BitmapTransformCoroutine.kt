/*
 * Applies a list of bitmap transformations to an interceptor result's image and wraps the final
 * bitmap in a new result that keeps the input's isSampled, dataSource and key. Start and end
 * events bracket the transformation steps.
 */
package com.android.launcher3

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.transform(
  pool: ImageInterceptor,
  input: ImageInterceptor.Result,
  request: ImageOptions,
  transformations: List<BitmapTransformation>,
  eventListener: ImageEventListener,
  options: LoadRequest
): ImageInterceptor.Result {
  val drawable = input.image
  // A null bitmap config counts as ARGB_8888 here; other drawables or configs go through
  // conversion.
  val inputBitmap = if (drawable is BitmapDrawable &&
    (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.VALID_CONFIGS) {
    drawable.bitmap
  } else {  // Convert the input drawable into a bitmap with the requested config.
    DrawableUtils.convertToBitmap(
      input = drawable,
      safeConfig = request.config,
      scale = request.target,
      size = request.width,
      allowInexactSize = request.premultiply,
    )
  }

  eventListener.transformStart()

  // Each step feeds its output to the next, so an empty list returns the input bitmap unchanged;
  // ensureActive stops the chain between steps once the scope is cancelled.
  val output = transformations.fold(inputBitmap) { bitmap, transformation ->
    val temp = transformation.key(bitmap, request.target).also { ensureActive() }
    temp
  }

  eventListener.transformEnd()
  return ImageInterceptor.Result(
    image = output.toDrawable(options.context.resources),
    isSampled = input.isSampled,
    dataSource = input.dataSource,
    key = input.key,
  )
}
