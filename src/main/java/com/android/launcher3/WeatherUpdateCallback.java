/*
 * Handles the reply to a weather request. A transport failure only tells the listener about the
 * error. A non-2xx reply is turned into an exception and sent through onFailure. A 2xx reply with
 * a body saves coordinates, timestamp, temperature and condition code through the provider. It
 * then reads those values back to build the text and icon for the listener. A 2xx reply with a
 * null body does nothing, so the listener is not called.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import projekt.launcher.utils.weather.OwmWeatherProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherUpdateCallback implements Callback<WeatherResponse> {
   public final WeatherLocation location;
   public final WeatherListener listener;
   public final OwmWeatherProvider provider;

   public WeatherUpdateCallback(OwmWeatherProvider provider, WeatherLocation location, WeatherListener listener) {
      this.provider = provider;
      this.location = location;
      this.listener = listener;
   }

   @Override
   public void onFailure(Call<WeatherResponse> call, Throwable error) {
      Intrinsics.checkNotNullParameter(call, Strings.get(-9356345789214L));
      Intrinsics.checkNotNullParameter(error, Strings.get(-9377820625694L));
      this.listener.onError();
   }

   @Override
   public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
      Intrinsics.checkNotNullParameter(call, Strings.get(-9257561541406L));
      Intrinsics.checkNotNullParameter(response, Strings.get(-9279036377886L));
      okhttp3.Response status = response.raw();
      // Success is judged by the raw HTTP status code.
      boolean successful = status.isSuccessful();
      Object body = response.body();
      if (successful) {
         WeatherResponse weather = (WeatherResponse)body;
         if (weather != null) {
            String apiKey = OwmWeatherProvider.apiKey;
            OwmWeatherProvider weatherProvider = this.provider;
            SharedPreferences preferences = weatherProvider.getPreferences();
            Intrinsics.checkNotNullExpressionValue(preferences, Strings.get(-10271173823262L));
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, Strings.get(-10309828528926L));
            String key = Strings.get(-10339893299998L);
            WeatherLocation currentLocation = this.location;
            // SharedPreferences has no double type, so each coordinate is stored as its raw IEEE
            // bits. For example, 1.0 becomes 0x3FF0000000000000L, and Double.longBitsToDouble
            // reverses it.
            editor.putLong(key, Double.doubleToRawLongBits(currentLocation.getLatitude()));
            editor.putLong(Strings.get(-10378548005662L), Double.doubleToRawLongBits(currentLocation.getLongitude()));
            editor.remove(Strings.get(-10421497678622L));
            // commit writes synchronously, so the location is stored before the timestamp and
            // readings are saved.
            editor.commit();
            OwmWeatherProvider.saveTimestamp(weatherProvider, System.currentTimeMillis());
            OwmWeatherProvider.saveTemperature(weatherProvider, weather.getMain().getTemp());
            // Only the first condition is used, and an empty conditions list makes get(0) throw.
            OwmWeatherProvider.saveWeatherCode(weatherProvider, ((WeatherResponse.WeatherCondition)weather.getConditions().get(0)).getCode());
            // The listener gets the stored values read back, not the response fields. checkNotNull
            // throws if a save left nothing stored.
            Double storedTemperature = weatherProvider.getStoredTemperature();
            Intrinsics.checkNotNull(storedTemperature);
            double temperature = storedTemperature;
            String temperatureText = WeatherKt.formatTemperature(weatherProvider.context, temperature);
            Integer weatherCode = weatherProvider.getStoredWeatherCode();
            Intrinsics.checkNotNull(weatherCode);
            Drawable icon = weatherProvider.getWeatherIcon(weatherCode);
            this.listener.onSuccess(temperatureText, icon);
            return;
         }
      } else {
         // The message is the prefix, the status code, a space and then the body as text. A null
         // body reads "null", so a 404 ends in "404 null".
         onFailure(
            call,
            new Exception(
               Strings.get(-9317691083550L) + status.code() + ' ' + body
            )
         );
      }

   }
}
