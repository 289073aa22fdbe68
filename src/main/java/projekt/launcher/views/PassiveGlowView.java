/*
 * Draws a glow whose vertical position and alpha follow the progress field, using a radial
 * gradient that blends two glow colors over the drawer color. The constructor prebuilds a narrow
 * alpha-only bitmap holding a vertical fade. onDraw stretches that bitmap into the top band and
 * fills everything below it with the same shader-bearing paint. loadPreferences reads the glow
 * settings, onMeasure stores the size and rebuilds the shader, and a matching preference change
 * repeats both steps and redraws. Nothing is drawn unless the custom gradient is enabled.
 */
package projekt.launcher.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.AnimationConfig;
import com.android.launcher3.AppearanceUtils;
import com.android.launcher3.GlowPreferences;
import com.android.launcher3.Launcher;
import com.android.launcher3.MathUtils;
import com.android.launcher3.RectConsumer;
import com.android.launcher3.ScrimColorSource;

import java.util.HashSet;

import projekt.launcher.App;

/**
 * Draw passive glow gradient
 */
public class PassiveGlowView extends View implements RectConsumer, SharedPreferences.OnSharedPreferenceChangeListener {

  public final Paint paint = new Paint();
  public final Bitmap glowBitmap;
  public final RectF topRect = new RectF();
  public final RectF bottomRect = new RectF();
  public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

  public final int glowLength;
  public float glowOpacity;
  public final float minAlpha;
  /**
   * Field initializers run after the View constructor, so getContext() is already set here.
   */
  public final boolean notTablet = !Launcher.getLauncher(getContext()).deviceProfile.isTablet;

  public int drawerColor;
  public int topGlowColor;
  public int bottomGlowColor;
  public boolean customGradientEnabled;

  public float progress;
  public int viewWidth;
  public int viewHeight;

  public PassiveGlowView(Context context, AttributeSet attrs) {
    super(context, attrs);


    // Prepare glow alpha gradient
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    // The fade is 500dp tall and only 2dp wide; onDraw stretches it across the full view width.
    glowLength = AnimationConfig.dpToPx(500f, metrics);
    int bitmapWidth = AnimationConfig.dpToPx(2f, metrics);
    glowBitmap = Bitmap.createBitmap(bitmapWidth, glowLength, Bitmap.Config.ALPHA_8);
    Canvas canvas = new Canvas(glowBitmap);
    Paint glowPaint = new Paint(Paint.DITHER_FLAG);
    // Alpha ramps along the bitmap's height, with stops at 0, 80% (alpha 242) and 100% (opaque),
    // so the glow's lower edge meets the solid fill below without a seam.
    glowPaint.setShader(new LinearGradient(
      0f, 0f, 0f, glowLength,
      new int[]{ 16777215, ColorUtils.setAlphaComponent(Color.WHITE, 242), Color.WHITE },
      new float[]{ 0, 0.8f, 1f },
      Shader.TileMode.CLAMP
    ));
    canvas.drawRect(0, 0, bitmapWidth, glowLength, glowPaint);

    // With a live wallpaper the paint alpha may fall to 0; otherwise onDraw never goes below 100.
    minAlpha = android.app.WallpaperManager.getInstance(context).getWallpaperInfo() != null ? 0 : 100;

    // Load initial drawer background color and monitor changing parameters
    loadPreferences();
    App.getPrefs().registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public final void accept(Rect rect) {
  }

  public final void updateGradient() {
    // The gradient centre sits below the bottom edge. Example: 1080x2000 gives maxDimen 2100 and
    // centre y 2100, so midPoint is (2100-2000)/2100, about 0.048, near the bottom edge.
    float maxDimen = 1.05f * Math.max(viewHeight, viewWidth);
    float midPoint = (maxDimen - viewHeight) / maxDimen;

    // Each glow color is laid over the drawer color, which is fully transparent when the gradient
    // is enabled.
    int c0 = ColorUtils.compositeColors(topGlowColor, drawerColor);
    int c1 = ColorUtils.compositeColors(bottomGlowColor, drawerColor);
    RadialGradient gradient = new RadialGradient(
      viewWidth * 0.5f, viewHeight * 1.05f, maxDimen,
      new int[] { c0, notTablet ? c1 : c0, c1 },
      new float[] { 0, midPoint, 1 },
      Shader.TileMode.CLAMP
    );

    paint.setShader(gradient);
  }

  public final void loadPreferences() {
    HashSet sharedSet = App.sharedSet;
    GlowPreferences prefs = new GlowPreferences(App.getPrefs());

    if (prefs.customGlowEnabledPref.get()) {
      // The gradient is enabled only when a custom drawer color is set (value above -1), not
      // merely when the glow toggle is on.
      customGradientEnabled = prefs.customDrawerColorPref.get() > -1;
      int opacity = AppearanceUtils.getOpacity(getResources());
      topGlowColor = ColorUtils.setAlphaComponent(prefs.topGlowColorPref.get(), opacity);
      bottomGlowColor = ColorUtils.setAlphaComponent(prefs.bottomGlowColorPref.get(), opacity);
      // The stored percentage becomes a 0..1 fraction used in onDraw.
      glowOpacity = prefs.glowOpacityPref.get() / 100f;
    } else {
      customGradientEnabled = false;
    }

    // Drawer background color
    drawerColor = ScrimColorSource.getDrawerColor(getContext());

    // Make drawerColor transparent when gradient is enabled
    if (customGradientEnabled) {
      drawerColor = ColorUtils.setAlphaComponent(drawerColor, 0);
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Nothing to do if custom gradient is disabled
    if (!customGradientEnabled) return;

    float minOpacity = 0.29f * glowOpacity;
    // On phones progress is scaled by 0.85 before interpolating; tablets use it unscaled.
    float newProg = MathUtils.interpolate(1, minOpacity, (notTablet ? 0.85f : 1f) * progress, minOpacity);

    // When newProg is 1 the band ends at the top edge (glowY = -glowLength); when it is 0 the band
    // starts at viewHeight, below the view.
    float glowY = (1f - newProg) * viewHeight - newProg * glowLength;

    // Alpha runs from minAlpha at progress 0 to 255 at progress 1, accelerating. Example: minAlpha
    // 100 and progress 1 give 255.
    paint.setAlpha((int) (interpolator.getInterpolation(progress) * (255 - minAlpha) + minAlpha));

    // Flooring keeps the two rects sharing one whole-pixel edge so no gap shows between them.
    float floorY = (float) Math.floor(glowY + glowLength);

    topRect.set(0, glowY, viewWidth, floorY);
    bottomRect.set(0, floorY, viewWidth, viewHeight);

    // The alpha-only bitmap supplies coverage while the paint's gradient supplies the color.
    canvas.drawBitmap(glowBitmap, null, topRect, paint);
    canvas.drawRect(bottomRect, paint);
  }

  @Override
  public final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);

    viewWidth = getMeasuredWidth();
    viewHeight = getMeasuredHeight();
    // RadialGradient rejects a zero radius, so the shader waits until a real size is known.
    if (viewWidth + viewHeight > 0) updateGradient();
  }

  /**
   * Callback when a shared preference is changed, added, or removed.
   * This may be called even if a preference is set to its existing value.
   */
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
    switch (key) {
      case "pref_drawer_opacity_level":
      case "pref_glow_overflow":
      case "pref_enable_custom_gradient_glow":
      case "pref_enable_custom_gradient_top_glow_color":
      case "pref_enable_custom_gradient_bottom_glow_color":
      case "pref_glow_opacity":
      // Each listed key feeds loadPreferences; any other key is ignored.
      case "pref_custom_drawer_background_color": {
        loadPreferences();
        // Only rebuild the gradient once the view has a measured size.
        if (viewWidth + viewHeight > 0) updateGradient();
        invalidate();
      }
    }
  }
}
