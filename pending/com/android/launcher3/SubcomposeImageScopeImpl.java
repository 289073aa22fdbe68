/*
 * Immutable set of image-drawing settings for a subcomposed async image, together with the parent
 * scope it belongs to. The getters return the stored values, except the modifier, which comes from
 * the parent scope each time it is asked for. equals, hashCode and toString all cover the same
 * seven fields, so two instances built from equal arguments are interchangeable as keys.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class SubcomposeImageScopeImpl implements AsyncImageScope, SubcomposeScope {
    public final float alpha;
    public final Alignment alignment;
    public final NativeColorFilterHolder colorFilter;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final Painter painter;
    public final SubcomposeScope parentScope;

    public SubcomposeImageScopeImpl(SubcomposeScope subcomposeScope, Painter painter, String str, Alignment alignment, ContentScale contentScale, float f, NativeColorFilterHolder nativeColorFilterHolder) {
        this.parentScope = subcomposeScope;
        this.painter = painter;
        this.contentDescription = str;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = nativeColorFilterHolder;
    }

    @Override
    public final NativeColorFilterHolder getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final ContentScale getContentScale() {
        return this.contentScale;
    }

    @Override
    public final Modifier getModifier() {
        // No modifier is stored here, so changes in the parent scope show through.
        return this.parentScope.getModifier();
    }

    @Override
    public final Alignment getAlignment() {
        return this.alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once without comparing any field.
        if (this != obj) {
            if (!(obj instanceof SubcomposeImageScopeImpl)) {
                return false;
            }
            SubcomposeImageScopeImpl subcomposeImageScopeImpl = (SubcomposeImageScopeImpl) obj;
            // Alpha is compared as boxed Float, so NaN equals NaN while 0.0f and -0.0f count as
            // different.
            if (!KotlinIntrinsics.areEqual(this.parentScope, subcomposeImageScopeImpl.parentScope) || !KotlinIntrinsics.areEqual(this.painter, subcomposeImageScopeImpl.painter) || !KotlinIntrinsics.areEqual(this.contentDescription, subcomposeImageScopeImpl.contentDescription) || !KotlinIntrinsics.areEqual(this.alignment, subcomposeImageScopeImpl.alignment) || !KotlinIntrinsics.areEqual(this.contentScale, subcomposeImageScopeImpl.contentScale) || !KotlinIntrinsics.areEqual(Float.valueOf(this.alpha), Float.valueOf(subcomposeImageScopeImpl.alpha))) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.colorFilter, subcomposeImageScopeImpl.colorFilter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final int hashCode() {
        // Only contentDescription and colorFilter are null-checked; a null parent, painter,
        // alignment or content scale makes this throw NullPointerException. For example, with hash
        // codes 1 for the parent, 2 for the painter, a null description, 3 for the alignment and 4
        // for the content scale: 31, then (2+31)*31=1023, then 1023*31=31713, then
        // (3+31713)*31=983196, then (4+983196)*31=30479200, which is passed to mix.
        int hashCode = this.parentScope.hashCode() * 31;
        int hashCode2 = (this.painter.hashCode() + hashCode) * 31;
        String str = this.contentDescription;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode4 = (this.contentScale.hashCode() + ((this.alignment.hashCode() + hashCode3) * 31)) * 31;
        NativeColorFilterHolder nativeColorFilterHolder = this.colorFilter;
        // The color filter's hash is added after mixing, with null contributing 0.
        return AnalyticsReceiver.mix(this.alpha, hashCode4, 31) + (nativeColorFilterHolder != null ? nativeColorFilterHolder.hashCode() : 0);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final String toString() {
        // The label text is fixed and does not follow the class name.
        SubcomposeScope subcomposeScope = this.parentScope;
        Painter painter2 = this.painter;
        String str = this.contentDescription;
        Alignment alignment2 = this.alignment;
        ContentScale contentScale2 = this.contentScale;
        float f = this.alpha;
        NativeColorFilterHolder nativeColorFilterHolder = this.colorFilter;
        StringBuilder sb = new StringBuilder();
        sb.append("RealSubcomposeAsyncImageScope(parentScope=");
        sb.append(subcomposeScope);
        sb.append(", painter=");
        sb.append(painter2);
        sb.append(", contentDescription=");
        sb.append(str);
        sb.append(", alignment=");
        sb.append(alignment2);
        sb.append(", contentScale=");
        sb.append(contentScale2);
        sb.append(", alpha=");
        sb.append(f);
        sb.append(", colorFilter=");
        sb.append(nativeColorFilterHolder);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }
}
