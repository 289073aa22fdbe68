/*
 * Defines fifteen shared text styles, one per typographic role from large title down to tooltip,
 * each built once when the class is initialized. Every entry passes the same five TypeScale values
 * for its role (size, weight, font, tracking and line height) into fixed TextStyleSpec argument
 * slots. The other five slots get identical constants in every entry, so the entries differ only
 * in which TypeScale prefix they read.
 */
package com.android.launcher3;

/**
 * Holds no instance state, so callers read the styles as static fields. Each field is final, so
 * code that tries to reassign one will not compile.
 */
public final class TypeStyles {
    /**
     * Argument order for every style below is 0L, size, weight, null, font, tracking, null, null,
     * line height, then 196441. The null and constant slots match in all fifteen blocks, so a
     * change to one of those slots has to be repeated in each block to keep the roles consistent.
     */
    public static final TextStyleSpec largeTitleStyle = new TextStyleSpec(
            0L,
            TypeScale.largeTitleSize,
            TypeScale.largeTitleWeight,
            null,
            TypeScale.largeTitleFont,
            TypeScale.largeTitleTracking,
            null,
            null,
            TypeScale.largeTitleLineHeight,
            196441
    );
    public static final TextStyleSpec titleStyle = new TextStyleSpec(
            0L,
            TypeScale.titleSize,
            TypeScale.titleWeight,
            null,
            TypeScale.titleFont,
            TypeScale.titleTracking,
            null,
            null,
            TypeScale.titleLineHeight,
            196441
    );
    public static final TextStyleSpec headlineStyle = new TextStyleSpec(
            0L,
            TypeScale.headlineSize,
            TypeScale.headlineWeight,
            null,
            TypeScale.headlineFont,
            TypeScale.headlineTracking,
            null,
            null,
            TypeScale.headlineLineHeight,
            196441
    );
    public static final TextStyleSpec subtitleStyle = new TextStyleSpec(
            0L,
            TypeScale.subtitleSize,
            TypeScale.subtitleWeight,
            null,
            TypeScale.subtitleFont,
            TypeScale.subtitleTracking,
            null,
            null,
            TypeScale.subtitleLineHeight,
            196441
    );
    /**
     * The body tier runs bodyLarge, body and bodySmall, and each reads only its own TypeScale
     * prefix, so resizing one body variant leaves the other two unchanged.
     */
    public static final TextStyleSpec bodyLargeStyle = new TextStyleSpec(
            0L,
            TypeScale.bodyLargeSize,
            TypeScale.bodyLargeWeight,
            null,
            TypeScale.bodyLargeFont,
            TypeScale.bodyLargeTracking,
            null,
            null,
            TypeScale.bodyLargeLineHeight,
            196441
    );
    public static final TextStyleSpec bodyStyle = new TextStyleSpec(
            0L,
            TypeScale.bodySize,
            TypeScale.bodyWeight,
            null,
            TypeScale.bodyFont,
            TypeScale.bodyTracking,
            null,
            null,
            TypeScale.bodyLineHeight,
            196441
    );
    public static final TextStyleSpec bodySmallStyle = new TextStyleSpec(
            0L,
            TypeScale.bodySmallSize,
            TypeScale.bodySmallWeight,
            null,
            TypeScale.bodySmallFont,
            TypeScale.bodySmallTracking,
            null,
            null,
            TypeScale.bodySmallLineHeight,
            196441
    );
    public static final TextStyleSpec captionStyle = new TextStyleSpec(
            0L,
            TypeScale.captionSize,
            TypeScale.captionWeight,
            null,
            TypeScale.captionFont,
            TypeScale.captionTracking,
            null,
            null,
            TypeScale.captionLineHeight,
            196441
    );
    /**
     * The label tier mirrors the body tier with large, plain and small variants, again read from
     * matching TypeScale fields with no shared base style.
     */
    public static final TextStyleSpec labelLargeStyle = new TextStyleSpec(
            0L,
            TypeScale.labelLargeSize,
            TypeScale.labelLargeWeight,
            null,
            TypeScale.labelLargeFont,
            TypeScale.labelLargeTracking,
            null,
            null,
            TypeScale.labelLargeLineHeight,
            196441
    );
    public static final TextStyleSpec labelStyle = new TextStyleSpec(
            0L,
            TypeScale.labelSize,
            TypeScale.labelWeight,
            null,
            TypeScale.labelFont,
            TypeScale.labelTracking,
            null,
            null,
            TypeScale.labelLineHeight,
            196441
    );
    public static final TextStyleSpec labelSmallStyle = new TextStyleSpec(
            0L,
            TypeScale.labelSmallSize,
            TypeScale.labelSmallWeight,
            null,
            TypeScale.labelSmallFont,
            TypeScale.labelSmallTracking,
            null,
            null,
            TypeScale.labelSmallLineHeight,
            196441
    );
    public static final TextStyleSpec overlineStyle = new TextStyleSpec(
            0L,
            TypeScale.overlineSize,
            TypeScale.overlineWeight,
            null,
            TypeScale.overlineFont,
            TypeScale.overlineTracking,
            null,
            null,
            TypeScale.overlineLineHeight,
            196441
    );
    /**
     * Component styles start here (button, menu and tooltip) and use the same slot layout as the
     * text roles. Their look is therefore set entirely through the button, menu and tooltip
     * entries in TypeScale.
     */
    public static final TextStyleSpec buttonStyle = new TextStyleSpec(
            0L,
            TypeScale.buttonSize,
            TypeScale.buttonWeight,
            null,
            TypeScale.buttonFont,
            TypeScale.buttonTracking,
            null,
            null,
            TypeScale.buttonLineHeight,
            196441
    );
    public static final TextStyleSpec menuStyle = new TextStyleSpec(
            0L,
            TypeScale.menuSize,
            TypeScale.menuWeight,
            null,
            TypeScale.menuFont,
            TypeScale.menuTracking,
            null,
            null,
            TypeScale.menuLineHeight,
            196441
    );
    /**
     * This is the last style in declaration order. Static finals initialize top to bottom, but
     * none of these fields reads another, so the order carries no dependency.
     */
    public static final TextStyleSpec tooltipStyle = new TextStyleSpec(
            0L,
            TypeScale.tooltipSize,
            TypeScale.tooltipWeight,
            null,
            TypeScale.tooltipFont,
            TypeScale.tooltipTracking,
            null,
            null,
            TypeScale.tooltipLineHeight,
            196441
    );
}
