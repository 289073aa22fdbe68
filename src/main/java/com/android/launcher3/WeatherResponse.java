package com.android.launcher3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The weather server's answer as the weather callbacks read it: the temperature in Kelvin and the
 * condition codes.
 */
public final class WeatherResponse {
    /**
     * Gson fills these fields by their JSON names. A name missing from the answer leaves its field
     * null, so readers check main, conditions, temp and code for null.
     */
    @SerializedName("main")
    private Main main;
    @SerializedName("weather")
    private List<WeatherCondition> conditions;

    public Main getMain() {
        return main;
    }

    public List<WeatherCondition> getConditions() {
        return conditions;
    }

    /** The main readings. */
    public static final class Main {
        /**
         * The Double is boxed so that a missing "temp" stays null instead of reading as 0 K.
         */
        @SerializedName("temp")
        private Double temp;

        /** The temperature in Kelvin. */
        public Double getTemp() {
            return temp;
        }
    }

    /** One weather condition. */
    public static final class WeatherCondition {
        /**
         * The Integer is boxed so that a missing id stays null instead of 0.
         */
        @SerializedName("id")
        private Integer code;

        /** The condition's code, such as 800 for a clear sky. */
        public Integer getCode() {
            return code;
        }
    }
}
