/*
 * Serves several unrelated callback interfaces from one object, each handler casting the shared
 * target to the type it needs. Only onResult consults type; the other handlers ignore it. Each
 * instance must therefore be built with a target that matches the callback it is registered for,
 * or the cast throws ClassCastException. onBegin and onEnd do nothing.
 */
package com.android.launcher3;

import android.util.Log;
import android.widget.ImageView;

import androidx.biometric.BiometricPrompt;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;

import java.util.Objects;

import java.util.ArrayList;

import projekt.launcher.R;
import projekt.launcher.views.qsb.AllAppsQsbLayout;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import com.google.android.gms.tasks.Task;

public final class MultiTargetCallback implements ProviderHandler, ActionCallbacks.ActionListener, ItemListDispatcher.Source, ValueObservers.ChangeListener, CallbackSource {

    public final int type;
    public final Object target;

    public MultiTargetCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handle(ComponentProvider result) {
        NativeComponentProxy core = (NativeComponentProxy) target;

        // A null target throws here, before anything is logged or the provider result is read.
        Objects.requireNonNull(core);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) result.get();
        // Stores the resolved component in the proxy's availableComponent holder.
        core.availableComponent.set(component);
    }

    @Override
    public final void sendTo(ItemListDispatcher.Receiver receiver) {
        receiver.accept((ArrayList) target);
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onResult(Object l) {
        Object result = target;
        // Type 1 passes a Boolean to a predictions header and type 7 tints an all-apps search
        // layout. Any other type assumes a hotseat search widget.
        switch (type) {
            case 1: {
                ((PredictionsFloatingHeader) result).applyState((Boolean) l);
                break;
            }
            case 7: {
                AllAppsQsbLayout findViewById = ((AllAppsQsbLayout) result);
                Integer num = (Integer) l;
                ImageView gIcon = findViewById.findViewById(R.id.g_icon);
                ImageView micIcon = findViewById.findViewById(R.id.mic_icon);
                // Both icons get the same Integer as their colour filter.
                gIcon.setColorFilter(num);
                micIcon.setColorFilter(num);
                break;
            }
            default: {
                HotseatQsbWidget findViewById = ((HotseatQsbWidget) result);
                Integer num = (Integer) l;
                ImageView gIcon = findViewById.findViewById(R.id.g_icon);
                ImageView micIcon = findViewById.findViewById(R.id.mic_icon);
                gIcon.setColorFilter(num);
                micIcon.setColorFilter(num);
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.biometric.HHmfVVUBJ1 core = (androidx.biometric.HHmfVVUBJ1) target;
        BiometricPrompt.ce6pgcD4MT result = (BiometricPrompt.ce6pgcD4MT) obj;
        // A null result returns early; getClass() here only forces a null check on the target.
        if (result == null) {
            core.getClass();
            return;
        }
        core.If16i4RHTsh(result);
        androidx.biometric.FH1EHc0w4XHNsq biometricViewModel = core.UIUwuB2CQAmKSawGYhW9h7LNqa;
        // The holder is created on first use, so the call below is never handed a null holder.
        if (biometricViewModel.ZOu6vCorKv64KeCyPIsFG8uqkPJ == null) {
            biometricViewModel.ZOu6vCorKv64KeCyPIsFG8uqkPJ = new LiveValue<>();
        }
        androidx.biometric.FH1EHc0w4XHNsq.bJEzTVCmDSTco3UXDqV(biometricViewModel.ZOu6vCorKv64KeCyPIsFG8uqkPJ, null);

    }

    @Override
    public final Object then(Task request) {
        ResultSink callback = (ResultSink) target;
        // On success the task result is forwarded and null returned. On failure the exception must
        // be non-null and goes to setException.
        if (request.isSuccessful()) {
            callback.setResult(request.getResult());
            return null;
        }
        Exception exception = request.getException();
        Objects.requireNonNull(exception);
        callback.setException(exception);
        return null;
    }
}
