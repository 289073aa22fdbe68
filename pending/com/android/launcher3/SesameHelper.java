package com.android.launcher3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

/**
 * Helper for the Sesame integration: binds to the Sesame service, keeps launcher shortcuts
 * in sync with it and queries its shortcuts.
 *
 * <p>Call {@link #connect} before any other method; {@link #isConnected} tells whether a
 * binding is currently live.
 */
public final class SesameHelper {

	public static final AtomicInteger requestCounter = new AtomicInteger(0);

	// The actual binder interface.
	public static SesameConnectApi sesameConnect = null;


	/**
	 * Stores the custom integration dialog parameters as a comma separated string.
	 *
	 * @param rootActivity   The context used to open the preferences.
	 * @param dialogX        The left edge of the dialog.
	 * @param dialogY        The top edge of the dialog.
	 * @param dialogWidth    The width of the dialog.
	 * @param dialogHeight   The height of the dialog.
	 */
	public static void saveDialogParams(Context rootActivity,
			int dialogX, int dialogY,
			int dialogWidth, int dialogHeight) {
		try {
			String paramString = dialogX + "," + dialogY + "," + dialogWidth + "," + dialogHeight;
			// The shared editor and preferences are created lazily here as well, so this works
			// even before connect has run.
			if (SesamePreferences.editor == null) {
				if (SesamePreferences.preferences == null) {
					SesamePreferences.preferences = rootActivity.getSharedPreferences(
						"sesame_lib_prefs", Context.MODE_PRIVATE);
				}
				SesamePreferences.editor = SesamePreferences.preferences.edit();
			}
			SesamePreferences.editor
				.putString("customIntegrationDialogParams", paramString)
				.commit();

		} catch (Throwable e) {
			CollectionUtils.logException(e);
		}
	}

	/**
	 * Connects to the Sesame service and registers the package change callback.
	 *
	 * @param appContext     The context (preferably application context).
	 * @param initCallback   A callback for when the link-up completes.
	 */
	public static void connect(Context appContext, SesameInitOnComplete initCallback) {
		try {
			appContext = appContext.getApplicationContext();

			// Update the authority prefix on the icon provider.
			{
				final String pkg = appContext.getPackageName();
				// The icons authority is derived from the host package, e.g.
				// "com.android.launcher3" gives "com.android.launcher3.sesame-lib.icons".
				SesameUris.sesameIconsAuthority = pkg + ".sesame-lib.icons";
			}

			// Initialize SharedPreferences.
			{
				if (SesamePreferences.preferences == null) {
					SesamePreferences.preferences = appContext.getSharedPreferences(
						"sesame_lib_prefs", Context.MODE_PRIVATE);
				}
				// The integration defaults to enabled until the user has stored a value.
				IntegrationState.enabled = SesamePreferences.preferences.getBoolean(
					"isIntegrationEnabled",
					true);
			}

			// Start Sesame's blank activity; failures are only logged.
			try {
				final Intent blankActivity = new Intent("com.teslacoilsw.BLANK_ACTIVITY")
					.setPackage("ninja.sesame.app.edge")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				appContext.startActivity(blankActivity);
			} catch (ActivityNotFoundException e) {
				CollectionUtils.logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}

			// Try to establish service binding.
			try {
				// The connection object is stored statically before binding so that the same
				// instance can be unbound from its own callbacks.
				serviceConnection = new SesameServiceConnection(appContext, initCallback);
				final ComponentName target = new ComponentName(
					"ninja.sesame.app.edge", "ninja.sesame.lib.bridge.v1_1.SesameConnect");

				final boolean bound = appContext.bindService(
					new Intent().setComponent(target), serviceConnection, Context.BIND_AUTO_CREATE);

				// When bindService returns false no ServiceConnection callback will follow, so the
				// caller is told directly here.
				if (!bound && initCallback != null) {
					initCallback.onDisconnect(); // couldn't find/get service binding
				}
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}

			try {
				final LauncherApps launcher = (LauncherApps) appContext.getSystemService(
					Context.LAUNCHER_APPS_SERVICE);

				if (launcher != null) {
					// Unhook any previous callback, then hook a new instance.
					{
						// connect can run again on reconnects; unregistering first keeps only one
						// callback registered with LauncherApps.
						if (packageCallback != null) {
							try {
								launcher.unregisterCallback(packageCallback);
							} catch (Throwable ignored) {}
						}

						packageCallback = new PackageChangeCallback(appContext);
						launcher.registerCallback(packageCallback);
					}
				}
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}

		} catch (Throwable e) {
			CollectionUtils.logException(e);
		}
	}

	/**
	 * @param context          The context to use.
	 * @param sesameShortcut   The SesameShortcut to retrieve fields from.
	 * @return The {@link android.content.pm.ShortcutInfo} if set and the current Android version
	 *         is compatible, or {@code null} otherwise.
	 */
	public static android.content.pm.ShortcutInfo getShortcutInfo(Context context, SesameShortcut sesameShortcut) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return null;

		try {
			if (!isConnected() || !IntegrationState.enabled) return null;

			final BaseBundle b = sesameConnect.shortcutToBundle(sesameShortcut);
			final String type = b.getString("type");

			if (!TextUtils.equals(type, "DEEP_LINK_SHORTCUT_INFO")) {
				// Only this serialized format can be mapped to a LauncherApps query; any other
				// type yields null.
				return null; // unsupported ShortcutInfo format; refuse to resolve a ShortcutInfo
			}

			final String targetComponent = b.getString("activityComponent");
			final String shortcutId = b.getString("shortcutId");
			if (TextUtils.isEmpty(targetComponent) || TextUtils.isEmpty(shortcutId)) {
				return null; // incomplete ShortcutInfo serialization
			}

			// The component string is expected in flattened "package/class" form; an unparsable
			// value fails and is caught below.
			final ComponentName target = ComponentName.unflattenFromString(targetComponent);
			final String pkg = target.getPackageName();

			final LauncherApps launcher = (LauncherApps) context.getSystemService(
				Context.LAUNCHER_APPS_SERVICE);
			final LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
			query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC |
			                    LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED |
			                    LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);

			query.setPackage(pkg);
			query.setActivity(target);
			query.setShortcutIds(Collections.singletonList(shortcutId));

			final List<android.content.pm.ShortcutInfo> shortcuts = launcher.getShortcuts(
				query, android.os.Process.myUserHandle());

			if (shortcuts == null || shortcuts.isEmpty()) {
				return null;
			}

			// The query names a single shortcut id, so at most the first match is relevant.
			return shortcuts.get(0);

		} catch (Throwable e) {
			CollectionUtils.logException(e);
		}

		return null;
	}


	/**
	 * Pushes the launcher shortcuts of the specified package to Sesame in the background.
	 *
	 * @param context         The context to use.
	 * @param packageFilter   The package name (or {@code null} for all) to reload shortcuts for.
	 */
	public static void syncShortcuts(Context context, String packageFilter) {
		if (!isConnected() || !IntegrationState.enabled) return;

		final AsyncTask<Void, Void, Void> syncTask = new ShortcutSyncTask(context, packageFilter);
		// Runs on the single-thread executor, so sync tasks never overlap and complete in
		// submission order.
		syncTask.executeOnExecutor(backgroundExecutor);
	}

	/**
	 * Checks if the Sesame service binding is live and initialized.
	 *
	 * @return {@code true} if the binding is live, {@code false} otherwise.
	 */
	public static boolean isConnected() {
		try {
			// Only checks that a binder interface was stored; a dead remote is noticed later
			// through the ServiceConnection callbacks.
			return sesameConnect != null;
		} catch (Throwable e) {
			CollectionUtils.logException(e);
			return false;
		}
	}

	/** Reloads the inner cache of shortcuts. */
	public static void reloadShortcutCache() {
		try {
			if (!isConnected() || !IntegrationState.enabled) return;
			// sesameConnect can be cleared by a binder callback at any time, so it is read once
			// into a local before use.
			final SesameConnectApi api = sesameConnect;
			if (api == null) return;

			System.nanoTime();
			final ArrayList<SesameShortcut> loadedList = api.getAllShortcuts();
			System.nanoTime();

			// Update the single cached TreeSet instance.
			{
				// The same TreeSet instance is cleared and refilled rather than replaced, so
				// holders of that reference see the new contents.
				final TreeSet<SesameShortcut> cache = IntegrationState.cachedShortcuts;
				cache.clear();
				cache.addAll(loadedList);
			}

		} catch (Throwable e) {
			CollectionUtils.logException(e);
		}
	}

	/**
	 * Searches the Sesame shortcuts.
	 *
	 * @param query            The search term.
	 * @param includeTemporary Whether temporary deep links are included.
	 * @param maxResults       The maximum number of results.
	 * @return The matching shortcuts, or an empty list if not connected or on failure.
	 */
	public static List<SesameShortcut> searchShortcuts(String query, boolean includeTemporary, int maxResults) {
		List<SesameShortcut> results = new ArrayList<>();
		if (isConnected() && IntegrationState.enabled) {
			try {
				// Temporary deep links are added as a third type only on request; contacts are
				// always included.
				final String[] types = includeTemporary
						? new String[]{"deepLink", "tempDeepLink", "contact"}
						: new String[]{"deepLink", "contact"};
				// On failure the empty list created above is returned, never null.
				results = sesameConnect.queryShortcuts(query, maxResults, types);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}
		return results;
	}

	/**
	 * Stores the integration state and asks Sesame to enable or disable the integration.
	 *
	 * @param context    The context to use.
	 * @param enabled    Whether the integration should be enabled.
	 * @param callback   Notified when the integration request completes.
	 */
	public static void setIntegrationEnabled(Context context, boolean enabled, IntegrationOnComplete callback) {
		try {
			// The preference is saved and the in-memory flag set before Sesame is asked, so later
			// calls see the new state even if the request fails.
			SesamePreferences.saveIntegrationEnabled(context, enabled);
			IntegrationState.enabled = enabled;
			IntegrationState.integrationCallback = callback;

			final Intent intent = new Intent(context, IntegrationActivity.class);
			intent.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
			intent.putExtra("package", context.getPackageName());
			intent.putExtra("isIntegrationEnabled", enabled);
			// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		} catch (Throwable e) {
			CollectionUtils.logException(e);
		}
	}

	/**
	 * Asks Sesame whether the integration is enabled for this package.
	 *
	 * @param context   The context to use.
	 * @return {@code true} if Sesame reports the integration as enabled, {@code false} otherwise.
	 */
	public static boolean queryIntegrationEnabled(Context context) {
		Cursor cursor = null;
		try {
			final String pkg = context.getPackageName();
			final Uri uri = SesameUris.integrationUri.buildUpon()
				.appendQueryParameter("package", pkg).build();
			final ContentResolver resolver = context.getContentResolver();
			cursor = resolver.query(uri, null, null, null, null);
			if (cursor == null || !cursor.moveToNext()) {
				return false;
			}

			final String resultPkg = cursor.getString(cursor.getColumnIndex("package"));
			// A row for another package is not trusted as the answer for this one, so false is
			// returned.
			if (!TextUtils.equals(pkg, resultPkg)) {
				CollectionUtils.logWarning("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s",
						pkg, resultPkg);
				return false;
			}

			// The enabled column is read as text; anything other than "true" (ignoring case)
			// counts as disabled.
			return Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("enabled")));
		} catch (Throwable e) {
			CollectionUtils.logException(e);
			return false;
		} finally {
			// The cursor is closed on every path, including the early returns above.
			if (cursor != null && !cursor.isClosed()) {
				try {
					cursor.close();
				} catch (Throwable ignored) {}
			}
		}
	}



	public static final class PackageChangeCallback extends LauncherApps.Callback { // API 21+
		public final Context appContext;

		public PackageChangeCallback(Context appContext) {
			this.appContext = appContext.getApplicationContext();
		}

		@Override
		public final void onPackageAdded(String pkg, UserHandle user) {
			try {
				// Installing Sesame itself triggers a connect attempt when no binding exists.
				if (TextUtils.equals(pkg, "ninja.sesame.app.edge") && !SesameHelper.isConnected()) {
					SesameHelper.connect(this.appContext, null);
				}

				if (!SesameHelper.isConnected() || !IntegrationState.enabled) return;
				final SesameConnectApi api = sesameConnect;
				if (api == null) return;

				api.invalidatePackage(pkg);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onPackageChanged(String pkg, UserHandle user) {
			try {
				if (TextUtils.equals(pkg, "ninja.sesame.app.edge") && !SesameHelper.isConnected()) {
					// After Sesame itself changes, reconnecting is delayed 16 seconds, presumably
					// to let the update settle; the check is repeated at run time so an earlier
					// reconnect is not duplicated.
					new Handler(Looper.getMainLooper()).postDelayed(
							new Runnable() {
								@Override
								public void run() {
									if (!SesameHelper.isConnected()) {
										SesameHelper.connect(PackageChangeCallback.this.appContext, null);
									}
								}
							},
							16000L);
				}

				if (!SesameHelper.isConnected() || !IntegrationState.enabled) return;
				final SesameConnectApi api = sesameConnect;
				if (api == null) return;

				api.invalidatePackage(pkg);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onPackageRemoved(String pkg, UserHandle user) {
			try {
				if (!SesameHelper.isConnected() || !IntegrationState.enabled) return;
				final SesameConnectApi api = sesameConnect;
				if (api == null) return;

				api.invalidatePackage(pkg);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onPackagesAvailable(
				String[] packagesReady, UserHandle user,
				boolean replacing /* whether the packages are being replaced */) {
			try {
				// Sesame becoming available again, for example after a media mount, starts a
				// reconnect.
				if (Arrays.asList(packagesReady).contains("ninja.sesame.app.edge") && !SesameHelper.isConnected()) {
					SesameHelper.connect(this.appContext, null);
				}

				// The API is read before the checks so that the loop uses one consistent
				// reference.
				final SesameConnectApi api = sesameConnect;
				if (!SesameHelper.isConnected() || !IntegrationState.enabled || api == null) return;
				for (final String pkg : packagesReady) {
					api.invalidatePackage(pkg);
				}
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onPackagesUnavailable(
				String[] packagesGone, UserHandle user,
				boolean replacing /* whether the packages are being replaced */) {
			try {
				final SesameConnectApi api = sesameConnect;
				if (!SesameHelper.isConnected() || !IntegrationState.enabled || api == null) return;
				for (final String pkg : packagesGone) {
					api.invalidatePackage(pkg);
				}
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onShortcutsChanged(String packageName, List<android.content.pm.ShortcutInfo> shortcuts, UserHandle user) {
			// Only the changed package is resynced; the shortcuts list given here is ignored and
			// queried again.
			SesameHelper.syncShortcuts(this.appContext, packageName);
		}
	}

	public static final class SesameServiceConnection implements ServiceConnection {
		public final Context appContext;
		public final SesameInitOnComplete initCallback;

		public SesameServiceConnection(Context ctx, SesameInitOnComplete initCallback) {
			this.appContext = ctx.getApplicationContext();
			this.initCallback = initCallback;
		}

		@Override
		public final void onBindingDied(ComponentName name) {
			try {
				// The dead binding is released first so the delayed connect below creates a fresh
				// one instead of stacking bindings.
				this.appContext.unbindService(this);
			} catch (Throwable ignored) {}

			try {
				// The binding died, attempt a full reconnection by binding again.
				sesameConnect = null;
				final Handler h = new Handler(Looper.getMainLooper());
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!SesameHelper.isConnected()) {
							SesameHelper.connect(SesameServiceConnection.this.appContext, SesameServiceConnection.this.initCallback);
						}
					}
				}, 8000L);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onNullBinding(ComponentName name) {
			try {
				this.appContext.unbindService(this);
			} catch (Throwable ignored) {}

			try {
				// A null binding means the service returned no interface, so the helper stays
				// disconnected and no retry is scheduled.
				sesameConnect = null;
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onServiceConnected(ComponentName name, IBinder binder) {
			final SesameConnectApi api;

			try {
				// Use the local interface if available, otherwise wrap the binder in a proxy.
				if (binder == null) {
					api = null;
				} else {
					final IInterface local = binder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
					// In the same process the stub object is used directly; otherwise calls go
					// through an IPC proxy.
					if (local instanceof SesameConnectApi) {
						api = (SesameConnectApi) local;
					} else {
						api = new SesameConnectApi.SesameConnectStub.Proxy(binder);
					}
				}
				sesameConnect = api;

			} catch (Throwable e) {
				CollectionUtils.logException(e);
				return;
			}

			// Without a callback, such as when connect comes from a package event, the state
			// refresh and initial sync below are skipped.
			if (this.initCallback == null) return;

			try {
				if (api == null) {
					this.initCallback.onDisconnect();
					return;
				}

				if (SesamePreferences.preferences == null) {
					SesamePreferences.preferences = this.appContext.getSharedPreferences(
							"sesame_lib_prefs", Context.MODE_PRIVATE);
				}
				// The enabled flag is reloaded before onConnect so the callback and the sync see
				// the stored value.
				IntegrationState.enabled = SesamePreferences.preferences.getBoolean(
						"isIntegrationEnabled",
						true);
				this.initCallback.onConnect();

				// The full sync is queued on the background executor, while the cache reload runs
				// right here on the calling thread.
				syncShortcuts(this.appContext, null);
				reloadShortcutCache();

			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {
			try {
				this.appContext.unbindService(this);
			} catch (Throwable ignored) {}

			try {
				// The service disconnected, attempt a full reconnection by binding again.
				sesameConnect = null;
				final Handler h = new Handler(Looper.getMainLooper());
				h.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!SesameHelper.isConnected()) {
							SesameHelper.connect(SesameServiceConnection.this.appContext, SesameServiceConnection.this.initCallback);
						}
					}
				}, 4000L);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}
	}

	public static final class SuggestTask extends AsyncTask<Void, Void, Void> {
		public final SearchResults results;
		public final SuggestOnComplete callback;
		public final int maxResults;

		public SuggestTask(
				SearchResults results, SuggestOnComplete callback, int maxResults) {
			this.results = results;
			this.callback = callback;
			// A negative maxResults means no limit and is mapped to Integer.MAX_VALUE; zero stays
			// zero and skips the fetch.
			this.maxResults = maxResults < 0 ? Integer.MAX_VALUE : maxResults;
		}

		@Override
		public final Void doInBackground(Void... voids) {
			final int maxResults = this.maxResults;
			// With zero requested results Sesame is never asked, but onPostExecute still hands the
			// unchanged results to the callback.
			if (maxResults == 0) return null;

			try {
				if (isConnected() && IntegrationState.enabled) {
					final SearchResults results = this.results;
					results.suggestions.addAll(sesameConnect.fetchSuggestions(
							maxResults, results.queryTerm));
				}
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}

			return null;
		}

		@Override
		public final void onPostExecute(Void aVoid) {
			try {
				// Called on the main thread after doInBackground, even when the fetch failed or
				// was skipped.
				this.callback.onComplete(this.results);
			} catch (Throwable e) {
				CollectionUtils.logException(e);
			}
		}
	}

	public static final class ShortcutSyncTask extends AsyncTask<Void, Void, Void> {
		@SuppressLint("StaticFieldLeak")
		public final Context taskContext;

		public final String packageFilter;

		public ShortcutSyncTask(Context context, String packageFilter) {
			this.taskContext = context;
			this.packageFilter = packageFilter;
		}

		@Override
		public final Void doInBackground(Void... voids) {
			final Context context = this.taskContext;
			final String packageFilter = this.packageFilter;

			// Below API 25 the task does nothing, so Sesame receives no shortcut bundle on older
			// devices.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
				try {
					final LauncherApps launcher = (LauncherApps)context.getSystemService(
							Context.LAUNCHER_APPS_SERVICE);

					final SesameConnectApi api = sesameConnect;
					// Without shortcut host permission getShortcuts would throw, so the sync stops
					// here instead of logging an exception on every package event.
					if (!isConnected() || !IntegrationState.enabled ||
							api == null || !launcher.hasShortcutHostPermission()) {
						return null; // integration isn't ready or is turned off
					}

					final LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
					query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC |
							LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED |
							LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);

					// An empty or null filter leaves the query unrestricted, so shortcuts of all
					// packages are loaded.
					if (!TextUtils.isEmpty(packageFilter)) query.setPackage(packageFilter);

					final List<android.content.pm.ShortcutInfo> shortcuts = launcher.getShortcuts(
							query, android.os.Process.myUserHandle());

					if (shortcuts == null) return null;
					final android.content.pm.ShortcutInfo[] shortcutArray =
							shortcuts.toArray(new android.content.pm.ShortcutInfo[0]);

					final String[] iconUriArray = ShortcutHelper.cacheShortcutIcons(
							context, shortcutArray, packageFilter);
					final String[] intentArray  = ShortcutHelper.buildRelayUris(
							context, shortcutArray);

					// The bundle is sent only when both arrays were built; a null from either
					// helper means nothing is stored for this run.
					if (iconUriArray != null && intentArray != null) {
						final Bundle b = new Bundle();
						b.putParcelableArray("shortcuts", shortcutArray);
						b.putStringArray("icons", iconUriArray);
						b.putStringArray("intents", intentArray);

						// A null packageFilter is passed through unchanged, so the stored bundle
						// covers every package queried above rather than one.
						api.storeShortcutBundle(packageFilter, b);
					}

				} catch (Throwable e) {
					CollectionUtils.logException(e);
				}
			}

			// No return data.
			return null;
		}
	}

	/*                                                                                            *\
	                                      Static Data / Holders
	\*                                                                                            */

	public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
	/**
	 * Daemon threads keep this pool from holding the process alive.
	 */
	public static final ExecutorService workerPool = Executors.newFixedThreadPool(
			6, new ThreadFactory() {
				@Override
				public final Thread newThread(Runnable r) {
					final Thread thread = new Thread(r);
					thread.setDaemon(true);
					return thread;
				}
			});

	@SuppressLint("StaticFieldLeak")
	public static PackageChangeCallback packageCallback;

	@SuppressLint("StaticFieldLeak")
	public static SesameServiceConnection serviceConnection = null;
}
