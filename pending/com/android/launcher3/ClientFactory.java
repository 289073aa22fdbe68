/*
 * Implements the client-creation step of a ClientModule factory, which is handed the context,
 * looper, client settings, API options and connection callbacks.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends ClientModule.Factory {
   @Override
   public final ClientModule.Client createClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      ClientModule.ApiOptions apiOptions,
      ApiClient.ConnectionCallbacks connectionCallbacks,
      ApiClient.ConnectionFailedListener connectionFailedListener
   ) {
      // Options of any type other than ClientOptions fail here with a ClassCastException.
      ClientOptions options = (ClientOptions) apiOptions;
      throw null;
   }
}
