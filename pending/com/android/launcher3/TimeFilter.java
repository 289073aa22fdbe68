/*
 * Lets one timed item through at a time. matches accepts only while no time is held and records
 * the item's timestamp. resolveTargets drains the item up to that time and clears the held state.
 */
package com.android.launcher3;

public final class TimeFilter extends Fetcher<TimedItem<?>> {
    public ContinuationSink bucket;
    /**
     * -1 means no time is held, and any negative value counts as free.
     */
    public long lastTime = -1L;

    @Override
    public final boolean matches(Item owner) {
        TimedItem<?> item = (TimedItem<?>) owner;
        boolean timerRinging = lastTime < 0L;
        if (timerRinging) {
            // Lowers the item's earliest time to its timestamp when the timestamp is older.
            if (item.timestamp < item.earliest) {
                item.earliest = item.timestamp;
            }
            lastTime = item.timestamp;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final QYttkxtoyW1TcI0k[] resolveTargets(Item owner) {
        TimedItem<?> item = (TimedItem<?>) owner;
        long time = lastTime;
        lastTime = -1L;
        bucket = null;
        return item.drain(time);
    }
}
