package com.android.launcher3;

import com.google.firebase.installations.StateListener;

// Listener that updates a StateHost's mode and position.
public final class StateController implements StateListener {
    public final StateHost host;

    public StateController(StateHost host) {
        this.host = host;
    }

    // Clears the host's state.
    @Override
    public final void startNode() {
        // Clearing the state and then notifying with null keeps observers in step with the cleared
        // host.
        StateHost.setState(host, null);
        StateHost.notifyChanged(host, null);
    }

    // Switches the host to cursor mode and publishes the current clock position.
    @Override
    public final void refresh() {
        StateHost.setState(host, Mode.Cursor);
        // The clock is read before the value is published, so the flow holds the position at the
        // moment of refresh.
        long mediaTime = Clock.toTime(host.readClock(true));
        ValueMapper vector = host.stateFlow;
        Vec2 vec2 = new Vec2(mediaTime);
        vector.setValue(vec2);
    }

    // Adds the moved distance and moves the host to the matching position.
    @Override
    public final void onPositionChanged(
        long n
    ) {
        // Moves accumulate in currentTime, which onTimeSet resets to zero, so the offset is always
        // relative to the last recorded start.
        host.currentTime = Vec2.add(host.currentTime, n);
        TimelinePosition timelinePosition = host.timeline;
        if (timelinePosition != null) {
            ValueRemapper node = timelinePosition.startNode();
            if (node != null) {
                TimeConverter converter = node.timeline;
                if (converter != null) {
                    // The absolute position is the start plus the accumulated offset, for example
                    // a start of 100 and a total move of 20 gives 120.
                    long currentPosition = Vec2.add(host.startTime, host.currentTime);
                    Vec2 vec = new Vec2(currentPosition);
                    ValueMapper stateFlow = host.stateFlow;
                    stateFlow.setValue(vec);
                    OffsetMapper offsetMapper = host.offsetMapper;
                    // The value is read back from the flow, so the index is computed from what the
                    // flow now holds.
                    Vec2 value = (Vec2) stateFlow.getValue();
                    int index = offsetMapper.map(converter.indexAt(value.packedValue));
                    // A range with equal start and end marks a single position at the mapped
                    // index.
                    long range = RangePacker.pack(index, index);
                    // Nothing to do when the position did not change.
                    if (RangeValues.areEqual(range,
                            host.endNode().range)) {
                        return;
                    }
                    EventDispatcher dispatcher = host.dispatcher;
                    if (dispatcher != null) {
                        // The dispatcher is optional; when it is null the host still navigates.
                        dispatcher.dispatch(9);
                    }
                    // The range is clamped to the end node's timeline before navigation, so the
                    // navigator never receives a position outside it.
                    host.navigator.invoke(
                            StateHost.clampToBounds(
                                    host.endNode().timeline,
                                    range
                            )
                    );
                }
            }
        }
    }


    // No action on cancel.
    @Override
    public final void onCancel() {
    }

    // Records the start position and switches to cursor mode.
    @Override
    public final void onTimeSet(long time) {
        long mediaTime = Clock.toTime(host.readClock(true));
        // The start is stored before currentTime is reset, so later moves add to this position.
        host.startTime = mediaTime;
        Vec2 startTimeVec = new Vec2(mediaTime);
        host.stateFlow.setValue(startTimeVec);
        host.currentTime = Vec2.ZERO;
        host.modeFlow.setValue(Mode.Cursor);
    }

    // Clears the host's state.
    @Override
    public final void onRetry() {
        // Retry leaves the host in the same cleared state as startNode.
        StateHost.setState(host, null);
        StateHost.notifyChanged(host, null);
    }
}
