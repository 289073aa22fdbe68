/*
 * Wraps a TypedArray of styled attributes together with the Context it came from, and reads typed
 * values by attribute index. Most getters pass straight through to the TypedArray. Drawables,
 * color state lists and fonts first take the attribute's resource id and load it through helper
 * loaders; the drawable and color getters fall back to the TypedArray's own value when no id is
 * found. The caller must call recycle once it has finished reading, and must not read afterwards.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class AttributeReader {
    /**
     * Created on the first getFont call that finds a resource id, then reused by later font loads
     * so each call does not allocate a new one.
     */
    public TypedValue typedValue;
    public final Context context;
    public final TypedArray typedArray;

    public AttributeReader(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * Passes 0 as defStyleRes, so values come only from the attribute set and from the theme style
     * named by defStyleAttr.
     */
    public static AttributeReader obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new AttributeReader(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    public final int getDimensionPixelOffset(int index, int defValue) {
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    /**
     * A resource reference loads through DrawableLoader. A missing attribute, or one without a
     * resource id (id 0, such as an inline color), falls through to TypedArray.getDrawable.
     */
    public final Drawable getDrawable(int index) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            Context context = this.context;
            if (resourceId != 0) {
                return DrawableLoader.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    public final boolean hasValue(int index) {
        return this.typedArray.hasValue(index);
    }

    public final boolean getBoolean(int index, boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    public final int getDimensionPixelSize(int index, int defValue) {
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Returns the TypedArray to the framework pool, so every read through this reader must happen
     * before this call.
     */
    public final void recycle() {
        this.typedArray.recycle();
    }

    public final String getString(int index) {
        return this.typedArray.getString(index);
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted; otherwise
     * the shared typedValue is handed to FontResources.loadFont along with the style and callback.
     */
    public final Typeface getFont(int index, int style, FontLoader.FontCallback fontCallback) {
        int resourceId = this.typedArray.getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        TypedValue value = this.typedValue;
        Context context = this.context;
        return !context.isRestricted()
                ? FontResources.loadFont(context, resourceId, value, style, fontCallback, true, false)
                : typeface;
    }

    public final int getInt(int index, int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    public final CharSequence getText(int index) {
        return this.typedArray.getText(index);
    }

    /**
     * Also falls back to the TypedArray when the helper returns null for a valid resource id, not
     * only when the id is missing.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = DrawableHolder.getColorStateList(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Unlike getDrawable, this has no TypedArray fallback: it returns null unless the attribute
     * holds a non-zero resource id.
     */
    public final Drawable getCachedDrawable(int index) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableCache instance = DrawableCache.getInstance();
                Context context = this.context;
                Drawable drawable;
                // The lookup is synchronized on the singleton DrawableCache, so concurrent callers
                // share one cache safely.
                synchronized (instance) {
                    drawable = instance.cache.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final int getResourceId(int index, int defValue) {
        return this.typedArray.getResourceId(index, defValue);
    }
}
