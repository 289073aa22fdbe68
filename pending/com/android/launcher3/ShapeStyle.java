/*
 * Immutable record of one node's drawing attributes plus its id, depth and parentId, which links
 * it to other records held in a registry. describe renders a multi-line text summary, resolving
 * parent names through the registry and printing only the sections that have content; toString
 * calls it with an empty indent.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composition;

public final class ShapeStyle {
	public final Composition registry;
	public final long parentId;
	public final int backgroundColor;
	public final int height;
	public final int width;
	public final String name;
	public final float cornerX;
	public final float cornerY;
	public final int paddingLeft;
	public final int paddingTop;
	public final ShadowStyle shadow;
	public final LineStyle lineStyle;
	public final List<TargetRequest> masks;
	public final OverlayStyle overlay;
	public final MotionConfig brush;
	public final List<DashInterval<Float>> dashIntervals;
	public final int strokeCap;
	public final List<AnimationSpecFactory> shapes;
	public final boolean visible;
	public final TransformStyle transform;
	public final ClipStyle clip;
	public final String label;
	public final long id;
	public final int depth;

	/**
	 * Lists are stored as passed in, so later changes made by the caller show through this record.
	 */
	public ShapeStyle(List<AnimationSpecFactory> shapes, Composition registry, String name, long id, int depth,
			long parentId,
			String label,
			List<TargetRequest> masks, MotionConfig brush, int width, int height, int backgroundColor, float cornerX,
			float cornerY, int paddingLeft, int paddingTop, LineStyle lineStyle,
			ShadowStyle shadow, List<DashInterval<Float>> dashIntervals, int strokeCap,
			OverlayStyle overlay, boolean visible, ClipStyle clip, TransformStyle transform) {
		this.shapes = shapes;
		this.registry = registry;
		this.name = name;
		this.id = id;
		this.depth = depth;
		this.parentId = parentId;
		this.label = label;
		this.masks = masks;
		this.brush = brush;
		this.width = width;
		this.height = height;
		this.backgroundColor = backgroundColor;
		this.cornerX = cornerX;
		this.cornerY = cornerY;
		this.paddingLeft = paddingLeft;
		this.paddingTop = paddingTop;
		this.lineStyle = lineStyle;
		this.shadow = shadow;
		this.dashIntervals = dashIntervals;
		this.strokeCap = strokeCap;
		this.overlay = overlay;
		this.visible = visible;
		this.clip = clip;
		this.transform = transform;
	}

	public final String describe(String indent) {
		final StringBuilder builder = ConstraintHelper.newBuilder(indent);
		builder.append(this.name).append("\n");

		// Walk up the parent chain through the registry
		ShapeStyle nodeRecord = this.registry.findById(this.parentId);
		// Parents are listed nearest first: if the parent is B and B's parent is A, the line reads
		// "Parents: B->A". The loop ends only when findById returns null, so the parent chain must
		// terminate.
		if (nodeRecord != null) {
			builder.append("\t\tParents: ");
			while (true) {
				builder.append(nodeRecord.name);
				nodeRecord = this.registry.findById(nodeRecord.parentId);
				if (nodeRecord == null) {
					break;
				}

				builder.append("->");
			}

			builder.append(indent).append("\n");
		}

		// Only the number of masks is printed, not their contents.
		if (!this.masks.isEmpty()) {
			builder.append(indent).append("\tMasks: ").append(this.masks.size()).append("\n");
		}

		// Skipped when either dimension is zero; width 100, height 50 and color 0xFF00FF00 print
		// "Background: 100x50 FF00FF00", and Locale.US keeps the digits ASCII.
		if (this.width != 0 && this.height != 0) {
			builder.append(indent).append(String.format(Locale.US, "\tBackground: %dx%d %X\n", this.width, this.height,
					this.backgroundColor));
		}

		if (!this.shapes.isEmpty()) {
			builder.append(indent).append("\tShapes:\n");
			// Each shape is printed through its own toString.
			for (Object shape : this.shapes) {
				builder.append(indent).append("\t\t").append(shape).append("\n");
			}
		}
		return builder.toString();
	}

	@Override
	public final String toString() {
		return this.describe("");
	}
}
