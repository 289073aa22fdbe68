package projekt.launcher.appprediction;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;

/**
 * The app suggestions: the ranked apps that the prediction worker stores in
 * "pref_prediction_v2_set", shown while "pref_show_predictions" is on.
 */
public final class CustomAppPredictor implements SharedPreferences.OnSharedPreferenceChangeListener {

    /** Tells the views that show suggestions when they change. */
    public static final class PredictorObserverHub {

        public interface PredictorStateListener {
            void refreshRow();
        }

        private final ArrayList<PredictorStateListener> observers = new ArrayList<>();

        public void addObserver(PredictorStateListener observer) {
            observers.add(observer);
        }

        public void removeObserver(PredictorStateListener observer) {
            observers.remove(observer);
        }

        /** Suggestions are on and there are some. */
        public boolean hasPredictions() {
            // Suggestions are off unless the preference has been set.
            return App.getPrefs().getBoolean("pref_show_predictions", false)
                    && !getPredictions().isEmpty();
        }

        void notifyObservers() {
            // The list is copied so a listener may add or remove observers inside refreshRow
            // without a ConcurrentModificationException.
            for (PredictorStateListener observer : new ArrayList<>(observers)) {
                observer.refreshRow();
            }
        }
    }

    /** Where the prediction worker stores the ranked activities, comma separated. */
    public static final String PREF_KEY = "pref_prediction_v2_set";

    public final PredictorObserverHub observerHub = new PredictorObserverHub();

    public CustomAppPredictor() {
        // SharedPreferences holds its listeners weakly, so this predictor must stay referenced for
        // refreshes to arrive.
        App.getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    /** The suggested activities, best first. */
    public static List<ComponentName> getPredictions() {
        ArrayList<ComponentName> predictions = new ArrayList<>();
        String set = App.getPrefs().getString(PREF_KEY, "");
        if (TextUtils.isEmpty(set)) {
            return predictions;
        }
        for (String entry : set.split(",")) {
            // Anything from the first '#' on is dropped before the component is parsed.
            int user = entry.indexOf('#');
            ComponentName name = ComponentName.unflattenFromString(
                    user < 0 ? entry.trim() : entry.substring(0, user).trim());
            // Entries that don't parse as a component, such as an empty one between two commas,
            // are skipped.
            if (name != null) {
                predictions.add(name);
            }
        }
        return predictions;
    }

    /** The suggestions are read again. */
    public void refresh() {
        observerHub.notifyObservers();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The stored ranking and the on/off switch both change what hasPredictions reports, so
        // either one triggers a refresh. A null key matches neither.
        if (PREF_KEY.equals(key)
                || "pref_show_predictions".equals(key)) {
            refresh();
        }
    }
}
