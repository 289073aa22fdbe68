/*
 * Keeps the smartspace clock text current: onTimeChanged builds the time, the date or both from
 * two preferences, and a receiver calls it on each time broadcast. onVisibilityAggregated
 * registers that receiver when the view becomes visible and unregisters it when the view is
 * hidden, so the clock only listens while it can be seen.
 */
package projekt.launcher.views.smartspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.DateFormat;
import android.util.AttributeSet;

import java.util.Date;
import java.util.Locale;

import projekt.launcher.App;

/**
 * The smartspace's clock: the time and the date ("pref_smartspace_show_time",
 * "pref_smartspace_show_date"). While it is shown it follows the time broadcasts (each minute,
 * a set time, a new time zone).
 */
public class IcuDateTextView extends DoubleShadowTextView {
    private final BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTimeChanged();
        }
    };
    /**
     * Whether the receiver is registered; it pairs each register with one unregister, since
     * unregistering a receiver that isn't registered throws.
     */
    private boolean visible;

    public IcuDateTextView(Context context) {
        this(context, null);
    }

    public IcuDateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the time and date of now, as the preferences ask. */
    public void onTimeChanged() {
        Date now = new Date(System.currentTimeMillis());
        StringBuilder text = new StringBuilder();
        if (App.getPrefs().getBoolean("pref_smartspace_show_time", true)) {
            // This time format follows the user's 12 or 24 hour setting.
            text.append(android.text.format.DateFormat.getTimeFormat(getContext()).format(now));
        }
        if (App.getPrefs().getBoolean("pref_smartspace_show_date", true)) {
            // The separator goes in only after a time, so a date shown alone has none; with both
            // preferences off the text is empty.
            if (text.length() > 0) {
                text.append(" · ");
            }
            // An ICU skeleton gives the short weekday, short month and day, and the locale decides
            // their order.
            text.append(DateFormat.getInstanceForSkeleton("EEEMMMd", Locale.getDefault())
                    .format(now));
        }
        // A tick that changes nothing leaves the text and its description as they are.
        if (!text.toString().contentEquals(getText())) {
            setText(text);
            setContentDescription(text);
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (!visible && isVisible) {
            visible = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            getContext().registerReceiver(timeChangeReceiver, filter);
            // Fills in the text at once, because the next minute tick can be up to a minute away.
            onTimeChanged();
        } else if (visible && !isVisible) {
            getContext().unregisterReceiver(timeChangeReceiver);
            visible = false;
        }
    }
}
