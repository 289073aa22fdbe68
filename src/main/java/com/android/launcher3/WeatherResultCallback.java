/*
 * Retrofit callback for one weather request. A failed call or a response without a body goes to
 * the listener's onError. Otherwise the callback records the city id in the provider's preferences
 * and saves the timestamp, temperature and first condition code through the provider. It then
 * reads those values back to build the temperature text and icon passed to onSuccess, so the saves
 * must come before the reads.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import projekt.launcher.utils.weather.OwmWeatherProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherResultCallback implements Callback<WeatherResponse> {

    public final WeatherListener listener;
    public final String cityId;
    public final OwmWeatherProvider provider;

    public WeatherResultCallback(
            OwmWeatherProvider provider,
            String cityId,
            WeatherListener listener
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
        // Kotlin non-null checks: a null argument throws here, before the listener is called.
        Intrinsics.checkNotNullParameter(call, Strings.get(-9227496770334L));
        Intrinsics.checkNotNullParameter(t, Strings.get(-9248971606814L));

        listener.onError();
    }

    @Override
    public final void onResponse(
            Call<WeatherResponse> call,
            Response<WeatherResponse> box
    ) {
        Intrinsics.checkNotNullParameter(call, Strings.get(-9167367228190L));
        Intrinsics.checkNotNullParameter(box, Strings.get(-9188842064670L));

        final WeatherResponse result = box.body();

        // A response with no body, such as an error status, changes nothing and is reported to
        // the listener as an error.
        if (result != null) {
            final String apiKey = OwmWeatherProvider.apiKey;

            final OwmWeatherProvider owmWeatherProvider = provider;

            SharedPreferences sharedPreferences = owmWeatherProvider.getPreferences();
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, Strings.get(-9996295916318L));

            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, Strings.get(-10034950621982L));

            // Saves the requested city id and removes two other entries in a single edit.
            editor.putString(Strings.get(-10065015393054L), cityId);

            editor.remove(Strings.get(-10107965066014L));
            editor.remove(Strings.get(-10146619771678L));

            // commit() writes synchronously, so preferences are updated before the values below
            // are saved and the listener is told of success.
            editor.commit();

            OwmWeatherProvider.saveTimestamp(owmWeatherProvider, System.currentTimeMillis());
            OwmWeatherProvider.saveTemperature(owmWeatherProvider, result.getMain().getTemp());
            // Only the first condition is used, so the response must carry at least one or get(0)
            // throws.
            OwmWeatherProvider.saveWeatherCode(owmWeatherProvider, ((WeatherResponse.WeatherCondition) result.getConditions().get(0)).getCode());

            // The temperature shown comes from the stored value, not straight from the response;
            // checkNotNull throws if nothing was stored.
            final Double storedTemperature = owmWeatherProvider.getStoredTemperature();
            Intrinsics.checkNotNull(storedTemperature);

            double temperature = storedTemperature;
            String tempText = WeatherKt.formatTemperature(
                    owmWeatherProvider.context,
                    temperature
            );

            final Integer storedWeatherCode = owmWeatherProvider.getStoredWeatherCode();
            Intrinsics.checkNotNull(storedWeatherCode);

            // The icon is chosen from the stored condition code, which must also be non-null.
            Drawable icon = owmWeatherProvider.getWeatherIcon(storedWeatherCode);
            listener.onSuccess(tempText, icon);
        } else {
            listener.onError();
        }
    }
}
