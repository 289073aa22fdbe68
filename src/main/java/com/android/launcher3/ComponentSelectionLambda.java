/*
 * No-argument callback that confirms a selection. It reads the current HiddenAppsState, collects
 * the component of every app whose flag is true, and reports that list through onSelectionChanged.
 * It then pops the navigation back stack.
 */
package com.android.launcher3;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class ComponentSelectionLambda extends Lambda implements Function0 {
    public final Function1<List<ComponentName>, Unit> onSelectionChanged;
    public final NavController dismissCallback;
    public final State<HiddenAppsState> selectionState;
    
    public ComponentSelectionLambda(final Function1<? super List<ComponentName>, Unit> onSelectionChanged, final NavController dismissCallback, final State<HiddenAppsState> selectionState) {
        super(0);
        this.onSelectionChanged = (Function1<List<ComponentName>, Unit>) (Function1) onSelectionChanged;
        this.dismissCallback = dismissCallback;
        this.selectionState = selectionState;
    }
    
    @Override
    public final Object invoke() {
        // The state is read once per invocation, so the reported list reflects the selection at
        // the moment the callback runs.
        final Map<AppEntry, Boolean> selections = this.selectionState.getValue().apps;
        // Keep only the entries that are currently selected
        final LinkedHashMap m = new LinkedHashMap<>();
        for (Map.Entry entry : selections.entrySet()) {
            if ((Boolean) entry.getValue()) {
                m.put(entry.getKey(), entry.getValue());
            }
        }
        final Iterable iterable2 = m.keySet();
        // Initial capacity is the number of selected keys, because the key set is a collection; an
        // empty selection still produces an empty list that is reported.
        final ArrayList<ComponentName> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (AppEntry componentKey : (Iterable<AppEntry>) iterable2) {
            list.add(componentKey.getComponent());
        }
        this.onSelectionChanged.invoke(list);
        // The listener runs before navigating back, so it receives the list while this destination
        // is still on the back stack.
        this.dismissCallback.popBackStack();
        return Unit.INSTANCE;
    }
}
