/*
 * Refreshes an installation's auth token on a background thread. The stored response is read while
 * holding the static LOCK and a file lock. The task then registers anew, keeps a still-valid
 * token, or requests a refreshed one. Any new response is persisted and then reported through the
 * repository's result, expiry and success or failure callbacks.
 */
package com.android.launcher3;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import com.google.firebase.installations.remote.InstallationResponse;

public final class InstallationTokenTask implements Runnable {
    public final InstallationsRepository installations;
    public final boolean forceRefresh;

    public InstallationTokenTask(InstallationsRepository installations) {
        this.installations = installations;
        // The only constructor sets this to false, so the validity check below alone decides
        // whether the stored token is kept.
        this.forceRefresh = false;
    }

    @Override
    public final void run() {
        InstallationsRepository installations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        InstallationResponse localResponse;
        synchronized (InstallationsRepository.LOCK) {
            PersistedStore store = installations.persistedStore;

            store.prepare();
            FileLockHolder lock = FileLockHolder.acquire(store.file);
            try {
                // The finally block releases the file lock even when fetch throws, and a null lock
                // is skipped.
                localResponse = installations.client.fetch();
            } finally {
                if (lock != null) {
                    lock.release();
                }
            }
        }
        InstallationResponse response;
        try {
            // Codes 5 and 3 route the stored response to a new registration instead of a token
            // refresh.
            if (localResponse.getResponseCode() == 5 || localResponse.getResponseCode() == 3) {
                response = installations.registerInstallation(localResponse);
            } else {
                // A stored token that stays valid beyond the expiration buffer is kept unless a refresh is forced.
                if (!forceRefresh && !TextUtils.isEmpty(localResponse.authToken)
                        && localResponse.expiresIn + localResponse.tokenCreationTime
                        >= TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        + TokenValidator.EXPIRATION_BUFFER) {
                    // Example: a token created at 1000 s with expiresIn 3600 is kept while the
                    // current time plus EXPIRATION_BUFFER is at most 4600 s; nothing is persisted
                    // or notified then.
                    return;
                }
                response = installations.refreshAuthToken(localResponse);
            }
        } catch (LauncherException e) {
            // A failed registration or refresh is reported, and the task stops before persisting
            // anything.
            installations.notifyFailure(e);
            return;
        }
        // The response is persisted before any callback runs.
        installations.persistResponse(response);

        installations.onTokenResult(localResponse, response);

        if (response.getResponseCode() == 4) {
            installations.handleAuthTokenExpired(response.refreshToken);
        }

        // The outcomes exclude each other: code 5 fails with a LauncherException, statuses 1 and 2
        // fail with an IOException, and anything else counts as success, even after the code 4
        // handling above.
        if (response.getResponseCode() == 5) {
            installations.notifyFailure(new LauncherException());
        } else if (response.responseStatus == 2 || response.responseStatus == 1) {
            installations.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            installations.notifySuccess(response);
        }
    }
}
