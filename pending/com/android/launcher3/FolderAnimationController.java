/*
 * Builds one AnimatorSet that moves a folder between its icon's preview bounds and its full open
 * layout, in the direction chosen by isOpening. The constructor caches the folder's views, the
 * scaled expand duration, delays, interpolators and background color. createAnimation then works
 * out the icon geometry in drag-layer coordinates. It adds animators for the folder's translation,
 * scale, background color, labels, alpha, reveal clip and Z, then per-item translation and scale
 * for the preview items. createFloatAnimator swaps start and end when closing, so each value is
 * written once, as the collapsed state and then the open state.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.Property;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;
import com.android.launcher3.views.BaseDragLayer;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

public final class FolderAnimationController {
    public final Interpolator folderInterpolator;
    public final int folderDelay;
    public final Interpolator largeCloseInterpolator;
    public final Interpolator largeOpenInterpolator;
    /**
     * Scratch holder that computePreviewItem refills for each preview item; its values are read at
     * once, before the next loop pass overwrites them.
     */
    public final PreviewItemParams tempPoint = new PreviewItemParams(0.0f, 0.0f, 0.0f);
    public final int backgroundColor;
    public final Folder folder;
    public final FolderPagedView contentPager;
    public final GradientDrawable background;
    public final FolderIcon folderIcon;
    public final PreviewBackground deviceProfile;
    public final Context context;
    public final int expandDuration;
    public final boolean isOpening;
    public final Launcher dragLayerHelper;

    public FolderAnimationController(Folder folder, boolean isOpening) {
        this.folder = folder;
        this.contentPager = folder.content;
        this.background = (GradientDrawable) folder.getBackground();
        this.folderIcon = folder.folderIcon;
        this.deviceProfile = folderIcon.previewBackground;
        this.context = folder.getContext();
        this.dragLayerHelper = folder.launcher;
        this.isOpening = isOpening;

        Resources res = contentPager.getResources();
        int duration = res.getInteger(R.integer.config_materialFolderExpandDuration);
        // The resource duration times the global duration scale, truncated to int; every animator
        // passed through addAnimator gets this length.
        this.expandDuration =
                (int) (duration * AnimationConfig.getDurationScale());

        this.folderDelay = res.getInteger(R.integer.config_folderDelay);
        this.folderInterpolator = AnimationUtils.loadInterpolator(context, R.interpolator.folder_interpolator);
        this.largeOpenInterpolator = AnimationUtils.loadInterpolator(context, R.interpolator.large_folder_preview_item_open_interpolator);
        this.largeCloseInterpolator = AnimationUtils.loadInterpolator(context,R.interpolator.large_folder_preview_item_close_interpolator);
        this.backgroundColor = ActionCallbacks.resolveColor(ThemeCenter.createBackgroundScope()).intValue();
    }

    /**
     * Gives the animator expandDuration and adds it to the set. Any duration set before this call
     * is replaced, so per-item changes must come after it, as the stagger code below does.
     */
    public final void addAnimator(AnimatorSet set, Animator anim) {
        anim.setStartDelay(anim.getStartDelay());
        anim.setDuration(expandDuration);
        set.play(anim);
    }

    public final AnimatorSet createAnimation() {
        Folder folder = this.folder;
        BaseDragLayer.LayoutParams lp = (BaseDragLayer.LayoutParams) folder.getLayoutParams();

        PreviewLayoutRule presetLayout = folderIcon.previewLayoutRule;
        PreviewBackground dp = deviceProfile;

        Rect iconPosition = new Rect();
        ArrayList previewItems = folderIcon.getPreviewItemsOnPage(0);

        float viewScale = dragLayerHelper.dragLayer.getDescendantRectRelativeToSelf(folderIcon, iconPosition);
        int scaledRadius = dp.getScaledRadius();
        float containerSize = scaledRadius * 2 * viewScale;

        // Scale for the preview's item count; the target size is the icon size that many preview
        // items get.
        float previewSize = presetLayout.scaleForItem(previewItems.size());
        float targetPreviewSize = presetLayout.iconSize * previewSize;
        // Ratio of a preview icon to a full item icon, times the drag-layer scale; it reads the
        // first preview item, so an empty page 0 throws.
        float finalScale = targetPreviewSize / ((BubbleTextView) previewItems.get(0)).iconSize * viewScale;

        // Opening starts shrunk to preview size and closing starts at full size; the pivot is at
        // the top-left so the translation below lines the folder's corner up with the preview.
        float animatingParentScale = isOpening ? finalScale : 1f;
        folder.setScaleX(animatingParentScale);
        folder.setScaleY(animatingParentScale);
        folder.setPivotX(0);
        folder.setPivotY(0);

        int gapBetweenCenterAndPreviewXPos = (int) (targetPreviewSize / 2);
        // In RTL the gap is measured from the scaled folder's right edge: the scaled width minus
        // the preview circle's size minus the LTR gap.
        if (AnimationConfig.isRtl(context.getResources())) {
            gapBetweenCenterAndPreviewXPos =
                    (int) (lp.width * finalScale - containerSize - gapBetweenCenterAndPreviewXPos);
        }

        int paddingLeft = (int) ((folder.getPaddingLeft() + contentPager.getPaddingLeft()) * finalScale);
        // Top-left where the scaled folder must sit so its content padding lands on the preview
        // circle in the icon.
        int previewOffsetX = (int) (iconPosition.left + dp.getOffsetX() - paddingLeft
                - gapBetweenCenterAndPreviewXPos);

        int paddingTop = (int) ((folder.getPaddingTop() + contentPager.getPaddingTop()) * finalScale);
        int previewOffsetY = (int) (iconPosition.top + dp.getOffsetY() - paddingTop);

        // Difference from the folder's layout position, used as the collapsed translation.
        float startX = previewOffsetX - lp.x;
        float startY = previewOffsetY - lp.y;

        // The translucent alpha scales with colorMultiplier and is capped at 225; for example, 1.0
        // gives 160, and 1.5 gives 240, which is capped to 225.
        float pillAlpha = Math.min(225f, 160f * dp.colorMultiplier);
        int translucentBg = ColorHelper.withAlpha(backgroundColor, (int)pillAlpha);

        // The color animates from translucent to opaque when opening and back when closing; it is
        // set now so the first frame matches.
        int startBgColor = isOpening ? translucentBg : backgroundColor;
        int endBgColor = isOpening ? backgroundColor : translucentBg;
        background.setColor(startBgColor);

        // Preview circle bounds in unscaled folder coordinates; the scaled offsets are divided by
        // finalScale because the folder is drawn at that scale.
        Rect startRect = new Rect(
                Math.round((gapBetweenCenterAndPreviewXPos + paddingLeft) / finalScale),
                Math.round(paddingTop / finalScale),
                Math.round((gapBetweenCenterAndPreviewXPos + paddingLeft + containerSize) / finalScale),
                Math.round((paddingTop + containerSize) / finalScale));

        Rect endRect = new Rect(0, 0, lp.width, lp.height);

        float initialRadius = AnimationConfig.hasCornerRadiusApi
                ? AndroidApiKt.getCornerRadius(background)
                : context.getResources().getDimension(R.dimen.bg_round_rect_radius);

        AnimatorSet anim = AnimatorHelper.createAnimatorSet();
        // One listener instance is shared by every item label animator below.
        PropertyResetListener preview = new PropertyResetListener<>(BubbleTextView.TEXT_ALPHA_PROPERTY, 1f);

        ((ArrayList<BubbleTextView>) folder.getItemsOnPage(folder.content.currentPage))
                .forEach(item -> {
                    // Items whose text is not visible get no label animator.
                    if (!item.shouldTextBeVisible()) {
                        return;
                    }
                    if (isOpening) {
                        // When opening, the label is hidden first so its alpha animator starts
                        // from hidden.
                        item.setTextVisibility(false, false);
                    }
                    Animator itemAnim = item.createTextAlphaAnimator(isOpening);
                    itemAnim.addListener(preview);
                    addAnimator(anim, itemAnim);
                });

        addAnimator(anim,
                createFloatAnimator(folder, View.TRANSLATION_X, startX, 0.0f));
        addAnimator(anim,
                createFloatAnimator(folder, View.TRANSLATION_Y, startY, 0.0f));
        addAnimator(anim,
                createFloatAnimator(folder, AnimatorHelper.SCALE_PROPERTY, 
                        finalScale, 1.0f));

        addAnimator(anim, isOpening
                ? ObjectAnimator.ofArgb(background, "color", new int[]{startBgColor, endBgColor})
                : ObjectAnimator.ofArgb(background, "color", new int[]{startBgColor, endBgColor}));

        // The icon's name fades in the opposite direction to the folder's item labels.
        addAnimator(anim, folderIcon.folderName.createTextAlphaAnimator(!isOpening));

        // The alpha fade runs only when the info is a mask or has a folder icon.
        if (folder.info.isMask || folder.info.folderIcon != null) {
            addAnimator(anim, createFloatAnimator(
                    folder, View.ALPHA, 0.0f, 1.0f));
        }

        // Clip the folder from the icon preview bounds to its full bounds.
        addAnimator(anim, FolderShape.current
                .createRevealAnimator(folder, startRect, endRect, initialRadius, !isOpening));

        int revealDuration = expandDuration / 2;

        // This Z animator is played directly, not through addAnimator, so it keeps half the
        // duration: the second half when opening, the first half when closing.
        ObjectAnimator revealAnim = createFloatAnimator(
                folder, View.TRANSLATION_Z, -folder.getElevation(), 0f);
        revealAnim.setStartDelay(isOpening ? revealDuration : 0);
        revealAnim.setDuration(revealDuration);
        anim.play(revealAnim);

        // Whatever the direction, the end leaves the folder at identity translation and scale.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                folder.setTranslationX(0.0f);
                folder.setTranslationY(0.0f);
                folder.setTranslationZ(0.0f);
                folder.setScaleX(1.0f);
                folder.setScaleY(1.0f);
            }
        });

        // Applies only to animators already in the set; the preview item animators added later
        // keep the interpolator chosen for them.
        anim.getChildAnimations().forEach(anix -> anix.setInterpolator(folderInterpolator));

        // Offset from the scaled circle's edge to the preview area's edge: half the difference
        // between the two sizes.
        int centerOffset = scaledRadius - dp.previewSize / 2;
        // Preview-to-full scale without the drag-layer factor, used to map preview coordinates
        // into the folder's unscaled space.
        float iconViewScale = finalScale / viewScale;
        int xDistanceFromIcon = gapBetweenCenterAndPreviewXPos + centerOffset;
        int yDistanceFromIcon = centerOffset;

        PreviewLayoutRule iconLayout = folderIcon.previewLayoutRule;
        // On the first page the real preview count lays out the items; on other pages, that page's
        // items are laid out as a four-item preview.
        boolean isPreview = folder.content.currentPage == 0;
        List<BubbleTextView> itemsInPreview = 
                isPreview ? folderIcon.getPreviewItemsOnPage(0) 
                        : folderIcon.getPreviewItemsOnPage(folder.content.currentPage);
        int numItemsInPreview = itemsInPreview.size();
        // The stagger delay is doubled when closing.
        int iconStartDelay = folderDelay * (isOpening ? 1 : 2);
        
        int numItems = isPreview ? numItemsInPreview : 4;

        // Folders of four items or fewer use the common interpolator; larger ones choose an
        // interpolator by direction.
        Interpolator interpolator =
                folder.getItemCount() <= 4
                ? folderInterpolator
                : isOpening ? largeOpenInterpolator : largeCloseInterpolator;

        ShortcutContainer firstPage = contentPager.getPageAt(0).shortcutsAndWidgets;
        for (int i = 0; i < numItemsInPreview; i++) {
            BubbleTextView child = itemsInPreview.get(i);
            CellLayout.LayoutParams cellLp = (CellLayout.LayoutParams) child.getLayoutParams();
            // Each child is locked to the grid and passed through setupLp on page 0's container
            // before its cell params are read below.
            cellLp.lockedToGrid = true;

            firstPage.setupLp(child);

            // Recomputed for each item with numItems, overwriting the earlier values that were
            // used for the folder's own scale.
            previewSize = iconLayout.scaleForItem(numItems);
            targetPreviewSize = iconLayout.iconSize * previewSize;
            float cellScale = targetPreviewSize / itemsInPreview.get(i).iconSize;

            // The item's start scale relative to the folder's unscaled space; it is used only when
            // opening, since closing starts at 1.
            float scaleRelativeToDragLayer = cellScale / iconViewScale;
            child.setScaleX(isOpening ? scaleRelativeToDragLayer : 1f);
            child.setScaleY(isOpening ? scaleRelativeToDragLayer : 1f);

            // Fills tempPoint with the i-th position in a preview of numItems items.
            iconLayout.computePreviewItem(i, numItems, tempPoint);

            // Half the scaled gap between cell width and icon width, which centers the icon
            // horizontally; for example, width 100, icon 60 and scale 0.5 give 10.
            int previewItemYOffset = (int) ((cellLp.width - child.iconSize)
                    * cellScale) / 2;

            // Preview position relative to the icon, converted to folder units by dividing by
            // iconViewScale.
            int toTransX = (int) ((tempPoint.transX - previewItemYOffset
                    + xDistanceFromIcon) / iconViewScale);
            int toTransY = (int) ((yDistanceFromIcon + tempPoint.transY) 
                    / iconViewScale);

            // Collapsed offsets from the cell's grid position; the item animates from these to
            // zero when opening and back when closing.
            float dx = toTransX - cellLp.x;
            float dy = toTransY - cellLp.y;

            ObjectAnimator a = createFloatAnimator(
                    child, View.TRANSLATION_X, dx, 0.0f);
            a.setInterpolator(interpolator);
            addAnimator(anim, a);

            ObjectAnimator b = createFloatAnimator(
                    child, View.TRANSLATION_Y, dy, 0.0f);
            b.setInterpolator(interpolator);
            addAnimator(anim, b);

            ObjectAnimator c = createFloatAnimator(
                    child, AnimatorHelper.SCALE_PROPERTY, 
                    scaleRelativeToDragLayer, 1.0f);
            c.setInterpolator(interpolator);
            addAnimator(anim, c);

            // Large folders stagger their preview items.
            if (folder.getItemCount() > 4) {
                if (isOpening) {
                    a.setStartDelay(iconStartDelay);
                    b.setStartDelay(iconStartDelay);
                    c.setStartDelay(iconStartDelay);
                }
                
                a.setDuration(a.getDuration() - iconStartDelay);
                b.setDuration(b.getDuration() - iconStartDelay);
                c.setDuration(c.getDuration() - iconStartDelay);
            }
            
            // Each item gets its own listener carrying its offsets and its start scale.
            anim.addListener(new PreviewItemAnimListener(this, child, dx, dy, scaleRelativeToDragLayer));
        }
        return anim;
    }

    /**
     * Values are given as collapsed, then open; closing reverses them so the same arguments serve
     * both directions.
     */
    public final ObjectAnimator createFloatAnimator(View target, Property prop, float startVal, float endVal) {
        if (isOpening) {
            return ObjectAnimator.ofFloat(target, prop, new float[]{startVal, endVal});
        } else {
            return ObjectAnimator.ofFloat(target, prop, new float[]{endVal, startVal});
        }
    }
}
