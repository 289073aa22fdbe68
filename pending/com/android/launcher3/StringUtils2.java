/*
 * Groups provider callbacks and static helpers. createInstance registers a configuration receiver
 * and then builds a GridSpec, while getVersionName and parseJson delegate. The eight
 * intrinsic-size functions wrap their measurables with two int flags, measure them under
 * constraints built from the given size, and read back a height or width. The first flag is 1 in
 * the min methods and 2 in the max ones, and the second is 2 for height and 1 for width. Other
 * helpers choose between ForegroundStyle values or map int codes to names.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils2 implements Plugin.Provider, SizeSpec.Marker, VersionSource.Marker, JsonCodec.Marker {

    /**
     * The int argument is ignored and no state is kept.
     */
    public StringUtils2(int i) {}

    @Override
    public final Object createInstance(Context context) {
        // The receiver is registered for configuration-changed broadcasts on every call, so
        // repeated calls register further receivers.
        ConfigurationReceiver configurationReceiver = new ConfigurationReceiver(context);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");
        configurationReceiver.context.registerReceiver(configurationReceiver, intentFilter);
        return new GridSpec(context);
    }

    @Override
    public final String getVersionName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns "" when there is no ApplicationInfo or when the SDK is below 24, for example on
        // 23. Otherwise it returns the VersionInfo version as text.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(VersionInfo.getVersion(applicationInfo));
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return JsonCodec.read(jsonReader);
    }

    /**
     * Mutates the caller's builder and returns all of its contents: a builder holding "x", with 5
     * and ':', yields "x5:" and keeps it.
     */
    public static final String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Builds a new string and leaves str unchanged: ("id", 42) gives "id42".
     */
    public static final String appendLong(String str, long value) {
        return new StringBuilder(str).append(value).toString();
    }

    /**
     * Wraps each measurable with flags (2, 2) in a new list, measures it under constraints built
     * from width, 0 and 13, and returns the height. An empty input list reaches the strategy as an
     * empty list.
     */
    public static final int maxIntrinsicHeight(MeasureStrategy measureStrategy, LayoutDirectionScope layoutDirectionScope, List measurables, int width) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeMeasurable((MeasurableNode) measurables.get(index), 2, 2));
        }
        return measureStrategy.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), wrapped, ConstraintsFactory.create(width, 0, 13)).getHeight();
    }

    /**
     * Single-measurable form of maxIntrinsicHeight, measured through a modifier with the same
     * flags and constraints.
     */
    public static final int maxIntrinsicHeightOfModifier(MeasuringModifier modifier, LayoutDirectionScope layoutDirectionScope, MeasurableNode measurable, int width) {
        return modifier.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), new IntrinsicSizeModifier(measurable, 2, 2), ConstraintsFactory.create(width, 0, 13)).getHeight();
    }

    /**
     * Width counterpart that uses flags (2, 1), builds constraints from 0, height and 7, and reads
     * the width.
     */
    public static final int maxIntrinsicWidth(MeasureStrategy measureStrategy, LayoutDirectionScope layoutDirectionScope, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeMeasurable((MeasurableNode) measurables.get(index), 2, 1));
        }
        return measureStrategy.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), wrapped, ConstraintsFactory.create(0, height, 7)).getWidth();
    }

    public static final int maxIntrinsicWidthOfModifier(MeasuringModifier modifier, LayoutDirectionScope layoutDirectionScope, MeasurableNode measurable, int height) {
        return modifier.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), new IntrinsicSizeModifier(measurable, 2, 1), ConstraintsFactory.create(0, height, 7)).getWidth();
    }

    /**
     * If both styles are ShaderStyle, the result keeps other's shader. If only one is a
     * ShaderStyle, that one is returned unchanged. Otherwise other.takeOrElse falls back to a
     * provider built from style.
     */
    public static final ForegroundStyle mergeWithOther(ForegroundStyle style, ForegroundStyle other) {
        if ((other instanceof ShaderStyle) && (style instanceof ShaderStyle)) {
            ShaderStyle shaderStyle = (ShaderStyle) other;
            float alpha = other.getAlpha();
            ValueFactory<Float> alphaFallback = new AlphaFallbackProvider(style);
            // An alpha of 0.5 is kept; a NaN alpha on other is replaced by the value from the
            // fallback provider, which needs Float.isNaN because NaN never compares equal.
            float resolvedAlpha = Float.isNaN(alpha) ? alphaFallback.invoke().floatValue() : alpha;
            return new ShaderStyle(shaderStyle.shader, resolvedAlpha);
        }
        if ((other instanceof ShaderStyle) && !(style instanceof ShaderStyle)) {
            return other;
        }
        if (!(other instanceof ShaderStyle) && (style instanceof ShaderStyle)) {
            return style;
        }
        return other.takeOrElse(new BrushFallbackProvider(style));
    }

    /**
     * Same flow as maxIntrinsicHeight, but each measurable gets flags (1, 2).
     */
    public static final int minIntrinsicHeight(MeasureStrategy measureStrategy, LayoutDirectionScope layoutDirectionScope, List measurables, int width) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeMeasurable((MeasurableNode) measurables.get(index), 1, 2));
        }
        return measureStrategy.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), wrapped, ConstraintsFactory.create(width, 0, 13)).getHeight();
    }

    /**
     * Modifier form of minIntrinsicHeight, using flags (1, 2) and the width-based constraints.
     */
    public static final int minIntrinsicHeightOfModifier(MeasuringModifier modifier, LayoutDirectionScope layoutDirectionScope, MeasurableNode measurable, int width) {
        int combined = 1 ^ 2;
        return modifier.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), new IntrinsicSizeModifier(measurable, 1, 2), ConstraintsFactory.create(width, 0, 13)).getHeight();
    }

    /**
     * Same flow as maxIntrinsicWidth, with flags (1, 1).
     */
    public static final int minIntrinsicWidth(MeasureStrategy measureStrategy, LayoutDirectionScope layoutDirectionScope, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            wrapped.add(new IntrinsicSizeMeasurable((MeasurableNode) measurables.get(index), 1, 1));
        }
        return measureStrategy.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), wrapped, ConstraintsFactory.create(0, height, 7)).getWidth();
    }

    /**
     * Modifier form of minIntrinsicWidth.
     */
    public static final int minIntrinsicWidthOfModifier(MeasuringModifier modifier, LayoutDirectionScope layoutDirectionScope, MeasurableNode measurable, int height) {
        return modifier.measure(new MeasureScopeImpl(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), new IntrinsicSizeModifier(measurable, 1, 1), ConstraintsFactory.create(0, height, 7)).getWidth();
    }

    public static final ForegroundStyle resolveWithDefault(ForegroundStyle style, ValueFactory other) {
        // The other factory is invoked only when style equals Unspecified, and its result is cast
        // to ForegroundStyle.
        return RuntimeChecks.areEqual(style, ForegroundStyle.Companion.Unspecified) ? (ForegroundStyle) other.invoke() : style;
    }

    public static final String describeFinishState(int i) {
        // 1 maps to "BoundReached" and 2 to "Finished". Any other value, such as 0, gives the
        // string "null" rather than a null reference.
        return i == 1 ? "BoundReached" : i == 2 ? "Finished" : "null";
    }

    public static final String describeMigrationStatus(int i) {
        // Codes 1 to 5 map to their names. Any other code, such as 6, gives the string "null".
        return i == 1 ? "ATTEMPT_MIGRATION" : i == 2 ? "NOT_GENERATED" : i == 3 ? "UNREGISTERED" : i == 4 ? "REGISTERED" : i == 5 ? "REGISTER_ERROR" : "null";
    }
}
