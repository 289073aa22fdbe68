/*
 * Fetches current weather over HTTP through Retrofit and caches the last result in private shared
 * preferences. getWeather is the entry point. It answers the listener straight from the cache when
 * the stored timestamp is under ten minutes old, the coordinates match and a temperature and
 * condition code are both stored. Otherwise fetchWeatherByCoordinates enqueues an asynchronous
 * request handled by WeatherUpdateCallback. getWeatherByCity queries by name and skips the cache.
 * The static save methods write single cache entries through the provider they are given, and
 * getWeatherIcon turns a numeric condition code into a drawable.
 */
package projekt.launcher.utils.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.android.launcher3.Strings;
import com.android.launcher3.WeatherKt;
import com.android.launcher3.WeatherListener;
import com.android.launcher3.WeatherLocation;
import com.android.launcher3.WeatherProvider;
import com.android.launcher3.WeatherResponse;
import com.android.launcher3.WeatherResultCallback;
import com.android.launcher3.WeatherUpdateCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public final class OwmWeatherProvider implements WeatherProvider {
    /**
     * Set once in the static initializer and passed as the appid query parameter by both request
     * methods.
     */
    public static final String apiKey;
    public final Context context;
    public final Retrofit retrofit;
    /**
     * A Kotlin Lazy, so the preferences file is opened on the first getPreferences call rather
     * than in the constructor.
     */
    public final Lazy preferencesLazy$delegate;

    static {
        Strings.get(-11349210614558L);
        Strings.get(-11430814993182L);
        Strings.get(-11447994862366L);
        Strings.get(-11469469698846L);
        Strings.get(-11512419371806L);
        Strings.get(-11551074077470L);
        Strings.get(-11594023750430L);
        Strings.get(-11679923096350L);
        apiKey = Strings.get(-11761527474974L);
    }

    public OwmWeatherProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, Strings.get(-9669878401822L));
        this.context = context;
        Retrofit.Builder builder = new Retrofit.Builder();
        // WeatherApi paths start with a slash, so Retrofit resolves them against the host of this
        // base URL.
        builder.baseUrl(Strings.get(-9704238140190L));
        GsonConverterFactory factory = GsonConverterFactory.create();
        builder.addConverterFactory(factory);
        this.retrofit = builder.build();
        final class PreferencesFactory extends Lambda implements Function0 {
            public PreferencesFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the cache file.
                return OwmWeatherProvider.this.context.getSharedPreferences(Strings.get(-9652698532638L), 0);
            }
        }
        Function0 function0 = new PreferencesFactory();
        this.preferencesLazy$delegate = LazyKt.lazy(function0);
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences)this.preferencesLazy$delegate.getValue();
    }

    public final void getWeather(WeatherLocation coordinates, WeatherListener listener) {
        Strings.get(-11263311268638L);
        Intrinsics.checkNotNullParameter(listener, Strings.get(-11310555908894L));
        // A missing timestamp reads as 0, so the elapsed time is huge and the first call always
        // fetches.
        long updateTimestamp = this.getPreferences().getLong(Strings.get(-9837382126366L), 0L);
        // 600000 ms is ten minutes. For example, a cache written 4 minutes ago (240000 ms) is
        // reused, while one written 11 minutes ago triggers a new request.
        boolean isUpdateNeeded = System.currentTimeMillis() - updateTimestamp > 600000L;
        // Coordinates are stored as the raw long bits of the doubles, and a missing entry reads as
        // 0, which decodes to 0.0.
        long lat = this.getPreferences().getLong(Strings.get(-10189569444638L), 0L);
        double prefLatit = Double.longBitsToDouble(lat);
        long lon = this.getPreferences().getLong(Strings.get(-10228224150302L), 0L);
        double prefLongit = Double.longBitsToDouble(lon);
        WeatherLocation equals = new WeatherLocation(prefLatit, prefLongit);
        boolean isCoordinatesChanged = !Intrinsics.areEqual(coordinates, equals);
        // If the temperature or the condition code is missing, a fetch happens even when the
        // timestamp is fresh and the location is unchanged.
        if (!isUpdateNeeded && !isCoordinatesChanged && this.getStoredTemperature() != null && this.getStoredWeatherCode() != null) {
            Double storedTemperature = this.getStoredTemperature();
            Intrinsics.checkNotNull(storedTemperature);
            double temp = storedTemperature;
            String temperatureText = WeatherKt.formatTemperature(this.context, temp);
            Integer storedCode = this.getStoredWeatherCode();
            Intrinsics.checkNotNull(storedCode);
            Drawable icon = this.getWeatherIcon(storedCode);
            // The cached path calls the listener synchronously, while the fetch path only enqueues
            // a request and returns.
            listener.onSuccess(temperatureText, icon);
        } else {
            this.fetchWeatherByCoordinates(coordinates, listener);
        }

    }

    public final void getWeatherByCity(String cityName, WeatherListener listener) {
        // Takes a q parameter instead of coordinates, and enqueues without reading or writing the
        // cache here.
        this.retrofit.create(WeatherApi.class).getWeatherByQuery(cityName, OwmWeatherProvider.apiKey)
                .enqueue(new WeatherResultCallback(OwmWeatherProvider.this, cityName, listener));
    }

    public final Drawable getWeatherIcon(int weatherCode) {
        // Maps the weather condition group to the icon type understood by WeatherUtils
        int iconType;
        // Integer division picks the hundreds group: 500 gives 5, 721 gives 7 and 804 gives 8.
        switch (weatherCode / 100) {
            case 2:
                iconType = 9;
                break;
            case 3:
            case 5:
                iconType = 7;
                break;
            case 6:
                iconType = 8;
                break;
            case 7:
                // In group 7 only code 721 gets type 5; codes such as 701 or 741 get type 4.
                iconType = weatherCode == 721 ? 5 : 4;
                break;
            case 4:
            // Group 4, group 1 and any value outside groups 2 to 8, negatives included, share the
            // fallback type 1.
            default:
                iconType = 1;
                break;
            case 8:
                // Only code 800 gets type 2; codes 801 through 899 get type 3.
                if (weatherCode != 800) {
                    iconType = 3;
                } else {
                    iconType = 2;
                }
                break;
        }

        return WeatherKt.getConditionIcon(this.context, iconType);
    }

    public static final void saveTemperature(OwmWeatherProvider provider, Double temperature) {
        SharedPreferences preferences = provider.getPreferences();
        Intrinsics.checkNotNullExpressionValue(preferences, Strings.get(-10636246043422L));
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, Strings.get(-10674900749086L));
        // SharedPreferences has no double type, so the raw long bits are stored. A null
        // temperature writes 0 bits, which is the encoding of 0.0.
        editor.putLong(Strings.get(-10704965520158L), temperature != null ? Double.doubleToRawLongBits(temperature) : 0L);
        editor.commit();
    }

    public static final void saveWeatherCode(OwmWeatherProvider provider, Integer weatherCode) {
        SharedPreferences preferences = provider.getPreferences();
        Intrinsics.checkNotNullExpressionValue(preferences, Strings.get(-10954073623326L));
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, Strings.get(-10992728328990L));
        // A null code removes the entry instead of writing a placeholder, so no old code is left
        // under that key.
        if (weatherCode != null) {
            editor.putInt(Strings.get(-11022793100062L), weatherCode);
        } else {
            editor.remove(Strings.get(-11104397478686L));
        }

        editor.commit();
    }

    /**
     * The timestamp is in milliseconds, the same unit getWeather subtracts from
     * System.currentTimeMillis.
     */
    public static final void saveTimestamp(OwmWeatherProvider provider, long timestamp) {
        SharedPreferences preferences = provider.getPreferences();
        Intrinsics.checkNotNullExpressionValue(preferences, Strings.get(-9858856962846L));
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, Strings.get(-9897511668510L));
        editor.putLong(Strings.get(-9927576439582L), timestamp);
        editor.commit();
    }

    public final Double getStoredTemperature() {
        Double storedTemperature = Double.longBitsToDouble(this.getPreferences().getLong(Strings.get(-10464447351582L), 0L));
        // getLong cannot report a missing entry, so presence is checked separately, and a missing
        // key gives null instead of 0.0.
        if (!this.getPreferences().contains(Strings.get(-10550346697502L))) {
            storedTemperature = null;
        }

        return storedTemperature;
    }

    public final Integer getStoredWeatherCode() {
        Integer storedCode = this.getPreferences().getInt(Strings.get(-10790864866078L), 0);
        if (!this.getPreferences().contains(Strings.get(-10872469244702L))) {
            storedCode = null;
        }

        return storedCode;
    }

    public final void fetchWeatherByCoordinates(WeatherLocation coordinates, WeatherListener listener) {
        double lat = coordinates.getLatitude();
        double lon = coordinates.getLongitude();
        // A new WeatherApi proxy is built on each call, and enqueue returns before any response
        // arrives.
        Call call = this.retrofit.create(WeatherApi.class).getWeatherByCoordinates(lat, lon, OwmWeatherProvider.apiKey);
        call.enqueue(new WeatherUpdateCallback(OwmWeatherProvider.this, coordinates, listener));
    }

    public interface WeatherApi {
        @GET("/data/2.5/weather?")
        Call<WeatherResponse> getWeatherByCoordinates(
                @Query("lat") double lat,
                @Query("lon") double lon,
                @Query("appid") String apiKey
        );

        @GET("/data/2.5/weather?")
        Call<WeatherResponse> getWeatherByQuery(
                @Query("q") String query,
                @Query("appid") String apiKey
        );
    }
}
