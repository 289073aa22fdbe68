package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import projekt.launcher.utils.weather.OwmWeatherProvider;
import okhttp3.Call;

/**
 * Receives the result of one weather request for a single city and passes either an error or a
 * formatted temperature and icon to the listener.
 */
public final class WeatherResultCallback implements Callback<WeatherResponse> {

    public final WeatherUpdateListener listener;
    public final String cityId;
    public final OwmWeatherProvider provider;

    public WeatherResultCallback(
            OwmWeatherProvider provider,
            String cityId,
            WeatherWidget listener
    ) {
        this.provider = provider;
        this.cityId = cityId;
        this.listener = listener;
    }

    @Override
    public final void onFailure(
            Call<WeatherResponse> call,
            Throwable t
    ) {
        NullChecks.checkNotNullParameter(call, Strings.decode(-9227496770334L));
        NullChecks.checkNotNullParameter(t, Strings.decode(-9248971606814L));

        listener.onError();
    }

    @Override
    public final void onSuccess(
            Call<WeatherResponse> call,
            Box<WeatherResponse> box
    ) {
        NullChecks.checkNotNullParameter(call, Strings.decode(-9167367228190L));
        NullChecks.checkNotNullParameter(box, Strings.decode(-9188842064670L));

        final WeatherResponse result = box.value;

        // A success with no body changes nothing, so the listener is neither given weather nor
        // told of an error.
        if (result != null) {
            final String apiKey = OwmWeatherProvider.apiKey;

            final OwmWeatherProvider owmWeatherProvider = provider;

            SharedPreferences sharedPreferences = owmWeatherProvider.getPreferences();
            NullChecks.checkNotNullExpressionValue(sharedPreferences, Strings.decode(-9996295916318L));

            SharedPreferences.Editor editor = sharedPreferences.edit();
            NullChecks.checkNotNullExpressionValue(editor, Strings.decode(-10034950621982L));

            // The city id and the key removals are committed before the timestamp, temperature and
            // icon are saved through the provider, so this block lands first.
            editor.putString(Strings.decode(-10065015393054L), cityId);

            editor.remove(Strings.decode(-10107965066014L));
            editor.remove(Strings.decode(-10146619771678L));

            // commit() writes synchronously, so the following saves and reads start from the
            // updated preferences.
            editor.commit();

            OwmWeatherProvider.saveTimestamp(owmWeatherProvider, System.currentTimeMillis());
            OwmWeatherProvider.saveTemperature(owmWeatherProvider, result.getCurrent().getTemperature());
            // Throws if the forecast list is empty, because only the first entry's icon code is
            // used.
            OwmWeatherProvider.saveOptionalInt(owmWeatherProvider, ((ForecastEntry) result.getForecast().get(0)).getIconCode());

            // The values are read back from storage rather than taken from the response, so the
            // listener shows exactly what was persisted; a null read fails the check below.
            final Double storedTemperature = owmWeatherProvider.getStoredTemperature();
            NullChecks.checkNotNull(storedTemperature);

            double temperature = storedTemperature;
            String tempText = TemperatureFormatter.format(
                    owmWeatherProvider.context,
                    temperature
            );

            final Integer storedWeatherCode = owmWeatherProvider.getStoredWeatherCode();
            NullChecks.checkNotNull(storedWeatherCode);

            Drawable icon = owmWeatherProvider.getWeatherIcon(storedWeatherCode);
            listener.setWeather(tempText, icon);
        }
    }
}
