/*
 * Draws one bitmap layer of a Lottie animation. At construction the layer looks up its ImageAsset
 * in the composition by the layer label. Each draw gets an ImageAssetManager from the drawable,
 * decodes the bitmap on first use and caches it in that manager, then draws it scaled through the
 * parent matrix. getBounds reports the asset's declared size, scaled and mapped by the layer
 * transform.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import androidx.compose.runtime.Composition;
import com.airbnb.lottie.manager.ImageAssetManager;

public final class ImageLayer extends AnimationContext {
    public final ImageAsset asset;
    public final AlphaClampPaint paint;
    public final Rect srcRect;
    public final Rect dstRect;

    public ImageLayer(AnimationSource lottieDrawable, ShapeStyle layer) {
        super(lottieDrawable, layer);
        AlphaClampPaint alphaClampPaint = new AlphaClampPaint(3);
        this.paint = alphaClampPaint;
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        Composition composition = lottieDrawable.composition;
        // Null when the drawable has no composition yet, or when no asset matches the label; both
        // draw and getBounds then skip the image.
        this.asset = composition == null ? null : composition.imageAssets.get(layer.label);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        if (this.asset != null) {
            // Example: a 100x50 asset at scale 2 gives bounds 0,0,200,100 before the transform
            // maps them.
            float scale = Utils.getScale();
            outBounds.set(0.0f, 0.0f, (float) this.asset.width * scale, (float) this.asset.height * scale);
            this.transform.mapRect(outBounds);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = null;
        AnimationSource lottieDrawable = this._source;
        ImageAsset imageAsset = this.asset;
        String str = this.layer.label;
        ImageAssetManager imageAssetManager;
        // Without a drawable callback there is no view context for loading assets, so no manager
        // is used and only the asset's own bitmap can be drawn.
        if (lottieDrawable.getCallback() == null) {
            imageAssetManager = null;
        } else {
            if (lottieDrawable.imageAssetManager != null) {
                Context context = null;
                Drawable.Callback callback = lottieDrawable.getCallback();
                if (callback != null && (callback instanceof View)) {
                    context = ((View) callback).getContext();
                }
                Context context2 = lottieDrawable.imageAssetManager.context;
                // The cached manager is kept only when both contexts are null or equal; otherwise
                // it is dropped and rebuilt for the callback's current view context.
                if (!((context == null && context2 == null) || context2.equals(context))) {
                    lottieDrawable.imageAssetManager = null;
                }
            }
            if (lottieDrawable.imageAssetManager == null) {
                lottieDrawable.imageAssetManager = new ImageAssetManager(lottieDrawable.getCallback(), lottieDrawable.composition.imageAssets);
            }
            imageAssetManager = lottieDrawable.imageAssetManager;
        }

        Bitmap loaded = null;
        if (imageAssetManager != null) {
            String imagesFolder = imageAssetManager.imagesFolder;
            ImageAsset managedAsset = imageAssetManager.imageAssets.get(str);
            if (managedAsset != null) {
                loaded = managedAsset.bitmap;
                if (loaded == null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Marks the source as 160 dpi with scaling enabled, so the decoder scales the
                    // image to the target density.
                    options.inScaled = true;
                    options.inDensity = 160;
                    String fileName = managedAsset.fileName;
                    String errorMessage;
                    Exception error = null;
                    // The data URL needs "base64," after position 0, and everything after the
                    // first comma is decoded. Example: "data:image/png;base64,AAAA" decodes
                    // "AAAA".
                    if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                        // Inline image embedded as a base64 data URL
                        errorMessage = "data URL did not have correct base64 format.";
                        byte[] bytes = null;
                        try {
                            bytes = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), 0);
                        } catch (IllegalArgumentException e) {
                            error = e;
                        }
                        if (error == null) {
                            loaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        }
                    } else {
                        errorMessage = "Unable to open asset.";
                        InputStream stream = null;
                        try {
                            // This IllegalStateException is not caught by the IOException handler
                            // below, so it propagates out of draw.
                            if (TextUtils.isEmpty(imagesFolder)) {
                                throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                            }
                            stream = imageAssetManager.context.getAssets().open(imagesFolder + fileName);
                            // Updated only after the asset opens, so a later failure is logged as
                            // a decode problem rather than an open problem.
                            errorMessage = "Unable to decode image.";
                        } catch (IOException e) {
                            error = e;
                        }
                        if (error == null) {
                            Bitmap decoded = null;
                            try {
                                decoded = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                error = e;
                            }
                            if (error == null) {
                                // Resized to the asset's declared width and height.
                                loaded = Utils.resizeBitmapIfNeeded(managedAsset.width, managedAsset.height, decoded);
                            }
                        }
                    }
                    // On failure the warning is logged and nothing is cached, so the next draw
                    // tries again. On success the bitmap is stored under the shared lock, so later
                    // draws skip decoding.
                    if (error != null) {
                        Logger.warning(errorMessage, error);
                        loaded = null;
                    } else {
                        synchronized (ImageAssetManager.bitmapLock) {
                            imageAssetManager.imageAssets.get(str).bitmap = loaded;
                        }
                    }
                }
            }
        }

        if (loaded != null) {
            bitmap = loaded;
        } else if (imageAsset != null) {
            bitmap = imageAsset.bitmap;
        }
        // Drawing requires the layer's own asset even when the manager supplied a bitmap, because
        // the asset's size may set the destination.
        if (bitmap != null && !bitmap.isRecycled() && imageAsset != null) {
            float scale = Utils.getScale();
            AlphaClampPaint paint = this.paint;
            paint.setAlpha(parentAlpha);
            // save and restore around the concat keep the parent matrix from leaking into later
            // drawing on this canvas.
            canvas.save();
            canvas.concat(parentMatrix);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect src = this.srcRect;
            src.set(0, 0, width, height);
            boolean keepOriginalBounds = lottieDrawable.maintainOriginalImageBounds;
            Rect dst = this.dstRect;
            int dstWidth;
            int sourceHeight;
            // The source rect always covers the whole bitmap, so keeping original bounds stretches
            // it to the asset's size. Example: asset 100x50, bitmap 200x100, scale 2 gives dst
            // 200x100 with original bounds kept, and 400x200 otherwise.
            if (keepOriginalBounds) {
                dstWidth = (int) (imageAsset.width * scale);
                sourceHeight = imageAsset.height;
            } else {
                dstWidth = (int) (bitmap.getWidth() * scale);
                sourceHeight = bitmap.getHeight();
            }
            dst.set(0, 0, dstWidth, (int) (sourceHeight * scale));
            canvas.drawBitmap(bitmap, src, dst, paint);
            canvas.restore();
        }
    }
}
