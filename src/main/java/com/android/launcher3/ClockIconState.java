package com.android.launcher3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.Calendar;

/**
 * The layers of a live clock icon: the clock app's layer drawable, which of its layers are the
 * hour, minute and second hands, and the time the drawable shows before its levels are set. The
 * hands are turned by their drawable level.
 */
public final class ClockIconState {

    public Drawable drawable;
    public float scale = 1f;
    /**
     * -1 means the drawable has no such hand, and advance leaves that hand alone.
     */
    public int hourLayerIndex = -1;
    public int minuteLayerIndex = -1;
    public int secondLayerIndex = -1;
    public int defaultHour;
    public int defaultMinute;
    public int defaultSecond;

    private final Calendar time = Calendar.getInstance();

    /** The drawable as a layer drawable, or null when it isn't one. */
    public LayerDrawable getLayerDrawable() {
        return drawable instanceof LayerDrawable ? (LayerDrawable) drawable : null;
    }

    /** A copy with its own drawable, so that its hands turn on their own. */
    public ClockIconState build() {
        ClockIconState copy = new ClockIconState();
        copy.scale = scale;
        copy.hourLayerIndex = hourLayerIndex;
        copy.minuteLayerIndex = minuteLayerIndex;
        copy.secondLayerIndex = secondLayerIndex;
        copy.defaultHour = defaultHour;
        copy.defaultMinute = defaultMinute;
        copy.defaultSecond = defaultSecond;
        if (drawable != null && drawable.getConstantState() != null) {
            // mutate gives the copy state of its own, so setting its levels doesn't turn the
            // original's hands.
            copy.drawable = drawable.getConstantState().newDrawable().mutate();
        } else {
            // Without a constant state the copy shares the very same drawable, and its hands turn
            // with the original's.
            copy.drawable = drawable;
        }
        return copy;
    }

    /**
     * Sets the hands to the time now: the hour hand's level counts the minutes of the 12-hour
     * dial, the minute hand's the minutes of the hour, the second hand's tenths of seconds.
     * Whether a hand moved.
     */
    public boolean advance() {
        LayerDrawable layers = getLayerDrawable();
        if (layers == null) {
            return false;
        }
        time.setTimeInMillis(System.currentTimeMillis());
        // Offsets by the time the drawable already shows: with defaultHour 3 at 5 o'clock, (5 + 9)
        // % 12 gives 2, the hours the hand must turn.
        int hour = (time.get(Calendar.HOUR) + (12 - defaultHour)) % 12;
        int minute = (time.get(Calendar.MINUTE) + (60 - defaultMinute)) % 60;
        int second = (time.get(Calendar.SECOND) + (60 - defaultSecond)) % 60;
        // setLevel is true only when the layer reports a visible change, so false means no redraw
        // is needed.
        boolean changed = false;
        if (hourLayerIndex != -1
                && layers.getDrawable(hourLayerIndex).setLevel(hour * 60 + time.get(Calendar.MINUTE))) {
            changed = true;
        }
        if (minuteLayerIndex != -1
                && layers.getDrawable(minuteLayerIndex).setLevel(time.get(Calendar.HOUR) * 60 + minute)) {
            changed = true;
        }
        // Example: 42 seconds after the offset gives level 420.
        if (secondLayerIndex != -1 && layers.getDrawable(secondLayerIndex).setLevel(second * 10)) {
            changed = true;
        }
        return changed;
    }
}
