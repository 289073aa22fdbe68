/*
 * Blurs a bitmap only when amount is positive; zero or negative input is returned unchanged. The
 * amount is scaled to a radius, an engine is chosen by scheme, and the bitmap is scaled down by
 * the sample factor, blurred, then scaled back up.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;

import com.hoko.blur.util.BitmapUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class BitmapBlur {
   
   public static final Bitmap blur2(Bitmap bitmap, float amount){
      if(amount > 0.0F){
         Context context = LauncherAppState.getInstance().context;
         BlurOptions options = new BlurOptions(context.getApplicationContext());
         options.scheme = 1002;
         options.mode = 2;
         // Amount 40 gives 40 / 100 * 25 = 10; amount 100 gives 25.
         options.radius = MathKt.roundToInt(amount / 100.0F * 25);
         options.sampleFactor = 8.0F;
         BlurEngine engine;
         // The scheme is set to 1002 just above, so the OpenGL engine is chosen here.
         switch (options.scheme) {
            case 1001:
               engine = new RenderScriptBlurEngine(options);
               break;
            case 1002:
               engine = new OpenGlBlurEngine(options);
               break;
            case 1003:
               engine = new NativeBlurEngine(options);
               break;
            case 1004:
               engine = new JavaBlurEngine(options);
               break;
            default:
               throw new IllegalArgumentException("Unsupported blur scheme!");
         }
         // Throws before any blurring if the bitmap has already been recycled.
         ArgumentChecks.checkArgument("You must input an unrecycled bitmap !", !bitmap.isRecycled());
         // A radius of 0 or less is raised to 1, and a sample factor below 1 is raised to 1.
         if (engine.radius <= 0) {
            engine.radius = 1;
         }
         if (engine.sampleFactor < 1.0F) {
            engine.sampleFactor = 1.0F;
         }
         // Scale down, blur, then scale back up by the same factor.
         bitmap = BitmapUtil.scaleBitmap(engine.blur(BitmapUtil.scaleBitmap(bitmap,
                 engine.sampleFactor)), 1.0F / engine.sampleFactor);
         Intrinsics.checkNotNullExpressionValue(bitmap, "{\n        HokoBlur.with(\u2026        .blur(this)\n    }");
      }
      return bitmap;
   }
}
