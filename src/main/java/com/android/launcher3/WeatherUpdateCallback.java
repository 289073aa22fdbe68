package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import projekt.launcher.utils.weather.OwmWeatherProvider;
import okhttp3.Call;

/**
 * Handles one weather request: on success stores the location, timestamp, temperature and
 * condition code, then tells the listener; any failure ends in onWeatherUnavailable.
 */
public final class WeatherUpdateCallback implements ResponseCallback<WeatherResponse> {
   public final WeatherLocation location;
   public final WeatherListener listener;
   public final OwmWeatherProvider provider;

   public WeatherUpdateCallback(OwmWeatherProvider provider, WeatherLocation location, WeatherUpdateListener listener) {
      this.provider = provider;
      this.location = location;
      this.listener = listener;
   }

   @Override
   public void onFailure(Call<WeatherResponse> call, Throwable error) {
      KotlinIntrinsics.checkNotNullParameter(call, StringDecoder.decode(-9356345789214L));
      KotlinIntrinsics.checkNotNullParameter(error, StringDecoder.decode(-9377820625694L));
      this.listener.onWeatherUnavailable();
   }

   @Override
   public void onSuccess(Call<WeatherResponse> call, Box<WeatherResponse> response) {
      KotlinIntrinsics.checkNotNullParameter(call, StringDecoder.decode(-9257561541406L));
      KotlinIntrinsics.checkNotNullParameter(response, StringDecoder.decode(-9279036377886L));
      HttpResult status = response.status;
      boolean successful = status.isSuccessful();
      Object body = response.value;
      // A successful response with a null body falls through and notifies the listener of nothing.
      if (successful) {
         WeatherResponse weather = (WeatherResponse)body;
         if (weather != null) {
            String apiKey = OwmWeatherProvider.apiKey;
            OwmWeatherProvider weatherProvider = this.provider;
            SharedPreferences preferences = weatherProvider.getPreferences();
            KotlinIntrinsics.checkNotNullExpressionValue(preferences, StringDecoder.decode(-10271173823262L));
            SharedPreferences.Editor editor = preferences.edit();
            KotlinIntrinsics.checkNotNullExpressionValue(editor, StringDecoder.decode(-10309828528926L));
            String key = StringDecoder.decode(-10339893299998L);
            WeatherLocation currentLocation = this.location;
            // Doubles are stored as raw long bits because SharedPreferences has no double type;
            // reading must use Double.longBitsToDouble.
            editor.putLong(key, Double.doubleToRawLongBits(currentLocation.getLatitude()));
            editor.putLong(StringDecoder.decode(-10378548005662L), Double.doubleToRawLongBits(currentLocation.getLongitude()));
            editor.remove(StringDecoder.decode(-10421497678622L));
            // Synchronous commit so the location is persisted before the cached values below are
            // read back.
            editor.commit();
            OwmWeatherProvider.saveTimestamp(weatherProvider, System.currentTimeMillis());
            OwmWeatherProvider.saveTemperature(weatherProvider, weather.getMain().getTemp());
            // Only the first condition is used; an empty condition list throws here.
            OwmWeatherProvider.saveOptionalInt(weatherProvider, ((WeatherCondition)weather.getConditions().get(0)).getCode());
            // The displayed values are read back from storage, so the listener sees exactly what
            // was saved.
            Double storedTemperature = weatherProvider.getStoredTemperature();
            KotlinIntrinsics.checkNotNull(storedTemperature);
            double temperature = storedTemperature;
            String temperatureText = TemperatureFormatter.format(weatherProvider.context, temperature);
            Integer weatherCode = weatherProvider.getStoredWeatherCode();
            KotlinIntrinsics.checkNotNull(weatherCode);
            Drawable icon = weatherProvider.getWeatherIcon(weatherCode);
            this.listener.onWeatherUpdated(temperatureText, icon);
            return;
         }
      } else {
         // A non-success HTTP status is routed through onFailure with the code and body in the
         // message.
         onFailure(
            call,
            new Exception(
               StringDecoder.decode(-9317691083550L) + status.code + ' ' + body
            )
         );
      }

   }
}
