/*
 * Maps a Room query to a SearchResult, and a MapInput to a MappedOutput.
 */
package com.android.launcher3;

import androidx.room.Query;

public interface ResultMapper {
    public abstract SearchResult mapToResult(Query query);

    public abstract MappedOutput mapWithContext(MapInput mapinput);
}
