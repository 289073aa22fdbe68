package com.android.launcher3.appprediction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import com.android.launcher3.AnimatorSetBuilder;
import com.android.launcher3.GridProfile;
import com.android.launcher3.RectConsumer;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.FloatingHeaderView;
import com.android.launcher3.ActionCallbacks;
import com.android.launcher3.Launcher;

import java.util.Objects;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.appprediction.CustomAppPredictor;
import java.lang.Runnable;

public class PredictionsFloatingHeader extends FloatingHeaderView implements
        CustomAppPredictor.PredictorObserverHub.PredictorStateListener, RectConsumer {

    /**
     * The getter returns the stored field, not the view's alpha. The setter keeps the field and
     * contentView in step.
     */
    public static final android.util.Property<PredictionsFloatingHeader, Float> CONTENT_ALPHA =
            new Property<PredictionsFloatingHeader, Float>(Float.class, "contentAlpha") {

                @Override
                public Float get(PredictionsFloatingHeader header) {
                    return header.contentAlpha;
                }

                @Override
                public void set(PredictionsFloatingHeader header, Float contentAlpha) {
                    header.contentAlpha = contentAlpha;
                    header.contentView.setAlpha(contentAlpha);
                }
            };
    public final int topPadding;
    public final CustomAppPredictor.PredictorObserverHub observerHub;
    public float contentAlpha = 1f;
    public PredictionRowView predictionRow;
    public boolean predictionsEnabled;
    public final ActionCallbacks<Boolean> visibilityListeners = new ActionCallbacks<>();

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        topPadding = resources.getDimensionPixelSize(R.dimen.all_apps_header_top_padding);
        observerHub = ((CustomAppPredictor) Launcher.getLauncher(context).getPredictor()).observerHub;
    }

    @Override
    public final void onScrollOffsetChanged(int offset, int maxOffset) {
        // With maxOffset 300 and topPadding 40, any offset below 260 pins the row. Only an
        // unpinned row records the scroll offset.
        if (offset < maxOffset - topPadding) {
            predictionRow.pinned = true;
            predictionRow.refreshDisplay();
            return;
        }
        predictionRow.pinned = false;
        predictionRow.refreshDisplay();
        predictionRow.scrollOffset = offset;
        predictionRow.refreshDisplay();
    }

    @Override
    public final boolean hasPredictions() {
        return observerHub.hasPredictions();
    }

    @Override
    public final void refreshRow() {
        PredictionRowView predictionRow = this.predictionRow;
        // This throws before posting if onFinishInflate has not yet assigned the row.
        Objects.requireNonNull(predictionRow);
        post(predictionRow::applyPredictionApps);
    }

    public final void setDividerEnabled(boolean isEnabled) {
        PredictionRowView predictionRowView = this.predictionRow;
        // Here 2 means the divider is shown and 1 means hidden. Bottom padding is added only for
        // 2.
        predictionRowView.dividerState = isEnabled ? 2 : 1;
        int paddingBottom = predictionRowView.dividerState == 2 ? predictionRowView.getResources().getDimensionPixelSize(R.dimen.all_apps_prediction_row_divider_height) : 0;
        predictionRowView.setPadding(predictionRowView.getPaddingLeft(), predictionRowView.getPaddingTop(), predictionRowView.getPaddingRight(), paddingBottom);
    }

    @Override
    public final void animateVisibility(boolean isVisible, boolean visible, AnimatorSetBuilder builder, Interpolator interpolator) {
        // The predictions are refreshed only on a change from true to false, and only while
        // predictions are enabled.
        if (isVisible && !visible && this.predictionsEnabled) {
            Launcher.getLauncher(this.getContext()).getPredictor().refresh();
        }
        this.visible = visible;
        builder.setFloat(this, CONTENT_ALPHA, visible ? 1f : 0f, interpolator);
        PredictionRowView predictionRowView = this.predictionRow;
        // A fully transparent row jumps straight to its offset instead of animating there.
        boolean hasVisibleItems = predictionRowView.getAlpha() > 0.0f;
        // The offset is hiddenOffset when isVisible is false. Otherwise it is shownOffset when
        // visible, or 0 when not.
        int offset = isVisible ? (visible ? predictionRowView.shownOffset : 0) : predictionRowView.hiddenOffset;
        if (!hasVisibleItems) {
            predictionRowView.setRowOffset(offset);
        } else {
            builder.setInt(predictionRowView, PredictionRowView.ROW_TRANSLATION_Y, offset, interpolator);
        }
        android.util.Property<View, Float> alpha = View.ALPHA;
        builder.setFloat(predictionRowView.dividerView, alpha, isVisible && !visible ? 1.0f : 0.0f, interpolator);
        builder.setFloat(predictionRowView.contentView, alpha, isVisible ? 1.0f : 0.0f, interpolator);
    }

    @Override
    public final void onAppsUpdated(AllAppsContainerView.AppsViewListener[] appsViewListeners, boolean animated) {
        boolean predictionsEnabled = this.hasPredictions();
        // The parent header is set before updateVisibility so the row can reach this header.
        this.predictionRow.parentHeader = this;
        if (predictionsEnabled != this.predictionRow.predictionsEnabled) {
            this.predictionRow.predictionsEnabled = predictionsEnabled;
            this.predictionRow.updateVisibility();
        }
        this.refreshPredictionState();
        // The row state is brought up to date before the superclass handles the update.
        super.onAppsUpdated(appsViewListeners, animated);
    }

    @Override
    public final void accept(Rect insets) {
        GridProfile grid = Launcher.getLauncher(this.getContext()).deviceProfile;
        // Only the left and right padding come from the grid. The row's top and bottom padding are
        // kept.
        int sidePadding = grid.workspaceSideMargin + grid.edgeMargin;
        this.predictionRow.setPadding(sidePadding, this.predictionRow.getPaddingTop(), sidePadding, this.predictionRow.getPaddingBottom());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This observer is removed in onDetachedFromWindow, and the preference collection is
        // cancelled there too.
        this.observerHub.addObserver(this);
        refreshRow();
        kotlinx.coroutines.flow.Flow<Boolean> showPredictions = App.instance.getPreferences().showPredictions.asFlow();
        visibilityListeners.collect(showPredictions, new ActionCallbacks.ActionListener<Boolean>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onResult(Boolean enabled) {
                applyState(enabled);
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.observerHub.removeObserver(this);
        visibilityListeners.cancelAll();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.predictionRow = findViewById(R.id.prediction_row);
        // The row reads predictions from the same hub this header observes.
        this.predictionRow.predictorHub = observerHub;
    }

    public final void refreshPredictionState() {
        boolean isPredictorEnabled = hasPredictions();
        PredictionRowView predictionRowView = this.predictionRow;
        if (isPredictorEnabled != predictionRowView.predictionsEnabled) {
            // Prediction availability changed, so the row updates its visibility
            predictionRowView.predictionsEnabled = isPredictorEnabled;
            predictionRowView.updateVisibility();
        }

        rowPinned = this.predictionRow.shouldPin();
        // The divider follows the showPredictions preference.
        setDividerEnabled(App.instance.getPreferences().showPredictions.get());
    }
}
