/*
 * Paints blurred wallpaper behind the dock and the app drawer, plus a dock shadow and a glow view,
 * on top of the launcher's base scrim. refreshBlur builds the two blur drawables from the current
 * wallpaper, first after the initial layout and again whenever a related preference changes.
 * drawScrim places them on every draw using bottomInset, dockOffset and insetsRect, which
 * onApplyInsets and updateScrimProgress keep current. setScrimAlpha and setBlurAlpha set alphas
 * and invalidate, and scrim colour updates are collected in a main-thread coroutine scope that is
 * cancelled on detach.
 */
package projekt.launcher.views

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewTreeObserver

import com.android.launcher3.AnimationConfig
import com.android.launcher3.BaseScrimView
import com.android.launcher3.BitmapBlur
import com.android.launcher3.BlurRenderer
import com.android.launcher3.ColorHelper
import com.android.launcher3.Hotseat
import com.android.launcher3.Interpolators
import com.android.launcher3.LauncherAppState
import com.android.launcher3.ScrimColorSource
import com.android.launcher3.ScrimUtils
import com.android.launcher3.ShadowHelper
import com.android.launcher3.WallpaperUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import projekt.launcher.App
import projekt.launcher.R

class CustomScrimView(context: Context, attr: AttributeSet?) : BaseScrimView(context, attr) {
  /** Draws the dock shadow. */
  private val shadowHelper = ShadowHelper()
  /**
   * Hotseat area and system insets, used to place the dock shadow when the hotseat is transposed.
   */
  private val insetsRect = Rect()
  /** Alpha set by setBlurAlpha.  */
  private val dockPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    .apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
  /** Alpha set by setScrimAlpha.  */
  private val drawerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    .apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }

  private val scrimMargin = resources.getDimensionPixelSize(R.dimen.all_apps_scrim_margin)
  private val shelfRadius = resources.getDimension(R.dimen.shelf_surface_radius)
  private val blurRadius =  resources.getDimension(R.dimen.all_apps_scrim_blur)

  /**
   * Space taken at the bottom by the hotseat, the bottom inset and the scrim margin.
   */
  private var bottomInset = 0f
  /**
   * @see [updateDockOffset]
   */
  private var dockOffset = 0f
  /**
   * Blurred wallpaper drawn behind the drawer.
   */
  private var drawerBlur: RoundedRectDrawable? = null
  /**
   * Blurred wallpaper drawn behind the dock.
   */
  private var dockBlur: RoundedRectDrawable? = null
  /**
   * Shadow bitmap drawn along the dock edge.
   */
  private var blurSource: Bitmap? = null

  private var scrimAlpha = 0f

  /**
   * Whether a dock shadow should be drawn.
   */
  private val dockShadowEnabled = App.prefs.getBoolean("pages_enable_dock_shadow", false)

  /**
   * Resolved on first access, so the launcher's hotseat is not read while this view is being
   * constructed.
   */
  private val hotseatLazy = lazy { launcher.hotseat }

  private val glowView = PassiveGlowView(context, attr)

  /**
   * Width of the last wallpaper bitmap, or 0 without one.
   */
  private var wallpaperWidth = 0

  private val scope = CoroutineScope(Dispatchers.Main)

  /**
   * Runs after every property above is initialized, so updateScrimProgress can already touch
   * glowView and the dock offset.
   */
  init {
    updateScrimProgress()
    addView(glowView)
    glowView.visibility = INVISIBLE
    App.prefs.registerOnSharedPreferenceChangeListener(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewTreeObserver
      .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // Removes itself first, so the shadow bitmap is built once, after the first layout pass.
          viewTreeObserver.removeOnGlobalLayoutListener(this)
          val rad = shelfRadius
          val size = rad + blurRadius
          val params = BlurRenderer.Params(0).apply {
            // The offset is shelfRadius in normal mode and 0 in compact mode.
            offset = shelfRadius.takeIf { !isCompact } ?: 0f
            blurRadius = this@CustomScrimView.blurRadius
          }
          // For example, with shelfRadius 16 and blurRadius 8: size is 24, dim is 68, the bitmap
          // is 68 by 34, and the bounds run from 8 to 60. Only the upper part of the drawn shape
          // fits in the half-height bitmap.
          val dim = size.roundToInt() * 2 + 20
          // Generate "static" blur
          val blurred = Bitmap.createBitmap(dim, dim / 2, Bitmap.Config.ARGB_8888)
          val end = 2 * size + 20 - blurRadius
          params.bounds.set(blurRadius, blurRadius, end, end)
          params.draw(Canvas(blurred))
          blurSource = blurred
          // refreshBlur returns early until the view is attached, so this is the first call that
          // builds the blur drawables.
          refreshBlur()
        }
      })
    // Collect scrim color updates
    scope.launch {
      ScrimColorSource.scrimColorFlow().collect(ScrimColorCallback(this@CustomScrimView))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    scope.cancel()
  }

  override fun getScrimAlpha(alpha: Int): Int = ColorHelper.blendAlpha(scrimColor, alpha)

  override fun updateScrimProgress() {
    super.updateScrimProgress()
    updateDockOffset()
    // The drawer blur alpha follows springLoadShrinkFactor through ScrimUtils.map, using a
    // decelerating curve clamped to the second half of the progress, and is rounded to an int.
    drawerBlur?.alpha = ScrimUtils.map(
      springLoadShrinkFactor,
      0f,
      dimmingAlpha,
      255f,
      blurEndAlpha,
      Interpolators.clampToProgress(0.5f, 1f, Interpolators.DECELERATE)
    ).roundToInt()
    // The glow progress is the inverse of the shrink factor: a factor of 0.25 gives 0.75. It is
    // written only when it changes.
    val dynamicRatio = 1 - springLoadShrinkFactor
    if (glowView.progress != dynamicRatio) {
      glowView.progress = dynamicRatio
      if (glowView.customGradientEnabled) {
        // Only need to invalidate when custom gradient enabled
        glowView.invalidate()
      }
    }
  }

  /**
   * Keeps the dock offset at zero for positive progress values.
   */
  private fun updateDockOffset() {
    // Acts as min(factor, 0): a factor of 0.3 gives 0, and -0.2 gives -0.2.
    dockOffset = if (springLoadShrinkFactor > 0) 0f else springLoadShrinkFactor
  }

  override fun onApplyInsets(insets: Rect) {
    super.onApplyInsets(insets)
    val dp = launcher.deviceProfile
    // When transposed, insetsRect holds the hotseat rect widened by the side insets, with top set
    // to the top inset and bottom set to 0, and no bottom inset is reserved.
    if (dp.isTransposed) {
      insetsRect.set(dp.hotseatRect)
      insetsRect.bottom = 0
      insetsRect.left += insets.left
      insetsRect.top = insets.top
      insetsRect.right += insets.right
      bottomInset = 0f
    } else {
      insetsRect.setEmpty()
      // For example, a bottom inset of 48, a hotseatOffset of 100 and a scrimMargin of 16 give a
      // bottomInset of 164.
      bottomInset = (insets.bottom + dp.hotseatOffset).toFloat() + scrimMargin
    }
    invalidate()
  }

  override fun drawScrim(canvas: Canvas) {
    // In compact mode, a height of 2000, a dockOffset of 0, a bottomInset of 164 and an
    // insetsRect.top of 0 put the dock top at 1836. Otherwise the base class's insets value is
    // used.
    val bottom = if (isCompact) {
      height + dockOffset - bottomInset + insetsRect.top
    } else {
      insets
    }
    val radius = shelfRadius
    val dock = dockBlur
    if (dock != null && isBlurEnabled) {
      // Extends one radius past the view bottom, so only the top corners appear rounded.
      dock.setRect(0F, bottom, width.toFloat(), height + radius)
      dock.draw(canvas)
    }
    val drawer = drawerBlur
    if (drawer != null) {
      drawer.setRect(0F, dropTargetSize, width.toFloat(), height + radius)
      drawer.draw(canvas)
    }
    // Both blurs are drawn first, so the base scrim and the glow are painted over them.
    super.drawScrim(canvas)
    glowView.draw(canvas)

    // Special treatment for the dock when split screen is enabled
    val offset = blurRadius
    if (dockShadowEnabled && isBlurEnabled) {
      // With no side insets a single shadow call is enough. Otherwise the shadow's edge strip is
      // also stretched down to the view bottom.
      if (insetsRect.left <= 0 && insetsRect.right <= 0) {
        shadowHelper.drawShadow(
          blurSource,
          canvas,
          insetsRect.left.toFloat() - offset,
          bottom - offset,
          width - insetsRect.right + offset
        )
      } else {
        // Requires blurSource, which is built in the first global layout after attach.
        val shadowSrc = blurSource!!
        val left = insetsRect.left - offset
        val top = bottom - offset
        val right = width - insetsRect.right + offset
        val vhHeight = height.toFloat()
        shadowHelper.drawShadow(
          shadowSrc,
          canvas,
          left,
          top,
          right
        )
        // Modify values in place so that extra allocations are unnecessary.
        shadowHelper.shadowRect!!.top = shadowSrc.height - 5
        shadowHelper.shadowRect!!.bottom = shadowSrc.height
        shadowHelper.shadowBounds!!.top = shadowSrc.height + top
        shadowHelper.shadowBounds!!.bottom = vhHeight
        shadowHelper.drawEdge(left, right, shadowSrc, canvas)
      }
    }
  }

  fun setScrimAlpha(alpha: Int) {
    drawerPaint.alpha = alpha
    // Also fades the dock shadow, and requires the helper's shadowPaint to be non-null.
    shadowHelper.shadowPaint!!.alpha = alpha
    invalidate()
  }

  fun setBlurAlpha(alpha: Int) {
    dockPaint.alpha = alpha
    // The drawer blur gets the complement of the dock alpha: an alpha of 200 gives the dock 200
    // and the drawer 55. updateScrimProgress also writes the drawer alpha, so the later call wins.
    drawerBlur?.alpha = 255 - alpha
    dockBlur?.alpha = alpha
    invalidate()
  }

  /**
   * Only these five keys cause the blurs to be rebuilt. Any other key does nothing.
   */
  override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) = when(key) {
      "pref_dock_background_color",
      "pages_enable_dock_blur",
      "pages_dock_blur_strength",
      "pages_enable_drawer_blur",
      "pages_drawer_blur_strength" -> {
        refreshBlur()
        invalidate()
      }
      else -> {}
  }

  /**
   * Rebuilds the blurred dock and drawer backgrounds from the current wallpaper.
   */
  fun refreshBlur() {
    // Before attach this does nothing, and the global layout listener calls it again once the view
    // is attached.
    if (!isAttachedToWindow) return
    val dockBlurPref = App.prefs.getBoolean("pages_enable_dock_blur", false)
    val launcher = launcher
    // Dock blur needs a static wallpaper
    val wallpaperInfo = WallpaperManager.getInstance(launcher).wallpaperInfo
    // A null wallpaperInfo means no live wallpaper is set, which is the only case where dock blur
    // is allowed.
    val staticWallpaper = wallpaperInfo == null
    val dockBlur = dockBlurPref && staticWallpaper &&
      !(LauncherAppState.getInstanceNoCreate()?.launcher?.deviceProfile?.isTransposed ?: false)
    val drawerBlur = AnimationConfig.shouldBlurDrawer(launcher)
    // The wallpaper bitmap is fetched only when at least one of the two blurs is wanted.
    val wallpaper: Bitmap? = if (!dockBlur && !drawerBlur) {
      null
    } else {
      WallpaperUtils.getBitmap(launcher)
    }
    wallpaperWidth = wallpaper?.width ?: 0
    // Create bottom scrim blur rect
    val dockBlurRect = RoundedRectDrawable()
    val dockRadius = if (isCompact) 0f else shelfRadius
    dockBlurRect.setCornerRadii(RoundedRectDrawable.CornerRadii(dockRadius, dockRadius, 0f, 0f))
    dockBlurRect.setBounds(left, top, right, bottom)
    // Only perform blur if user opts in
    val newDockBlurBitmap =
      if (dockBlur && wallpaper != null) {
        // Uses a default strength of 50 when the preference is unset.
        BitmapBlur.blur2(wallpaper, App.prefs.getInt("pages_dock_blur_strength", 50).toFloat())
      } else {
        null
      }
    if (dockBlurRect.bitmap != newDockBlurBitmap) {
      dockBlurRect.bitmap = newDockBlurBitmap
      // A null bitmap clears the shader, so only the fill colour remains.
      dockBlurRect.imagePaint.shader =
        newDockBlurBitmap?.run {
          BitmapShader(
            this,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
          )
        }
    }
    // Integer.MAX_VALUE means no color is set
    val color = App.prefs.getInt("pref_dock_background_color", Int.MAX_VALUE).takeIf {
      it != Int.MAX_VALUE
    } ?: 0
    if (dockBlurRect.color != color) {
      dockBlurRect.color = color
      dockBlurRect.strokePaint.color = color
    }
    this.dockBlur = dockBlurRect
    // Create drawer blur rect
    this.drawerBlur =
      if (drawerBlur) {
        // Unlike the dock drawable, the drawer always gets rounded top corners, even in compact
        // mode.
        val drawerBlurRect = RoundedRectDrawable()
        drawerBlurRect.setCornerRadii(RoundedRectDrawable.CornerRadii(shelfRadius, shelfRadius, 0f, 0f))
        drawerBlurRect.setBounds(left, top, right, bottom)
        val newDrawerBlurBitmap =
          if (wallpaper != null) {
            BitmapBlur.blur2(wallpaper, App.prefs.getInt("pages_drawer_blur_strength", 50).toFloat())
          } else {
            null
          }
        if (drawerBlurRect.bitmap != newDrawerBlurBitmap) {
          drawerBlurRect.bitmap = newDrawerBlurBitmap
          drawerBlurRect.imagePaint.shader =
            newDrawerBlurBitmap?.run {
              BitmapShader(
                this,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
              )
            }
        }
        // Starts fully transparent, and later setBlurAlpha or updateScrimProgress raise its alpha.
        drawerBlurRect.alpha = 0
        drawerBlurRect
      } else {
        null
      }
    // Request draw
    invalidate()
  }

  /**
   * Exposes the lazily resolved hotseat, which is read from the launcher on first access.
   */
  val hotseat: Hotseat
    get() = hotseatLazy.value
}
