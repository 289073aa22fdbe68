/*
 * Tracks which press and drag interactions are still in progress by mirroring an
 * InteractionSource2's interaction stream into a SnapshotList. collectInteractions suspends for as
 * long as the stream is collected, handing each value to SetUpdateCallback.
 */
package com.android.launcher3

class ThumbSetCollector(
    val interactionSource: InteractionSource2,
    val set: SnapshotList<Side>,
) {
    suspend fun collectInteractions() {
        interactionSource.interactions.collect(SetUpdateCallback(set))
    }

    // Adds started press and drag interactions to the list and removes them again once they end.
    class SetUpdateCallback(val set: SnapshotList<Side>): ValueCollector<Side> {

        override suspend fun applyChange(value: Side) {
            when (value) {
                is PressStart -> {
                    set.add(value)
                }
                is PressRelease -> {
                    // Release, stop and cancel events carry their starting interaction, so
                    // removing it undoes the earlier add. Value types not matched here leave the
                    // list unchanged.
                    set.remove(value.interaction)
                }
                is PressCancel -> {
                    set.remove(value.press)
                }
                is DragStart -> {
                    set.add(value)
                }
                is DragStop -> {
                    set.remove(value.interaction)
                }
                is DragCancel -> {
                    set.remove(value.interaction)
                }
            }
        }
    }
}
