/*
 * Static helpers shared across the launcher: API-level flags, geometry and text measurement,
 * preference-backed settings, package and intent queries, reflection fallbacks and a process
 * restart. Drawer folders and tabs are stored as JSON strings in the settings preferences.
 * saveDrawerTabs writes them with createGson. loadDrawerFolders and loadDrawerTabs read them back
 * with a plain Gson that has a CharSequence adapter, clear the key when parsing fails, and rebuild
 * each item's intent from its stored component string. scheduleRestart sets an alarm for the home
 * intent and then calls restartLauncherProcess, which kills the process, so the alarm has to be
 * set first. mapPointToDragLayer reuses the static matrices and point array, so its calls must not
 * overlap.
 */
package com.android.launcher3;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.dragndrop.DragLayer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;

public final class AnimationConfig {
   public static final boolean SDK_AT_LEAST_33 = Build.VERSION.SDK_INT >= 33;
   public static final boolean SDK_AT_LEAST_31 = Build.VERSION.SDK_INT >= 31;
   public static final boolean SDK_AT_LEAST_30 = Build.VERSION.SDK_INT >= 30;
   public static final boolean SDK_AT_LEAST_29 = Build.VERSION.SDK_INT >= 29;
   public static final boolean SDK_AT_LEAST_28 = Build.VERSION.SDK_INT >= 28;
   public static final boolean SDK_AT_LEAST_27 = Build.VERSION.SDK_INT >= 27;
   public static final boolean SDK_AT_LEAST_26 = Build.VERSION.SDK_INT >= 26;
   public static final boolean SDK_AT_LEAST_25 = Build.VERSION.SDK_INT >= 25;
   public static final boolean SDK_AT_LEAST_24 = Build.VERSION.SDK_INT >= 24;
   public static final boolean SDK_AT_LEAST_23 = Build.VERSION.SDK_INT >= 23;
   public static final boolean SDK_AT_LEAST_22 = Build.VERSION.SDK_INT >= 22;
   /**
    * Constant true, so any check against it always passes.
    */
   public static final boolean SDK_AT_LEAST_21 = true;
   /** Launches can ask for a splash screen style (API 31), through the public API from 33. */
   public static final boolean enabled = SDK_AT_LEAST_31;
   public static final boolean useSplashScreenApi = SDK_AT_LEAST_33;
   /** Icons drawn by the launcher at run time (live clocks, animated packs) need adaptive icons. */
   public static final boolean ANIMATE_ICONS = SDK_AT_LEAST_26;
   public static final boolean DYNAMIC_ICONS = SDK_AT_LEAST_26;
   /**
    * Matches any build type containing "debug" or equal to "eng": "userdebug" gives true, "user"
    * gives false.
    */
   public static final boolean IS_DEBUG_BUILD =
      Build.TYPE.toLowerCase(Locale.ROOT).contains("debug") ||
         Build.TYPE.toLowerCase(Locale.ROOT).equals("eng");

   /**
    * Replacing a match with group 1 drops the leading run of the character class and keeps the
    * captured middle.
    */
   public static final Pattern TRIM_PATTERN = Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");

   /**
    * Scratch storage used only by mapPointToDragLayer; it is shared static state, so that method
    * must not run on two threads at once.
    */
   public static final float[] scratchPoints = new float[2];
   public static final Matrix transformMatrix = new Matrix();
   public static final Matrix inverseMatrix = new Matrix();

   /**
    * The queue has no bound, so work beyond the core threads (processors + 1) waits in the queue.
    * For example, 4 processors give 5 core threads. The 1-second keep-alive applies only to
    * threads above the core count.
    */
   public static final ThreadPoolExecutor backgroundExecutor =
      new ThreadPoolExecutor(
         Runtime.getRuntime().availableProcessors() + 1,
         (Runtime.getRuntime().availableProcessors() * 2) + 1,
         1L,
         TimeUnit.SECONDS,
         new LinkedBlockingQueue<>()
      );

   public static boolean isBootCompleted() {
      // Starts as "1" so that a failed reflective lookup or an empty property counts as booted.
      // Only a non-empty value other than "1" yields false.
      String status = "1";
      try {
         // SystemProperties is a hidden platform class, so it is reached through reflection, and
         // any failure falls through to the default.
         Class<?> c = Class.forName("android.os.SystemProperties");
         Method get = c.getDeclaredMethod("get", String.class);
         status = (String) get.invoke(null, "sys.boot_completed");
         if (TextUtils.isEmpty(status)) status = "1";
      } catch (Exception ignored) {
      }
      return "1".equals(status);
   }

   public static int getTextHeight(float textSize) {
      Paint p = new Paint();
      p.setTextSize(textSize);
      Paint.FontMetrics fm = p.getFontMetrics();
      // The height spans from the font's top to its bottom extent and is rounded up to whole
      // pixels, so two lines of text stacked at this step never overlap.
      return (int) Math.ceil(fm.bottom - fm.top);
   }

   public static float insetRectForScale(Rect rect, float scaleX, float scaleY) {
      // The smaller axis scale, capped at 1, becomes the uniform scale. When it is 1 or more, the
      // rect is left unchanged.
      float scale = Math.min(scaleX, scaleY);
      scale = Math.min(scale, 1.0f);
      if (scale < 1.0f) {
         // Each axis is shrunk by half its excess over the uniform scale on each side. Example:
         // scaleX 0.8, scaleY 0.5, width 100 gives scale 0.5, dx = 0.3 * 0.5 * 100 = 15, so left
         // moves in by 15 and right by 15. Height is untouched because scaleY equals the scale.
         int dx = (int) ((scaleX - scale) * 0.5f * rect.width());
         rect.left += dx;
         rect.right -= dx;
         int dy = (int) ((scaleY - scale) * 0.5f * rect.height());
         rect.top += dy;
         rect.bottom -= dy;
      }
      return scale;
   }

   public static String buildInClause(String column, AbstractCollection<?> values) {
      // Values are joined through their toString with no quoting. ("id", [1, 2, 3]) gives "id IN
      // (1, 2, 3)", and an empty collection gives "id IN ()".
      return String.format(Locale.ENGLISH, "%s IN (%s)", column, TextUtils.join(", ", values));
   }

   public static String trim(CharSequence s) {
      // A null input gives null rather than an empty string.
      if (s == null) {
         return null;
      }
      return TRIM_PATTERN.matcher(s).replaceAll("$1");
   }

   public static List<DrawerFolderInfo> loadDrawerFolders() {
      final String json = App.getSettings().prefs.getString("drawer_folders", "");
      // A missing or empty key means no folders. Callers always get a mutable list, never null.
      if (TextUtils.isEmpty(json)) return new ArrayList<>();
      final GsonBuilder builder = new GsonBuilder();
      // Gson cannot construct the CharSequence interface by itself, so this adapter reads such
      // fields as plain JSON strings.
      builder.registerTypeAdapter(CharSequence.class, (JsonDeserializer<CharSequence>) (source, type, context) -> source.getAsString());
      final Gson gson = builder.create();
      final List<DrawerFolderInfo> folders;
      try {
         folders = (List<DrawerFolderInfo>) gson.fromJson(json, new TypeToken<List<DrawerFolderInfo>>() {}.getType());
      } catch (Exception e) {
         // reset on exceptions
         SharedPreferences.Editor editor = App.getSettings().prefs.edit();
         editor.putString("drawer_folders", "");
         editor.commit();
         return new ArrayList<>();
      }
      if (folders == null || folders.isEmpty()) return new ArrayList<>();
      for (DrawerFolderInfo folder : folders) {
         // Each app's intent is rebuilt from its flattened component string. Entries with no
         // component string, or one that does not parse, keep whatever intent they already had.
         for (ShortcutInfo app : folder.contents) {
            if (app.componentName != null) {
               ComponentName componentInfo = ComponentName.unflattenFromString(app.componentName);
               if (componentInfo != null) app.intent = AppInfo.toIntent(componentInfo);
            }
         }
      }
      return folders;
   }

   @SuppressLint("ApplySharedPref")
   public static void restartLauncherProcess() {
      // commit() is synchronous, so the flag is on disk before the process dies. An apply() write
      // could still be pending when the process is killed.
      // The first commit writes the flag through App.getSharedPrefs(), which no other file names:
      // here the device preferences. A write to the settings would put the values they hold in
      // memory back over the settings' file that a restore has just replaced.
      getDevicePrefs(App.instance).edit().putBoolean("reset_after_restart", true).commit();
      // The process ends here, so nothing after this call runs in practice.
      android.os.Process.killProcess(android.os.Process.myPid());
   }

   public static float clampFloat(float v, float min, float max) {
      // Returns min whenever min > max. For example, clampFloat(5, 0, 3) returns 3.
      return Math.max(min, Math.min(v, max));
   }

   public static int dpToPx(float dp, DisplayMetrics displayMetrics) {
      // applyDimension multiplies by the screen density before rounding. For example, 8 dp at
      // density 2.625 is 21 px.
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
   }

   public static boolean shouldBlurDrawer(Context context) {
      LauncherAppState appState;
      // blur only applies with a static wallpaper
      return App.getSettings().prefs.getBoolean("pages_enable_drawer_blur", false)
         && WallpaperManager.getInstance(context).getWallpaperInfo() == null
         && !((appState = LauncherAppState.getInstanceNoCreate()) != null
         && appState.launcher != null
         && appState.launcher.deviceProfile != null
         && appState.launcher.deviceProfile.isTransposed()
      );
   }

   public static boolean isRtl(Resources res) {
      return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            // Only IOException is swallowed. Runtime exceptions from close still propagate.
            closeable.close();
         } catch (IOException ignored) {
         }
      }
   }

   public static void scaleRectAboutCenter(Rect r, float scale) {
      if (scale != 1.0f) {
         int cx = r.centerX();
         int cy = r.centerY();
         r.offset(-cx, -cy);
         if (scale != 1.0f) {
            r.left = (int)(r.left * scale + 0.5f);
            r.top = (int)(r.top * scale + 0.5f);
            r.right = (int)(r.right * scale + 0.5f);
            r.bottom = (int)(r.bottom * scale + 0.5f);
         }
         r.offset(cx, cy);
      }
   }

   public static Gson createGson() {
      GsonBuilder builder = new GsonBuilder();
      ExclusionStrategy rule = new ExclusionStrategy() {
         @Override public boolean shouldSkipField(FieldAttributes f) {
            // ArrayList-typed fields are kept unless they are named "listeners". Every field
            // declared as SettingsHolder is skipped whatever its name.
            if (f.getDeclaredClass() == ArrayList.class) return f.getName().equals("listeners");
            return f.getDeclaredClass() == SettingsHolder.class;
         }
         @Override public boolean shouldSkipClass(Class<?> clazz) { return false; }
      };
      // register the rule for both serialization and deserialization on a copy of the excluder;
      // the rule lists are copied before the rule is added, so the builder's original excluder
      // lists are left unchanged.
      builder.setExclusionStrategies(rule);
      return builder.create();
   }

   public static SharedPreferences getDevicePrefs(Context context) {
      // This is a separate preferences file from App.getSettings().prefs, so values here are not
      // touched by writes to the settings.
      return context.getSharedPreferences("projekt.launcher.device.prefs",
         Context.MODE_PRIVATE);
   }

   public static Pair findReceiverPackageWithResources(PackageManager pm, String action) {
      List<ResolveInfo> ri = pm.queryBroadcastReceivers(new Intent(action), 0);
      for (ResolveInfo info : ri) {
         ActivityInfo a = info.activityInfo;
         // Only receivers belonging to system apps are considered. The first one whose resources
         // load wins, and a package that has disappeared is skipped in favour of the next.
         if (a != null && ((a.applicationInfo.flags &  ApplicationInfo.FLAG_SYSTEM) != 0)) {
            String q = a.packageName;
            Resources res = null;
            try {
               res = pm.getResourcesForApplication(q);
               // The Pair holds the package name first and its Resources second. The method
               // returns null when no candidate matches.
               return Pair.create(q, res);
            } catch (PackageManager.NameNotFoundException ignored) {}
         }
      }
      return null;
   }

   public static boolean isDockOutdated(Context context) {
      // A missing companion package leaves the version at 1, so it reads as outdated whenever the
      // required code in the resource is above 1. For example, required 10 with installed 7
      // returns true.
      int latestVersionCode = 1;
      try {
         PackageInfo info = context.getPackageManager().getPackageInfo("projekt.hyperion.dock", 0);
         latestVersionCode = info.versionCode;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
      return latestVersionCode < context.getResources().getInteger(R.integer.google_companion_version_code);
   }

   public static <T> T instantiateFromResource(Class<T> defaultClass, Context context, int classResId) {
      final String className = context.getString(classResId);
      // An empty class-name resource skips straight to the default class.
      if (!TextUtils.isEmpty(className)) {
         try {
            final Class<?> cls      = Class.forName(className);
            // The configured class must have a constructor taking a Context. Any reflection
            // failure listed below falls back to the default.
            final Constructor<?> ctor = cls.getDeclaredConstructor(Context.class);
            return (T) ctor.newInstance(context);
         } catch (final ClassNotFoundException | InstantiationException |
                        IllegalAccessException | ClassCastException | NoSuchMethodException |
                        InvocationTargetException ignored) {}
      }
      try {
         // The default class is built through its no-argument constructor. Failure there is
         // rethrown unchecked, because there is no further fallback.
         return defaultClass.newInstance();
      } catch (final InstantiationException | IllegalAccessException e) {
         throw new RuntimeException(e);
      }
   }

   public static byte[] bitmapToPng(Bitmap bitmap) {
      // Sizes the buffer at 4 bytes per pixel, the raw ARGB size, so the PNG output usually fits
      // without the buffer growing. For example, 48x48 gives 9216 bytes.
      final int size = bitmap.getWidth() * bitmap.getHeight() * 4;
      final ByteArrayOutputStream out = new ByteArrayOutputStream(size);
      try {
         // PNG is lossless, so the quality argument of 100 does not change the output.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         out.flush();
         out.close();
         return out.toByteArray();
      } catch (IOException e) {
         return null;
      }
   }

   public static int compareLongs(long x, long y) {
      // Same ordering as Long.compare: (3, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1.
      return x < y ? -1 : (x == y ? 0 : 1);
   }

   public static int getHotseatPages() {
      // Defaults to one page when the preference was never set.
      return App.getSettings().prefs.getInt("pref_hotseat_pages", 1);
   }

   public static boolean isSystemApp(Context context, Intent intent) {
      PackageManager pm = context.getPackageManager();
      String pkg = null;
      if (intent != null) {
         ComponentName cn = intent.getComponent();
         // The package is chosen in this order: the explicit component's package, else the package
         // of the default activity the intent resolves to, else this app's own package when the
         // intent is null.
         if (cn == null) {
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null && info.activityInfo != null) pkg = info.activityInfo.packageName;
         } else pkg = cn.getPackageName();
      } else pkg = context.getPackageName();
      try {
         final int flags = pm.getApplicationInfo(pkg, 0).flags;
         // An updated system app loses nothing here, because FLAG_UPDATED_SYSTEM_APP counts too.
         return (flags & (
            ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
         )) != 0;
      } catch (PackageManager.NameNotFoundException ignored) {
         return false;
      }
   }

   public static boolean isRecoverableBinderException(Exception ex) {
      // Only the cause is inspected. An exception that is itself a TransactionTooLargeException
      // with no such cause returns false.
      return ex.getCause() instanceof TransactionTooLargeException ||
         ex.getCause() instanceof DeadObjectException;
   }

   public static ArrayList getHomeResolveInfos(Context context) {
      final ArrayList<ResolveInfo> homes = new ArrayList<>();
      ArrayList<ResolveInfo> themes = new ArrayList<>();
      String[] themeActions = IconPackRepository.themeActions;
      // Reads exactly the first 7 entries of IconPackRepository.themeActions, so that array must
      // hold at least 7 actions.
      for (int i = 0; i < 7; i++) {
         String theme = themeActions[i];
         themes.addAll(context.getPackageManager().queryIntentActivities(new Intent(theme), PackageManager.GET_META_DATA));
      }
      ArrayList<String> packageNames = new ArrayList<>();
      for (ResolveInfo resolveInfo : themes) {
         packageNames.add(resolveInfo.activityInfo.packageName);
      }
      final Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      final List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA);
      // Keeps only launcher entries whose package also answered one of the theme actions.
      // Duplicate package names in the list do not matter, because only membership is tested.
      for (ResolveInfo packs : apps) { if (packageNames.contains(packs.activityInfo.packageName)) homes.add(packs); }
      return homes;
   }

   public static float interpolateValue(float pos, float start, float end, float min, float max, Interpolator interpolator) {
      // A zero-length input range or a zero-width output range returns min directly. This also
      // avoids dividing by zero below.
      if (start == end || min == max) {
         return min;
      }
      return Interpolation.lerp(
         max,
         min,
         interpolator.getInterpolation(Math.abs(pos - start) / Math.abs(end - start)),
         min);
   }

   public static int clampInt(int v, int min, int max) {
      return Math.max(min, Math.min(v, max));
   }

   public static void mapPointToDragLayer(View v, DragLayer ds, int[] xy) {
      // Builds the chain from v up to ds. At each level it removes that view's scroll, applies its
      // transform matrix and adds its offset in its parent. ds must be v or one of its ancestors,
      // or the walk runs past the view tree.
      transformMatrix.reset();

      while (v != ds) {
         transformMatrix.postTranslate(-v.getScrollX(), -v.getScrollY());
         transformMatrix.postConcat(v.getMatrix());
         transformMatrix.postTranslate(v.getLeft(), v.getTop());
         v = (View) v.getParent();
      }
      transformMatrix.postTranslate(-v.getScrollX(), -v.getScrollY());
      // The point is mapped through the inverse of that chain. If the matrix cannot be inverted,
      // inverseMatrix keeps its previous contents.
      transformMatrix.invert(inverseMatrix);

      scratchPoints[0] = xy[0];
      scratchPoints[1] = xy[1];
      inverseMatrix.mapPoints(scratchPoints);

      // The results are rounded to the nearest whole pixel and written back into the caller's
      // array.
      xy[0] = Math.round(scratchPoints[0]);
      xy[1] = Math.round(scratchPoints[1]);
   }

   public static boolean isLauncherIntent(Intent intent) {
      // Matches only a plain launcher intent: MAIN action, an explicit component, LAUNCHER as its
      // only category, no data and no extras. An intent with an empty extras bundle still matches.
      return intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
         && intent.getComponent() != null
         && intent.getCategories() != null && intent.getCategories().size() == 1
         && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
         && TextUtils.isEmpty(intent.getDataString()) // should not have data
         && (intent.getExtras() == null || intent.getExtras().keySet().isEmpty()); // no extras
   }

   public static boolean isScreenLockedOrOff(Context context) {
      // True while the keyguard restricts input or while the screen is not interactive; either
      // condition alone is enough.
      return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()
         || !((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
   }

   public static boolean isPackageEnabled(PackageManager packageManager, String pkg) {
      try {
         // An uninstalled package counts as disabled.
         return packageManager.getApplicationInfo(pkg, 0).enabled;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }

   public static boolean canSetWallpaper(Context context) {
      // Below API 24, or when the reflective call fails, setting the wallpaper is assumed to be
      // allowed.
      if (SDK_AT_LEAST_24) {
         try {
            WallpaperManager wm = (WallpaperManager) WallpaperHelper.getWallpaperManager(context);
            Method getter = wm.getClass().getDeclaredMethod("isSetWallpaperAllowed");
            return (Boolean) getter.invoke(wm);
         } catch (Exception e) {
            // nothing to do
         }
      }
      return true;
   }

   public static boolean isPointInsideView(View v, float touchX, float touchY, float slop) {
      // Coordinates are in the view's own frame. Slop widens every side, and the right and bottom
      // edges are exclusive. For example, width 100 and slop 10 accept x from -10 up to, but not
      // including, 110.
      float left = -slop;
      float top = -slop;
      float right = slop + v.getWidth();
      float bottom = slop + v.getHeight();
      return touchX >= left && touchY >= top && touchX < right && touchY < bottom;
   }

   public static float getAnimationSpeed() {
      SharedPreferences prefs = App.getSettings().prefs;
      // The value is a duration multiplier: "slow" doubles durations and "fast" halves them.
      String speed = prefs.getString("pref_animation_speed", "default");
      if (speed != null) {
         switch (speed) {
            case "default":
               return 1;
            case "slow":
               return 2;
            case "fast":
               return 0.5f;
         }
      }
      // An unknown stored value is logged and removed synchronously, so later reads return the
      // default of 1 without logging again.
      Log.e("Prefs", "Animation speed " + speed + " not supported");
      prefs.edit().remove("pref_animation_speed").commit();
      return 1;
   }

   public static void saveDrawerTabs(List<DrawerFolderInfo> folders) {
      // Uses createGson so that listener lists and SettingsHolder fields are left out of the
      // stored JSON.
      String json = createGson().toJson(folders);
      SharedPreferences.Editor editor = App.getSettings().prefs.edit();
      editor.putString("drawer_tabs", json);
      editor.commit();
   }

   public static ArrayList getExternalLauncherActivities(Context ctx) {
      LauncherAppsCompat launcher = LauncherAppsCompat.getInstance(ctx);
      ArrayList<LauncherActivityInfo> packs = new ArrayList<>();
      for (LauncherActivityInfo packInfo : launcher.getActivityList(null, android.os.Process.myUserHandle())) {
         // Drops every activity from the package named in this check. All other launchable
         // activities for the current user are kept.
         if (!"projekt.launcher".equals(packInfo.getComponentName().getPackageName())) {
            packs.add(packInfo);
         }
      }
      return packs;
   }

   public static void scheduleRestart(Context context) {
      // A fixed request code, combined with FLAG_CANCEL_CURRENT, makes a new call replace any
      // pending restart intent rather than add a second one.
      int id = 42;
      Intent restartIntent = new Intent(Intent.ACTION_MAIN)
         .addCategory(Intent.CATEGORY_HOME)
         .setPackage(context.getPackageName())
         .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      PendingIntent restartPendingIntent = PendingIntent.getActivity(
         context,
         id,
         restartIntent,
         PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      // The alarm fires 50 ms later on the elapsed clock, without waking the device. It must be
      // set before restartLauncherProcess kills the process.
      alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 50, restartPendingIntent);
      restartLauncherProcess();
   }

   public static List<DrawerFolderInfo> loadDrawerTabs() {
      final String json = App.getSettings().prefs.getString("drawer_tabs", "");
      if (TextUtils.isEmpty(json)) return new ArrayList<>();
      final GsonBuilder builder = new GsonBuilder();
      builder.registerTypeAdapter(CharSequence.class, (JsonDeserializer<CharSequence>) (source, type, context) -> source.getAsString());
      final Gson gson = builder.create();
      final List<DrawerFolderInfo> folders;
      try {
         folders = (List<DrawerFolderInfo>) gson.fromJson(json, new TypeToken<List<DrawerFolderInfo>>() {}.getType());
      } catch (Exception e) {
         // reset on exceptions
         SharedPreferences.Editor editor = App.getSettings().prefs.edit();
         editor.putString("drawer_tabs", "");
         editor.commit();
         return new ArrayList<>();
      }
      if (folders == null || folders.isEmpty()) return new ArrayList<>();
      // The only difference from loadDrawerFolders: tabs are sorted with TabOrderComparator before
      // their intents are rebuilt.
      Collections.sort(folders, new TabOrderComparator());
      for (DrawerFolderInfo folder : folders) {
         for (ShortcutInfo app : folder.contents) {
            if (app.componentName != null) {
               ComponentName componentInfo = ComponentName.unflattenFromString(app.componentName);
               if (componentInfo != null) app.intent = AppInfo.toIntent(componentInfo);
            }
         }
      }
      return folders;
   }
}
