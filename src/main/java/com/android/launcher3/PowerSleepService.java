/*
 * A root-process service whose binder puts the device to sleep by calling
 * PowerManager.goToSleep(long) through reflection, passing the current uptime. Each onBind builds
 * a new SleepBinder, which looks the method up when constructed. A missing method surfaces as
 * NoSuchMethodException and is rethrown unchecked from onBind. onUnbind always returns true.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.topjohnwu.superuser.ipc.RootService;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.gestures.sleep.ISleepRootProcess;

public final class PowerSleepService extends RootService {
    public static final int DEFAULT_FLAGS = 0;
    public static final PowerSleepService.Companion COMPANION = new PowerSleepService.Companion();

    public static final class Companion {
    }

    public final class SleepBinder extends ISleepRootProcess.Stub {
        /**
         * This lookup runs during construction, before the constructor body, so a missing method
         * fails in onBind rather than in a later goToSleep call.
         */
        public final Method goToSleepMethod = PowerManager.class.getMethod("goToSleep", new Class[]{Long.TYPE});
        public final PowerManager powerManager;

        public SleepBinder(Context context) throws NoSuchMethodException {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.powerManager = (PowerManager) ContextCompat.getSystemService(context, PowerManager.class);
        }

        @Override
        public final void goToSleep() {
            try {
                this.goToSleepMethod.invoke(this.powerManager, new Object[]{Long.valueOf(SystemClock.uptimeMillis())});
            } catch (Throwable throwable) {
                // Any reflection error is thrown on unchanged, including an
                // InvocationTargetException that wraps the method's own error. The cast to T is
                // erased, so no wrapping happens.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring checked exceptions
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            return new SleepBinder(this);
        } catch (NoSuchMethodException e) {
            // The checked exception leaves onBind without being declared, because rethrow's throws
            // clause is inferred as unchecked here.
            throw SleepBinder.rethrow(e);
        }
    }
}
