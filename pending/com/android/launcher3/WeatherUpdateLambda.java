/*
 * Unpacks the PackedIntPair passed to the callback, stores a fresh PackedIntPair with the same
 * packed value as the view model's weather provider, then refreshes that view model.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WeatherUpdateLambda extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public WeatherUpdateLambda(WeatherViewModel weatherViewModel) {
        super(1);
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-PackedIntPair argument fails the cast, and a null one fails on the field read,
        // before any state changes.
        long intPair = ((PackedIntPair) value).packedValue;
        WeatherViewModel weatherViewModel = this.viewModel;
        // The provider is stored before refresh so the refresh sees the newly chosen value.
        weatherViewModel.weatherProvider$delegate.setValue(new PackedIntPair(intPair));
        weatherViewModel.refresh();
        return Unit.INSTANCE;
    }
}
