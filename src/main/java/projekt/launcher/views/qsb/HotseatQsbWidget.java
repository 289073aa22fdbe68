package projekt.launcher.views.qsb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.launcher3.BaseSearchBarView;
import com.android.launcher3.InteractionType;
import com.android.launcher3.QsbResultReceiver;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * The search bar of the dock (and of the first desktop page): a tap asks the search app to open
 * its search over the bar (an ordered broadcast that {@link QsbResultReceiver} answers), the mic
 * starts voice search, and the mic shows the assistant's icon.
 */
public class HotseatQsbWidget extends BaseSearchBarView {

    /** The search app's package, which takes the bar's search broadcast. */
    public static final String SEARCH_PACKAGE = "com.google.android.googlequicksearchbox";

    /** The search was handed to the search app while the launcher had focus. */
    public boolean pendingFocus;
    /** The bar is to be shown again when the search app is done. */
    public boolean needsRefresh;

    public HotseatQsbWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = ContextCompat.getColor(context, R.color.search_bar_background);
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered on detach, so a detached bar gets no
        // preference changes.
        App.getPrefs().registerOnSharedPreferenceChangeListener(this);
        // Sets the mic icon now, since no preference change may ever arrive.
        onAssistantChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        App.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == this) {
            // Sent ordered so that QsbResultReceiver gets the result after the search app has had
            // the broadcast. Only taps on the bar itself send it.
            getContext().sendOrderedBroadcast(getSearchIntent(), null,
                    new QsbResultReceiver(this), null, 0, null, null);
        }
    }

    /** The search app's intent: its search opens over the bar's bounds. */
    public Intent getSearchIntent() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // These are the bar's bounds in window coordinates. inset() applies the left padding to
        // both sides and the top padding to top and bottom. For example, a 300x48 bar at (20, 900)
        // with 8px padding becomes (28, 908, 312, 940).
        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        bounds.offset(location[0], location[1]);
        bounds.inset(getPaddingLeft(), getPaddingTop());
        Intent intent = new Intent("com.google.nexuslauncher.FAST_TEXT_SEARCH");
        intent.setSourceBounds(bounds);
        if (micIconView != null && micIconView.getVisibility() != VISIBLE) {
            // Tells the search app that the bar's mic isn't shown.
            intent.putExtra("source_mic_alpha", 0f);
        }
        // Setting the package limits delivery to the search app.
        return intent.setPackage(SEARCH_PACKAGE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /** No search app answers: the drawer opens with its own search. */
    public void launchFallback() {
        // Opens the drawer first, so that its search box is on screen to take focus.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        View input = launcher.appsView.searchBar.findViewById(R.id.search_box_input);
        input.requestFocus();
    }

    /** Shows the bar again once the search app has taken the search. */
    public void updateState(boolean visible, boolean animate) {
        // Acts only once per refresh. needsRefresh is cleared here, and later calls do nothing
        // until it is set again.
        if (!needsRefresh) {
            return;
        }
        needsRefresh = false;
        float alpha = visible ? 1f : 0f;
        if (animate) {
            animate().alpha(alpha);
        } else {
            setAlpha(alpha);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // pendingFocus acts only once: it is cleared on the first loss of window focus after it
        // was set.
        if (!hasWindowFocus && pendingFocus) {
            pendingFocus = false;
            needsRefresh = true;
            updateState(true, true);
        }
    }

    /** The mic shows the assistant's icon, or the plain mic when no assistant is set. */
    @Override
    public void onAssistantChanged() {
        Drawable icon = getAssistantIcon();
        ImageView mic = findViewById(R.id.mic_icon);
        if (icon == null) {
            // No assistant icon, so the plain mic is shown.
            mic.setImageResource(R.drawable.ic_mic);
        } else {
            mic.setImageDrawable(icon);
        }
    }

    @Override
    public void prepareSearchBar() {
    }

    @Override
    public int getSearchBarWidth(int launcherWidth) {
        // The launcher's width minus this bar's left and right padding.
        return launcherWidth - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public int getSearchBarMicSpacing() {
        return launcher.deviceProfile.columns;
    }
}
