package com.android.launcher3;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/*
  Holds an owner and its data for the two callbacks it implements.
 */
public final class OwnedDataPair
  implements Workspace.ItemViewVisitor,
  DeferredTasks.Task {
    public final Object owner;
    public final Object data;

    /**
     * Which cast applies depends on the method that is called, so owner and data must match that
     * use.
     */
    public OwnedDataPair (Object owner, Object allowedResults) {
      this.owner = owner;
      this.data = allowedResults;
    }

    // Reports every entry of the map as an invalid payload
    @Override
    public final Object get() {
      PayloadReporter owner = (PayloadReporter) this.owner;
      Map<String, Integer> data = (Map) this.data;
      owner.getClass();

      // Each count is widened to a long and logged with the INVALID_PAYLOD reason and its key.
      for (Map.Entry<String, Integer> entry : data.entrySet()) {
        long value = entry.getValue();
        PayloadEvents.Reason INVALID_PAYLOD = PayloadEvents.Reason.INVALID_PAYLOD;
        String key = entry.getKey();
        owner.statsLogger.logEvent(value, INVALID_PAYLOD, key);
      }

      return null;
    }

    // Collects matching views whose item is in the collector's set; never stops the iteration
    @Override
    public final boolean accept(View view, ItemInfo info) {
      Workspace.ItemCollector collector = (Workspace.ItemCollector) this.owner;
      ArrayList<TrackedItemView> arrayList = (ArrayList) this.data;
      collector.getClass();
      // Only TrackedItemView instances are added, and only when the collector's items contain the
      // info.
      if ((view instanceof TrackedItemView) && collector.items.contains(info)) {
        arrayList.add((TrackedItemView) view);
      }

      return false;
    }
}
