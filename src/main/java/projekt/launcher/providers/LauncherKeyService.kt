/*
 * Runs a short-lived service that checks the launcher key held by a separate key app. On creation
 * it posts a minimal foreground notification where the platform needs one, then binds to the key
 * app by action and package. When the connection arrives, it turns the binder into the key
 * interface, verifies the returned key, and stores the result in the app's key state. It then
 * reports the check as finished and stops itself. The bindState field ties these steps together:
 * onDestroy unbinds only while it reads bound, and both binding loss and disconnection lead to
 * onDestroy.
 */
package projekt.launcher.providers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.core.app.NotificationCompat
import com.android.launcher3.AnimationConfig
import com.android.launcher3.ILauncherKeyInterface
import com.android.launcher3.LauncherKeyConstants
import com.android.launcher3.LauncherKeyVerifier
import projekt.launcher.App
import projekt.launcher.R

class LauncherKeyService : Service(), ServiceConnection {
    // 1 = bound, 2 = binding failed, 3 = not bound
    var bindState = 3

    /**
     * Returning null means this service accepts no bindings of its own; it can only be started.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // NotificationChannel exists only from API 26, so the channel and the foreground
        // notification are set up only on those versions.
        if (AnimationConfig.SDK_AT_LEAST_26) {
            val channel = NotificationChannel("LauncherKeyService", getString(R.string.pro_key_service), NotificationManager.IMPORTANCE_MIN)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            val noti = NotificationCompat.Builder(this, "LauncherKeyService")
            noti.setContentTitle(getString(R.string.pro_key_service))
            noti.setContentText(getString(R.string.pro_key_service_text))
            startForeground(1, noti.build())
        }

        val lkIntent = Intent(LauncherKeyConstants.ACTION_BIND)
        lkIntent.setPackage(LauncherKeyConstants.PACKAGE_NAME)

        try {
            if (bindState == 3) {
                // A false result means the key app's service could not be found or bound. The
                // state is then set to 2 and the service stops without waiting for a connection.
                if (!bindService(lkIntent, this, Context.BIND_AUTO_CREATE)) {
                    bindState = 2
                    stopSelf()
                    stopForeground(true)
                } else {
                    bindState = 1
                }
            }
        } catch (ignored: Exception) {
            stopSelf()
            stopForeground(true)
            App.onKeyCheckFinished()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bindState == 1) {
            bindState = 3
            unbindService(this)
        }
    }

    /**
     * Binding loss is handled like destruction: the service unbinds if bound and resets the state
     * to 3.
     */
    override fun onBindingDied(name: ComponentName) = onDestroy()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val lk: ILauncherKeyInterface? = if (service == null) {
            null
        } else {
            val iin = service.queryLocalInterface("projekt.launcher.launcherkey.ILauncherKeyInterface")
            // A binder from the same process already implements the interface; otherwise calls go
            // through the generated Stub proxy.
            if (iin != null && iin is ILauncherKeyInterface) iin else ILauncherKeyInterface.Stub.Proxy(service)
        }
        if (lk != null) {
            try {
                // If the remote call throws RemoteException, keyState keeps its previous value.
                val verificationResult = LauncherKeyVerifier.verify(lk.getLauncherKey())
                App.instance.keyState.value = verificationResult
            } catch (ignored: RemoteException) {
            }
        }

        // These steps run whether verification succeeded, failed or was skipped because the binder
        // was null.
        App.onKeyCheckFinished()
        stopSelf()
        stopForeground(true)
    }

    override fun onServiceDisconnected(name: ComponentName) = onDestroy()
}
