/*
 * Discovers installed icon packs through a set of theme intent actions, parses the active pack's
 * appfilter (an XML resource or asset) into component-to-drawable maps plus back, mask and upon
 * images, and uses them to produce launcher icons. getIcon reads that shared state: a calendar
 * prefix or a mapped drawable wins; otherwise the system icon is composed onto the pack's images,
 * scaled, shaped and run through the pack's optional shader program. loadIconPack with updating
 * set must fill the maps before getIcon can return pack icons. setIconPack saves the preference
 * and reloads the pack on a coroutine. reloadIconCache rebuilds the icon cache database, keeping
 * only custom entries.
 */
package com.android.launcher3;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.time.LocalDate;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.CustomIconProvider;
import projekt.launcher.utils.clock.ClockIcon;

public final class IconPackRepository {

    /**
     * Resources of the active pack. Only loadIconPack sets it, and only when updating;
     * loadDrawable falls back to it when the named pack's resources cannot be fetched.
     */
    public Resources iconPackResources;
    /**
     * Parsed shader.xml of the active pack, or null when the pack has none or it could not be
     * found; getIcon runs it over every composed icon.
     */
    public IconShader.ShaderConfig shaderConfig;
    public final Context context;
    public final IconCache iconCache;
    public final PackageManager packageManager;
    public final LauncherAppsCompat launcherApps;
    public final IconScaleSettings prefs;
    /**
     * Package name of the active pack. The empty string means no pack (see hasNoIconPack), and
     * loadDrawable uses this name whenever it is given a null pack.
     */
    public String iconPackPackage;
    /**
     * Size of the app icon inside the back image, read from the pack's scale tag. For example, 0.8
     * on a 192 pixel back draws the app icon 154 pixels wide.
     */
    public float iconScale;

    /**
     * Draws with DST_OVER, so a back image only appears behind pixels already on the canvas.
     */
    public final Paint backgroundPaint;
    /**
     * Starts with DST_OUT, but getIcon replaces its mode with the chosen mask's own mode before
     * each mask draw.
     */
    public final Paint maskPaint;
    /**
     * Installed icon packs keyed by package name, filled by loadPackageEntries. setIconPack
     * accepts only these keys, and reloadIconCache resets cache entries whose pack is missing
     * here.
     */
    public final HashMap packageEntries;

    /**
     * Keys are ComponentName.toString() strings, the form getIcon looks up. When the appfilter
     * lists a component more than once, its first drawable is kept.
     */
    public final HashMap componentDrawables; // ComponentInfo -> drawable
    /**
     * Keyed by drawable name; filled only for dynamic-clock tags whose drawable resolves in the
     * pack.
     */
    public final HashMap dynamicClocks; // drawable -> clock metadata
    /**
     * getIcon appends the day of the month to the prefix. Keys have the same form as in
     * componentDrawables.
     */
    public final HashMap componentPrefixes; // ComponentInfo -> calendar drawable prefix
    /**
     * Bitmaps from iconback img attributes; pickRandom chooses one per component.
     */
    public final ArrayList iconBacks;
    /**
     * IconMask objects from iconmask img attributes, each carrying the blend mode chosen for its
     * bitmap.
     */
    public final ArrayList iconMasks;
    /**
     * Bitmaps from iconupon img attributes, drawn over the composed icon.
     */
    public final ArrayList iconUppons;
    /**
     * Drawable names offered for picking. loadDrawableNames fills it, or loadIconPack when not
     * updating; an updating load never clears or adds to it.
     */
    public final ArrayList drawableNames;

    /**
     * Intent actions queried by loadPackageEntries; a package that answers any of them counts as
     * an icon pack.
     */
    public static final String[] themeActions = {
        "com.fede.launcher.THEME_ICONPACK",
        "com.anddoes.launcher.THEME",
        "com.teslacoilsw.launcher.THEME",
        "com.gau.go.launcherex.theme",
        "org.adw.launcher.THEMES",
        "org.adw.launcher.icons.ACTION_PICK_ICON",
        "net.oneplus.launcher.icons.ACTION_PICK_ICON"
    };

    /**
     * All collections are built before loading, because loadIconPack clears and fills them. The
     * pack list and the stored pack are read eagerly, so a new instance already holds the active
     * pack's mappings.
     */
    public IconPackRepository(Context context, IconCache iconCache) {
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.packageEntries = new HashMap();
        this.componentDrawables = new HashMap();
        this.componentPrefixes = new HashMap();
        this.dynamicClocks = new HashMap();
        this.iconBacks = new ArrayList();
        this.iconMasks = new ArrayList();
        this.iconUppons = new ArrayList();
        this.drawableNames = new ArrayList();
        this.prefs = App.getSettings();
        this.iconScale = 1;
        this.context = context;
        this.iconCache = iconCache;
        this.packageManager = context.getPackageManager();
        this.launcherApps = LauncherAppsCompat.getInstance(context);
        // The background paint's mode is fixed here; the mask paint's mode is only a starting
        // value.
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // An empty stored value makes loadIconPack return right after clearing, so no pack is
        // active.
        String iconPack = prefs.getIconPack();
        loadPackageEntries();
        loadIconPack(iconPack, true);
    }

    /**
     * Returns false without touching anything when the launcher state, its icon cache or this
     * repository is unavailable, and true once the rewrite is done. The database handle is used to
     * reread entries, to clear the table and to save entries back.
     */
    public static boolean reloadIconCache(SQLiteDatabase db) {
        LauncherAppState launcherAppState = LauncherAppState.getInstanceNoCreate();
        if (launcherAppState == null)
            return false;

        IconCache iconCache = launcherAppState.iconCache;
        IconPackRepository iconPackRepository = launcherAppState.getIconPackRepository();
        if (iconCache == null || iconPackRepository == null)
            return false;

        ConcurrentHashMap<ComponentKey, IconCache.CacheEntry> newCacheData = new ConcurrentHashMap<>();
        HashSet<ComponentKey> allApps = new HashSet<>();

        // A concurrent change aborts the copy and leaves newCacheData partly filled. The size
        // check below rebuilds it from the database when the counts then disagree.
        try {
            // copy the current icon cache data
            newCacheData.putAll(iconCache.cacheEntries);
        } catch (ConcurrentModificationException e) {
            Log.e("IconsHandler", "failed to add cache entries. Icon packs will be reset ", e);
        }

        // Only the current user's launchable activities are counted, so other profiles' apps take
        // no part in the comparison.
        UserHandle user = android.os.Process.myUserHandle();
        for (LauncherActivityInfo info :
                LauncherAppsCompat.getInstance(launcherAppState.context)
                        .getActivityList(null, user)) {
            allApps.add(new ComponentKey(info.getComponentName(), user));
        }

        // Only the counts are compared. With 40 cached entries and 42 activities, all 42 are
        // reread from the database; keys that fail to load are logged and left out.
        if (newCacheData.size() != allApps.size()) {
            // we got some inconsistency. re-read all the cache data
            newCacheData.clear();
            for (ComponentKey key : allApps) {
                IconCache.CacheEntry item = new IconCache.CacheEntry();
                if (iconCache.getEntryFromDb(db, key, item, false))
                    newCacheData.put(key, item);
                else Log.e("IconsHandler", "failed to load item from database");
            }
        }

        // clear everything
        iconCache.clearDatabase(db);
        // The in-memory map is cleared under its own lock. Both the database and memory are
        // emptied before anything is written back.
        synchronized (iconCache.cacheEntries) {
            iconCache.cacheEntries.clear();
        }

        // finally, reflect changes to the database
        for (Map.Entry<ComponentKey, IconCache.CacheEntry> entry : newCacheData.entrySet()) {
            IconCache.CacheEntry item =
                    entry.getValue();
            ComponentKey name = entry.getKey();
            if (item == null) continue;
            // Entries that are neither a custom icon nor customized are skipped, so after this
            // loop they exist in neither the database nor the memory cache.
            if (!item.isCustomIcon && !item.isCustomized) {
                continue;
            }
            // An entry that names a pack no longer installed is reset before saving. Entries with
            // no pack name are saved unchanged.
            if (!TextUtils.isEmpty(item.iconPack)
                    && !iconPackRepository.packageEntries.containsKey(item.iconPack)) {
                // reset the icon pack data if the icon pack is no longer installed
                iconCache.resetIconPackEntry(
                        iconPackRepository, item, name.componentName);
            }
            iconCache.saveEntry(db, item, name);
        }

        return true;
    }

    /**
     * For a BitmapDrawable, returns the drawable's own bitmap rather than a new one. Any other
     * drawable is drawn once at its intrinsic size into a new ARGB_8888 bitmap. A null drawable,
     * or one without a positive intrinsic width and height, gives null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();

        if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) {
            Log.d("IconsHandler", "drawable width or height invalid. Cannot convert to bitmap");
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw; without them the drawable draws into an empty rectangle.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // picks an element that stays the same for the same component
    public static Object pickRandom(ComponentName componentName, ArrayList list) {
        // Seeding with the component hash makes the pick depend only on the component and the
        // list, so an app keeps the same back or mask while the list is unchanged. An empty list
        // makes nextInt throw, so callers check for emptiness first.
        Random random = new Random(componentName.hashCode());
        return list.get(random.nextInt(list.size()));
    }

    /**
     * Loads from the active pack through loadDrawable. Any result that is not a BitmapDrawable
     * yields null, and the image-tag loops in loadIconPack skip it.
     */
    public final Bitmap loadBitmap(String drawable) {
        Drawable loaded = this.loadDrawable(null, drawable);
        if (loaded instanceof BitmapDrawable) {
            return ((BitmapDrawable) loaded).getBitmap();
        }
        return null;
    }

    /*
     set a custom icon to the given item
    */
    public final void applyIcon(
            Drawable icon,
            ItemInfo info,
            boolean isShortcut,
            String drawableName,
            String iconPack) {
        // Folders and shortcuts store their own icon and return here. The rest of the method
        // handles app items, whose intent must resolve to a launcher activity.
        if (info instanceof FolderInfo) {
            ((FolderInfo) info).setFolderIcon(context, icon, drawableName, iconPack);
            return;
        } else if (isShortcut) {
            ((ShortcutInfo) info).setCustomIcon(context, icon, drawableName, iconPack);
            return;
        }

        final IconCache iconCache = this.iconCache;

        // The intent is resolved to find the component and user that key the icon cache.
        final LauncherActivityInfo launcherInfo =
                iconCache.launcherApps.resolveActivity(
                        info.getIntent(), info.user);
        final ComponentKey key = new ComponentKey(launcherInfo.getComponentName(), launcherInfo.getUser());
        IconCache.CacheEntry oldEntry =
                iconCache.cacheEntries.get(key);
        // A cached entry is updated in place only when it already holds a full-resolution icon.
        // Otherwise a fresh entry is made and given the label and badged description.
        IconCache.CacheEntry entry =
                (oldEntry == null || oldEntry.isLowResIcon || oldEntry.icon == null)
                        ? new IconCache.CacheEntry()
                        :
                        oldEntry;
        if (oldEntry == null || oldEntry.isLowResIcon || oldEntry.icon == null) {
            entry.title = launcherInfo.getLabel();
            entry.contentDescription = iconCache.userManager.getBadgedLabelForUser(
                    entry.title, launcherInfo.getUser());
        }
        final Context context = iconCache.context;
        final LauncherIcons canvasHolder = LauncherIcons.obtain(context);
        // With no drawable given, drawableName is looked up in iconPack through the provider, and
        // the call ends when nothing is found.
        if (icon == null) {
            icon = CustomIconProvider.getIconFromPack(context, iconPack, drawableName);
            if (icon == null)
                return;
        } else if (!"gallery_picker".equals(iconPack)) {
            return; // a given drawable is only applied when it was picked from the gallery
        }
        if (icon != null) {
            // The icon is rendered for the activity's user and target SDK. The pack and drawable
            // names are stored with it, so reloadIconCache can later tell which pack it came from.
            final IconResult result = canvasHolder
                    .createIconBitmap(icon, launcherInfo.getUser(), launcherInfo.getApplicationInfo().targetSdkVersion);
            entry.icon = result.icon;
            entry.iconColor = result.color;
            canvasHolder.recycle();

            entry.drawableName = drawableName;
            entry.iconPack = iconPack;
            entry.isCustomIcon = true;
            // The package's cached entries are invalidated first; the new entry is then saved with
            // a null database handle.
            iconCache.invalidatePackage(launcherInfo.getApplicationInfo().packageName,
                    info.user);
            iconCache.saveEntry(null, entry, key);
        }
    }

    /**
     * Returns the drawable unchanged unless the back-shape preference is on, or it is an adaptive
     * icon on API 26 and up. Otherwise it is wrapped into the launcher's shape on a background
     * colour chosen by the colour-mode preference.
     */
    public final Drawable applyBackShape(Drawable drawable) {
        SharedPreferences pref_draw_icon_back_shape = this.prefs.prefs;
        if (!pref_draw_icon_back_shape.getBoolean("pref_draw_icon_back_shape", false)
                && !(AnimationConfig.SDK_AT_LEAST_26 && drawable instanceof AdaptiveIconDrawable)) {
            return drawable;
        }

        final LauncherIcons canvasHolder = LauncherIcons.obtain(context);

        final SharedPreferences sharedPrefs = this.prefs.prefs;
        // Any mode other than static takes the colour from the icon itself; static reads the saved
        // colour.
        String string = sharedPrefs.getString(
                "pref_draw_icon_shape_color_mode", "static");

        boolean dynamicColor = !string.equals("static");
        int pref_draw_icon_shape_color_mode_color = Color.WHITE;
        if (dynamicColor) {
            Bitmap icon = drawableToBitmap(drawable);
            // When the drawable cannot be turned into a bitmap, the colour stays white.
            if (icon != null) {
                try {
                    int width = icon.getWidth();
                    int height = icon.getHeight();
                    int[] pixels = new int[width * height];
                    icon.getPixels(pixels, 0, width, 0, 0, width, height);

                    // Averages only pixels with alpha above 40, so transparent margins do not
                    // darken the colour. Two such pixels, (200,100,0) and (100,50,0), give
                    // (150,75,0), which adjustColor then changes. With no visible pixels n stays
                    // 0, the division throws, and the catch falls back to white.
                    int n = 0;
                    int r = 0, g = 0, b = 0;

                    // Calculate average color of the visible pixels
                    for (int i = 0; i < pixels.length; i++) {
                        final int color = pixels[i];
                        if (Color.alpha(color) > 40) {
                            r = Color.red(color) + r;
                            g = Color.green(color) + g;
                            b = Color.blue(color) + b;
                            n++;
                        }
                    }
                    final int averageColor = Color.rgb(r / n, g / n, b / n);
                    pref_draw_icon_shape_color_mode_color =
                            ColorHelper.adjustColor(averageColor, averageColor, 2.0);

                } catch (ArithmeticException exception) {
                    pref_draw_icon_shape_color_mode_color = Color.WHITE;
                }
            }
        } else pref_draw_icon_shape_color_mode_color =
                sharedPrefs.getInt("pref_draw_icon_shape_color_mode_color", Color.WHITE);

        // fix any invalid color
        if (Color.alpha(pref_draw_icon_shape_color_mode_color) < 255)
            pref_draw_icon_shape_color_mode_color = Color.WHITE;

        // wrapToShape reads the background colour from the pooled holder, so it is set on the
        // holder first.
        canvasHolder.backgroundColor = pref_draw_icon_shape_color_mode_color;

        Drawable result = canvasHolder.wrapToShape(
                drawable,
                new RectF(),
                new float[1],
                true);

        canvasHolder.recycle();
        return result;
    }

    /**
     * With updating true, the pack becomes active: the mappings, image lists, scale and shader are
     * reset and refilled from its appfilter. With updating false only drawableNames is rebuilt,
     * for a picker, and the mappings are left alone. Any exception ends parsing and is logged,
     * keeping whatever was read before it.
     */
    public final void loadIconPack(String pack, boolean updating) {
        final ArrayList pixelsResult = iconUppons;
        final ArrayList imagesResult = iconMasks;
        final ArrayList imagesOut = iconBacks;
        final HashMap result = dynamicClocks;
        final HashMap calendarPrefixesOut = componentPrefixes;
        final HashMap appFilerTagsOut = componentDrawables;
        final ArrayList stringsOut = drawableNames;

        if (updating) {
            iconPackPackage = pack;
            componentDrawables.clear();
            componentPrefixes.clear();
            dynamicClocks.clear();
            iconBacks.clear();
            iconMasks.clear();
            iconUppons.clear();
            shaderConfig = null;
        } else {
            drawableNames.clear();
        }

        // Reset when a pack becomes active, so a pack without a scale tag draws icons at full size.
        if (updating) {
            iconScale = 1;
        }
        // hasNoIconPack reads the field just set, so switching to the empty pack stops here with
        // everything cleared. A non-updating call always goes on to parse.
        if (hasNoIconPack() && updating)
            return;

        try {
            XmlPullParser xml;

            // Throws NameNotFoundException for a package that is not installed; the outer catch
            // logs it.
            Resources resources = this.packageManager.getResourcesForApplication(pack);
            if (updating) {
                iconPackResources = resources;
            }

            // load appfilter.xml from the xml resources, or from the assets if there is none
            int appfilterId = resources.getIdentifier("appfilter", "xml", pack);
            // getIdentifier returns 0 for a missing resource, so the pack's assets are tried next.
            // A missing asset throws and ends the load.
            if (appfilterId == 0) {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                xml = factory.newPullParser();
                xml.setInput(resources.getAssets().open("appfilter.xml"), null);
            } else {
                xml = resources.getXml(appfilterId);
            }

            // The shader is read through the active pack's resources and package fields. A
            // shader.xml that is not found leaves it null.
            shaderConfig = null;
            // shaders
            if (!hasNoIconPack()) {
                int shaderId = iconPackResources.getIdentifier("shader", "xml", iconPackPackage);
                if (shaderId != 0) {
                    try {
                        shaderConfig =
                                IconShader.parse(
                                        iconPackResources.getXml(shaderId));
                    } catch (Resources.NotFoundException ikonException) {
                        shaderConfig = null;
                    }
                }
            }

            // Only start tags are handled. The image tags are read only when updating, and every
            // tag also falls through to the item checks below.
            for (int eventType = xml.getEventType();
                 eventType != XmlPullParser.END_DOCUMENT;
                 eventType = xml.next()) {
                if (eventType != XmlPullParser.START_TAG) continue;

                if (updating && xml.getName().equals("iconback")) {
                    for (int i = 0; i < xml.getAttributeCount(); i++) {
                        // Each attribute whose name starts with img is one image, so a tag with
                        // img1 and img2 adds two entries. Images that load as null are skipped.
                        if (xml.getAttributeName(i).startsWith("img")) {
                            Bitmap icon = this.loadBitmap(xml.getAttributeValue(i));
                            if (icon != null) {
                                imagesOut.add(icon);
                            }
                        }
                    }
                } else if (updating && xml.getName().equals("iconmask")) {
                    for (int i = 0; i < xml.getAttributeCount(); i++) {
                        if (xml.getAttributeName(i).startsWith("img")) {
                            Bitmap icon = this.loadBitmap(xml.getAttributeValue(i));
                            if (icon != null) {
                                // The mask bitmap is wrapped so that its blend mode is worked out
                                // once, at load time.
                                imagesResult.add(new IconMask(icon));
                            }
                        }
                    }
                } else if (updating && xml.getName().equals("iconupon")) {
                    for (int i = 0; i < xml.getAttributeCount(); i++) {
                        if (xml.getAttributeName(i).startsWith("img")) {
                            Bitmap icon = this.loadBitmap(xml.getAttributeValue(i));
                            if (icon != null) {
                                pixelsResult.add(icon);
                            }
                        }
                    }
                } else if (updating && xml.getName().equals("scale") && xml.getAttributeCount() > 0) {
                    // If no scale is found, 1.0f is used.
                    if (xml.getAttributeName(0).equals("factor")) {
                        // Only a first attribute named factor is read. A value that does not parse
                        // as a float throws, and the outer catch ends the whole parse.
                        iconScale = Float.valueOf(xml.getAttributeValue(0));
                    }
                }

                // Now find dynamic clocks, calendars and icon drawable names
                final String tagName = xml.getName();
                // Clock, calendar and item tags share the attribute scan below, so a calendar tag
                // that has a drawable attribute also maps its component.
                final boolean dynamicIcon = "dynamic-clock".equals(tagName);
                if (!("calendar".equals(tagName) || "item".equals(tagName) || dynamicIcon)) continue;

                String name = null;
                String drawable = null, calendarPrefix = null;
                for (int i = 0; i < xml.getAttributeCount(); i++) {
                    String attributeName = xml.getAttributeName(i);
                    if ("component".equals(attributeName)) {
                        name = xml.getAttributeValue(i);
                    } else if ("drawable".equals(attributeName)) {
                        drawable = xml.getAttributeValue(i);
                    } else if ("prefix".equals(attributeName)) {
                        calendarPrefix = xml.getAttributeValue(i);
                    }
                }

                // A clock needs a drawable present in the pack. Missing layer indices default to
                // -1, and missing default times default to 0.
                if (dynamicIcon && updating && drawable != null) {
                    int id = resources.getIdentifier(drawable, "drawable",
                            (pack == null ? iconPackPackage : pack));

                    if (id != 0) {
                        String hourLayerIndex = xml.getAttributeValue(null, "hourLayerIndex");
                        String minuteLayerIndex = xml.getAttributeValue(null, "minuteLayerIndex");
                        String secondLayerIndex = xml.getAttributeValue(null, "secondLayerIndex");
                        String defaultHour = xml.getAttributeValue(null, "defaultHour");
                        String defaultMinute = xml.getAttributeValue(null, "defaultMinute");
                        String defaultSecond = xml.getAttributeValue(null, "defaultSecond");

                        if (hourLayerIndex == null) hourLayerIndex = "-1";
                        if (minuteLayerIndex == null) minuteLayerIndex = "-1";
                        if (secondLayerIndex == null) secondLayerIndex = "-1";
                        if (defaultHour == null) defaultHour = "0";
                        if (defaultMinute == null) defaultMinute = "0";
                        if (defaultSecond == null) defaultSecond = "0";

                        // A non-numeric attribute drops only this clock; parsing continues with
                        // the next tag.
                        try {
                            ClockIcon.Metadata clock = new ClockIcon.Metadata(
                                    Integer.parseInt(hourLayerIndex),
                                    Integer.parseInt(minuteLayerIndex),
                                    Integer.parseInt(secondLayerIndex),
                                    Integer.parseInt(defaultHour),
                                    Integer.parseInt(defaultMinute),
                                    Integer.parseInt(defaultSecond));

                            result.put(drawable, clock);
                        } catch (Exception e) {
                            Log.e("IconsHandler", "failed to parse dynamic clock ", e);
                        }
                    }
                }

                // Names are collected only when not updating, and duplicates are skipped, so a
                // drawable shared by several components appears once.
                if (!updating && !(stringsOut.contains(drawable))) {
                    stringsOut.add(drawable);
                }

                // When a component appears twice, its first drawable and its first prefix are
                // kept.
                if (updating && name != null) {
                    if (
                            drawable != null && !(appFilerTagsOut.containsKey(name))
                    ) appFilerTagsOut.put(name, drawable);

                    if (
                            calendarPrefix != null && !(calendarPrefixesOut.containsKey(name))
                    ) {
                        calendarPrefixesOut.put(name, calendarPrefix);
                    }
                }
            }

        } catch (Exception e) {
            Log.e("IconsHandler", "Error parsing appfilter.xml for iconpack " + pack, e);
        }
    }

    /**
     * Only the empty string counts as no pack; a null field compares unequal and so reports a
     * pack.
     */
    public final boolean hasNoIconPack() {
        return "".equalsIgnoreCase(iconPackPackage);
    }

    /**
     * Tries, in order: today's calendar drawable, then the appfilter drawable, then a system icon.
     * The system icon is decorated with the pack's images when the pack has any back or upon
     * image. The adaptive-layer branch at the end runs only when the pack supplied the drawable
     * directly.
     */
    public final Drawable getIcon(final ComponentName componentName) {
        String componentString = componentName.toString();
        // Calendar drawables are named prefix plus day of month; for example, calendar_ on the 7th
        // gives calendar_7. When that drawable is absent, the normal mapping is tried.
        if (componentPrefixes.containsKey(componentString)) {
            String prefix = (String) this.componentPrefixes.get(componentString);
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(LocalDate.now().getDayOfMonth());
            Drawable result = loadDrawable(null, sb.toString());
            if (result != null) {
                return result;
            }
        }

        componentName.toShortString().replace("/", "?");
        // An unmapped component gives a null name, which loadDrawable turns into null.
        String iconName = (String) this.componentDrawables.get(componentString);
        Drawable icons = loadDrawable(null, iconName);
        // No pack drawable was found, so the system icon is fetched. Each user profile is tried in
        // turn, first through the activity and then through the application info, stopping at the
        // first profile that gives an icon.
        if (icons == null) {
            LauncherAppsCompat mLauncherApps = this.launcherApps;
            PackageManager packageManager = this.packageManager;
            Context context = this.context;
            Intent intent = new Intent();
            intent.setComponent(componentName);
            try {
                for (UserHandle user : UserManagerCompat.getInstance(context).getUserProfiles()) {
                    LauncherActivityInfo launcherActivityInfo = mLauncherApps.resolveActivity(intent, user);
                    if (launcherActivityInfo != null) {
                        // The icon is requested at the device profile's icon density.
                        icons = launcherActivityInfo.getIcon(
                                LauncherAppState.getInstanceNoCreate().getDeviceProfile().iconDensity);
                    } else {
                        try {
                            final ApplicationInfo appInfo = mLauncherApps.getApplicationInfo(
                                    componentName.getPackageName(), 0, user);
                            if (appInfo != null) {
                                icons = packageManager.getApplicationIcon(appInfo);
                            }
                        } catch (SecurityException e) {
                            Log.e("IconsHandler", "Unable to find component "
                                    + componentName.toString(), e);
                        }
                    }
                    if (icons != null) {
                        break;
                    }
                }
            } catch (OutOfMemoryError error) {
                Log.e("IconsHandler", "failed to load package icon because we ran out of memory ", error);
            }
            // A themed icon for the package's application icon, when one exists, replaces whatever
            // was found above.
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(componentName.getPackageName(), 0);
                var customIcon = IconUtilsKt.getThemedIcon(context, componentName.getPackageName(), appInfo.icon);
                if (customIcon != null) {
                    icons = customIcon;
                }
            } catch (PackageManager.NameNotFoundException ignored) {}
            // Last system source: the application icon of the package for the calling user.
            if (icons == null) {
                try {
                    icons = packageManager.getApplicationIcon(
                            packageManager.getApplicationInfo(
                                    componentName.getPackageName(), 0));
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // When the system uses round icons and the selected shape is empty or the round shape,
            // the icon is returned as it is, without pack images or the shader. On API 26 and up
            // this happens only if the app has a round icon that is not adaptive; on API 25 it
            // always happens.
            if (AnimationConfig.SDK_AT_LEAST_25) {
                boolean useRoundIcon = false;
                int roundIcon = context.getResources().getIdentifier("config_useRoundIcon", "bool", "android");
                try {
                    useRoundIcon = context.getResources().getBoolean(roundIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (useRoundIcon) {

                    String mSelectedShape = App.getSettings().getIconShape();
                    String iconShapePath = context.getString(R.string.round_icon_shape_path);

                    if (mSelectedShape.isEmpty() || mSelectedShape.equals(iconShapePath)) {
                        String packageNameN = componentName.getPackageName();
                        boolean keepIcon;
                        if (AnimationConfig.SDK_AT_LEAST_26) {
                            Drawable appIcon = IconUtilsKt.findRoundIcon(context, packageNameN);
                            keepIcon = appIcon != null && !(appIcon instanceof AdaptiveIconDrawable);
                        } else {
                            keepIcon = true;
                        }
                        if (keepIcon) {
                            return icons;
                        }
                    }
                }
            }
            if (icons == null) {
                // The launcher's default icon is used when every source failed.
                icons = context.getDrawable(R.mipmap.ic_app_default);
            }
            // A pack with no back and no upon images only gets the shape treatment; masks alone
            // are not applied.
            if (iconBacks.isEmpty() && iconUppons.isEmpty()) {
                icons = applyBackShape(icons);
                return icons;
            }
            // A drawable that cannot be rasterised skips the composition and is returned as found.
            Bitmap customIconBitmap = drawableToBitmap(icons);
            if (customIconBitmap != null) {
                Bitmap selectedBackgroundBitmap = null;
                if (!iconBacks.isEmpty()) {
                    selectedBackgroundBitmap = (Bitmap) pickRandom(componentName, iconBacks);
                }
                IconMask selectedMaskBitmap = null;
                if (!iconMasks.isEmpty()) {
                    selectedMaskBitmap = (IconMask) pickRandom(componentName, iconMasks);
                }
                Bitmap selectedPixelBitmap = null;
                if (!iconUppons.isEmpty()) {
                    selectedPixelBitmap = (Bitmap) pickRandom(componentName, iconUppons);
                }

                int width;
                int height;
                // The canvas takes the back image's size, or the upon image's when there is no
                // back. The emptiness check above guarantees that one of them exists.
                if (selectedBackgroundBitmap != null) {
                    width = selectedBackgroundBitmap.getWidth();
                    height = selectedBackgroundBitmap.getHeight();
                } else {
                    width = selectedPixelBitmap.getWidth();
                    height = selectedPixelBitmap.getHeight();
                }

                Bitmap draw = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Rect canvasSize = new Rect(0, 0, width, height);
                Canvas drawCanvas = new Canvas(draw);

                final Rect iconSize = new Rect(0, 0, customIconBitmap.getWidth(), customIconBitmap.getHeight());
                // The app icon is scaled by iconScale and centred. On a 192 pixel canvas with
                // scale 0.8, the target is 154 pixels (153.6 rounded), offset by 19 so it covers
                // 19 to 173.
                final Rect targetSize = new Rect(0, 0, Math.round(width * iconScale), Math.round(height * iconScale));
                targetSize.offset((width - targetSize.width()) / 2, (height - targetSize.height()) / 2);
                drawCanvas.drawBitmap(customIconBitmap, iconSize, targetSize, null);

                // The mask is stretched over the whole canvas. DST_OUT erases where the mask is
                // opaque; DST_IN keeps only that area.
                if (selectedMaskBitmap != null) {
                    Bitmap selectedMask = selectedMaskBitmap.bitmap;
                    Rect maskSize = new Rect(0, 0, selectedMask.getWidth(),
                            selectedMask.getHeight());
                    Paint maskPaint = this.maskPaint;
                    maskPaint.setXfermode(selectedMaskBitmap.xfermode);
                    drawCanvas.drawBitmap(selectedMask, maskSize, canvasSize, maskPaint);
                }

                // Drawn after the mask with DST_OVER, so the back fills the erased and transparent
                // areas behind the icon.
                if (selectedBackgroundBitmap != null) {
                    drawCanvas.drawBitmap(selectedBackgroundBitmap,
                            new Rect(0, 0, selectedBackgroundBitmap.getWidth(),
                                    selectedBackgroundBitmap.getHeight()),
                            canvasSize,
                            backgroundPaint);
                }
                BitmapDrawable shaderResult = null;
                // The upon image uses a default paint, so it lies on top of both the icon and the
                // back.
                if (selectedPixelBitmap != null) {
                    // draw the pixel bitmap at the same place in canvas
                    drawCanvas.drawBitmap(selectedPixelBitmap,
                            new Rect(0, 0, selectedPixelBitmap.getWidth(),
                                    selectedPixelBitmap.getHeight()),
                            canvasSize,
                            null);
                }
                // The composed bitmap gets the shape treatment before the shader, and the shader
                // then works on whatever drawable that returns.
                icons = applyBackShape(new BitmapDrawable(context.getResources(), draw));
                // Apply the icon pack's shader, if any
                IconShader.ShaderConfig shaderConfig = this.shaderConfig;
                // The shader program runs over float channel images: the source pixels, an
                // optional buffer and the result, which starts at zero. Only the result becomes
                // the icon, so a program that never writes to it yields a fully transparent
                // bitmap.
                if (shaderConfig != null) {
                    Bitmap drawableBitmap = null;

                    if (icons instanceof BitmapDrawable) {
                        drawableBitmap = ((BitmapDrawable) icons).getBitmap();
                    } else if (icons instanceof FastBitmapDrawable) {
                        FastBitmapDrawable fastBitmap = (FastBitmapDrawable) icons;
                        drawableBitmap = fastBitmap.bitmap;
                    } else {
                        drawableBitmap = drawableToBitmap(icons);
                    }

                    if (drawableBitmap != null) {
                        int w = drawableBitmap.getWidth();
                        int h = drawableBitmap.getHeight();
                        int size = w * h;
                        int[] newBitmap = new int[size];
                        // Channel index 0 is alpha, 1 red, 2 green and 3 blue, each holding 0 to
                        // 255 per pixel.
                        float[][] pixelData = new float[4][size];
                        IconShader.Requirements requirements = shaderConfig.requirements;
                        // The buffer and the per-pixel value arrays are allocated only when the
                        // program's requirements say it reads them.
                        float[][] pixelDataCopy = (requirements.usesBuffer) ? new float[4][size] : null;
                        float[][] result = new float[4][size];
                        float[] sourceValues = (requirements.usesSourceValues) ? new float[size] : null;
                        float[] bufferValues = (requirements.usesBufferValues) ? new float[size] : null;
                        float[] resultValues = (requirements.usesResultValues) ? new float[size] : null;
                        drawableBitmap.getPixels(newBitmap, 0, w, 0, 0, w, h);

                        for (int i = 0; i < size; ++i) {
                            int color = newBitmap[i];
                            pixelData[3][i] = (float) Color.blue(color);
                            pixelData[2][i] = (float) Color.green(color);
                            pixelData[1][i] = (float) Color.red(color);
                            pixelData[0][i] = (float) Color.alpha(color);
                        }

                        float resultGlobal = 0;
                        float sourceGlobal = 0;
                        float bufferGlobal = 0;
                        float operand = 0;
                        // Whole-image and per-pixel values are computed only when first needed,
                        // and cached until an instruction writes to that image.
                        boolean sourceGlobalCalculated = false,
                                bufferGlobalCalculated = false,
                                resultGlobalCalculated = false,
                                sourceValuesCalculated = false,
                                bufferValuesCalculated = false,
                                resultValuesCalculated = false;

                        float[] element = null;
                        float[] data = null;

                        // images: 0 = source pixels, 1 = buffer, 2 = result
                        for (IconShader.Instruction instruction : shaderConfig.instructions) {
                            // Operation 0 does nothing, so such instructions are skipped entirely.
                            if (instruction.operation == 0) {
                                continue;
                            }

                            int sourceImage = instruction.sourceImage;
                            int sourceType = instruction.sourceType;

                            // 0: a single value computed over a whole image
                            if (sourceType == 0) {
                                // Each image's global value is computed at most once between
                                // writes to that image.
                                if (sourceImage == 0) {
                                    if (!sourceGlobalCalculated) {
                                        sourceGlobal = IconShader.computeGlobal(pixelData, size);
                                        sourceGlobalCalculated = true;
                                    }
                                    operand = sourceGlobal;
                                } else if (sourceImage == 1) {
                                    if (!bufferGlobalCalculated) {
                                        bufferGlobal = IconShader.computeGlobal(pixelDataCopy, size);
                                        bufferGlobalCalculated = true;
                                    }
                                    operand = bufferGlobal;
                                } else if (sourceImage == 2) {
                                    if (!resultGlobalCalculated) {
                                        resultGlobal = IconShader.computeGlobal(result, size);
                                        resultGlobalCalculated = true;
                                    }
                                    operand = resultGlobal;
                                }
                            }

                            // 1: one value per pixel computed from an image
                            if (sourceType == 1) {
                                if (sourceImage == 0) {
                                    if (!sourceValuesCalculated) {
                                        IconShader.computePerPixel(sourceValues, pixelData, size);
                                        sourceValuesCalculated = true;
                                    }
                                    data = sourceValues;
                                } else if (sourceImage == 1) {
                                    if (!bufferValuesCalculated) {
                                        IconShader.computePerPixel(bufferValues, pixelDataCopy, size);
                                        bufferValuesCalculated = true;
                                    }
                                    data = bufferValues;
                                } else if (sourceImage == 2) {
                                    if (!resultValuesCalculated) {
                                        IconShader.computePerPixel(resultValues, result, size);
                                        resultValuesCalculated = true;
                                    }
                                    data = resultValues;
                                }
                            }

                            // 2: one channel of an image
                            if (sourceType == 2) {
                                // No computation is needed here; the channel array itself is read.
                                int channel = instruction.sourceChannel;
                                if (sourceImage == 0) {
                                    data = pixelData[channel];
                                } else if (sourceImage == 1) {
                                    data = pixelDataCopy[channel];
                                } else if (sourceImage == 2) {
                                    data = result[channel];
                                }
                            }

                            // 3: a constant value
                            if (sourceType == 3) {
                                operand = instruction.value;
                            }

                            // Only the buffer (1) and the result (2) can be written.
                            int targetChannel = instruction.targetChannel;
                            int targetImage = instruction.targetImage;
                            if (targetImage == 1) {
                                element = pixelDataCopy[targetChannel];
                            }
                            if (targetImage == 2) {
                                element = result[targetChannel];
                            }

                            // Constants and global values apply one operand to every pixel;
                            // per-pixel values and channels apply element by element.
                            switch (instruction.operation) {
                                // Set
                                case 1:
                                    if (sourceType == 0 || sourceType == 3) {
                                        Arrays.fill(element, operand);
                                    }
                                    if (sourceType == 1 || sourceType == 2) {
                                        System.arraycopy(data, 0, element, 0, size);
                                    }
                                    break;

                                // Multiply
                                case 2:
                                    if (sourceType == 0 || sourceType == 3) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] *= operand;
                                        }
                                    }
                                    if (sourceType == 1 || sourceType == 2) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] *= data[i];
                                        }
                                    }
                                    break;

                                // Divide
                                case 3:
                                    if (sourceType == 0 || sourceType == 3) {
                                        // Division by a single value is done as one reciprocal
                                        // followed by multiplications.
                                        operand = 1.0f / operand;
                                        for (int i = 0; i < size; i++) {
                                            element[i] *= operand;
                                        }
                                    }
                                    if (sourceType == 1 || sourceType == 2) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] /= data[i];
                                        }
                                    }
                                    break;

                                // Add
                                case 4:
                                    if (sourceType == 0 || sourceType == 3) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] += operand;
                                        }
                                    }
                                    if (sourceType == 1 || sourceType == 2) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] += data[i];
                                        }
                                    }
                                    break;

                                // Subtract
                                case 5:
                                    if (sourceType == 0 || sourceType == 3) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] -= operand;
                                        }
                                    }
                                    if (sourceType == 1 || sourceType == 2) {
                                        for (int i = 0; i < size; i++) {
                                            element[i] -= data[i];
                                        }
                                    }
                                    break;
                            }

                            // the written image has changed, so its computed values are stale
                            if (targetImage == 1) {
                                bufferGlobalCalculated = false;
                                bufferValuesCalculated = false;
                            } else if (targetImage == 2) {
                                resultGlobalCalculated = false;
                                resultValuesCalculated = false;
                            }
                        }

                        // Float results are truncated to int and clamped to 0..255, so 300.7
                        // becomes 255 and -4.2 becomes 0.
                        for (int i = 0; i < size; ++i) {
                            int rA = (int) result[0][i];
                            int rR = (int) result[1][i];
                            int rG = (int) result[2][i];
                            int rB = (int) result[3][i];

                            rA = rA > 255 ? 255 : rA < 0 ? 0 : rA;
                            rR = rR > 255 ? 255 : rR < 0 ? 0 : rR;
                            rG = rG > 255 ? 255 : rG < 0 ? 0 : rG;
                            rB = rB > 255 ? 255 : rB < 0 ? 0 : rB;

                            newBitmap[i] = Color.argb(rA, rR, rG, rB);
                        }

                        // Keeps the source bitmap's config, or uses ARGB_8888 when it has none.
                        Bitmap shaderBitmap = Bitmap.createBitmap(
                                newBitmap, w, h,
                                drawableBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : drawableBitmap.getConfig());
                        // With a launcher context, the drawable takes its density from the
                        // context's resources; otherwise the bitmap is marked medium density
                        // explicitly.
                        Context context5 = LauncherAppState.getInstanceNoCreate().context;
                        if (context5 != null) {
                            shaderResult = new BitmapDrawable(context5.getResources(), shaderBitmap);
                        } else {
                            shaderBitmap.setDensity(DisplayMetrics.DENSITY_MEDIUM);
                            shaderResult = new BitmapDrawable(shaderBitmap);
                        }
                    }

                    // When the bitmap could not be read, the shaped icon is kept without the
                    // shader.
                    if (shaderResult != null) {
                        icons = shaderResult;
                    }
                }
                componentName.toShortString().replace("/", "?");
            }
        } else if (AnimationConfig.SDK_AT_LEAST_26 && icons instanceof AdaptiveIconDrawable) {
            AdaptiveIconDrawable adaptiveIcon = (AdaptiveIconDrawable) icons;
            AdaptiveIconPrefetch.prefetch(adaptiveIcon);
            AdaptiveIconLayers.load(adaptiveIcon);
        }
        return icons;
    }

    /**
     * Collects the package names of components that have a calendar prefix by stripping the
     * ComponentInfo{ wrapper: ComponentInfo{com.example.clock/.Main} gives com.example.clock. The
     * result follows componentPrefixes, so it is empty before an updating load.
     */
    public final ArraySet getComponentPackages() {
        final ArraySet filtered = new ArraySet<>();
        final Iterator iterator = componentPrefixes.keySet().iterator();
        while (iterator.hasNext()) {
            final String[] split = ((String) iterator.next()).split("/");
            filtered.add(split[0].replace("ComponentInfo{", ""));
        }
        return filtered;
    }

    /**
     * Rebuilds packageEntries from scratch by querying every theme action with metadata. A package
     * that answers several actions is stored once, and its last resolve wins.
     */
    public final void loadPackageEntries() {
        var themes = new ArrayList<ResolveInfo>();
        var packages = this.packageEntries;
        packages.clear();
        for (String action : themeActions) {
            var themeIntent = new Intent(action);
            themes.addAll(packageManager.queryIntentActivities(themeIntent, PackageManager.GET_META_DATA));
        }
        for (var theme : themes) {
            packages.put(theme.activityInfo.packageName, new PackEntry(theme, packageManager));
        }
    }

    /**
     * Choosing the pack that is already active, without force, switches packs off by storing the
     * empty name. Only the empty name or an installed pack is stored; any other name is ignored.
     */
    public final void setIconPack(String newPack, boolean force) {
        if (!force && newPack.equals(iconPackPackage))
            newPack = "";

        if (newPack.equals("") || packageEntries.containsKey(newPack)) {
            SharedPreferences.Editor edit = this.prefs.prefs.edit();
            edit.putString("pref_icon_pack", newPack);
            // commit writes before returning, so the preference is saved before the reload is
            // launched.
            edit.commit();

            final Context context = this.context;

            ProjektLauncher launcher = (ProjektLauncher) LauncherAppState.getInstanceNoCreate().launcher;
            LifecycleCoroutineScope lifecycleScope =
                    launcher != null ? LifecycleOwnerKt.getLifecycleScope(launcher) : null;
            // The reload runs on the main dispatcher in the launcher's lifecycle scope. Without a
            // launcher, the preference is saved but nothing is reloaded here.
            if (lifecycleScope != null) {
                Dispatchers dispatcher = Dispatchers.INSTANCE;
                final String pack = newPack;
                BuildersKt.launch(
                        lifecycleScope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT, (Function2) (scope, continuation) ->
                                LoadIconPackCoroutineKt.loadIconPack(context, pack, this, (Continuation) continuation));
            }
        }
    }

    /**
     * Makes sure the icons folder under the cache directory exists, then deletes each entry
     * directly inside it. Entries that cannot be deleted, such as non-empty subfolders, are logged
     * and left in place.
     */
    public final void clearIconCacheFiles() {
        StringBuilder folderPath = new StringBuilder();
        StringBuilder cachePath = new StringBuilder();
        cachePath.append(this.context.getCacheDir());
        cachePath.append("/icons/");
        File cacheFolder = new File(cachePath.toString());
        if (!cacheFolder.exists() &&
                !cacheFolder.mkdirs()) {
            Log.e("IconsHandler", "failed to create icons cache folder");
        }
        folderPath.append(cacheFolder);
        folderPath.append("/");
        File file = new File(folderPath.toString());
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            int index;
            int length = listFiles.length;
            for (index = 0; index < length; index++) {
                File cachedFile = listFiles[index];
                if (!cachedFile.delete()) {
                    Log.e("IconsHandler", "Failed to delete file: " + cachedFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Returns the shared drawableNames list, refilled from the pack's drawable.xml (resource or
     * asset); for the empty pack name the list is returned untouched. On any failure, the list is
     * rebuilt from the pack's appfilter instead, through a non-updating loadIconPack.
     */
    public final ArrayList loadDrawableNames(String iconPack) {
        final ArrayList list = drawableNames;
        if (!"".equalsIgnoreCase(iconPack)) {
            list.clear();
            try {
                final Resources iconPackResources =
                        this.packageManager.getResourcesForApplication(iconPack);
                final int drawable = iconPackResources.getIdentifier("drawable", "xml", iconPack);
                final XmlPullParser xml;
                if (drawable == 0) {
                    final XmlPullParserFactory instance = XmlPullParserFactory.newInstance();
                    instance.setNamespaceAware(true);
                    xml = instance.newPullParser();
                    xml.setInput(iconPackResources.getAssets().open("drawable.xml"), null);
                } else {
                    xml = iconPackResources.getXml(drawable);
                }
                // Event type 1 is END_DOCUMENT and 2 is START_TAG. Each item's drawable attribute
                // is added once.
                for (
                        int eventType = xml.getEventType();
                        eventType != 1;
                        eventType = xml.next()
                ) {
                    if (eventType == 2 && xml.getName().equals("item")) {
                        final String attributeValue = xml.getAttributeValue(null, "drawable");
                        if (!list.contains(attributeValue)) {
                            list.add(attributeValue);
                        }
                    }
                }
            } catch (Exception e) {
                Log.i(
                        "IconsHandler",
                        "Error parsing drawable.xml for package " + iconPack + " we will now parse the icons from appfilter.xml");
                // The non-updating load clears the partly read list first, so names from the two
                // sources are not mixed.
                loadIconPack(iconPack, false);
            }
        }
        return list;
    }

    /**
     * A null pack means the active one. If the named pack's resources cannot be fetched, the
     * active pack's resources are searched instead. Themed drawables are preferred over the plain
     * resource, and adaptive results go through applyBackShape. Returns null for a null or unknown
     * name, or when loading fails.
     */
    public final Drawable loadDrawable(String iconPack, String drawableName) {
        Resources iconPackRes;
        Context context = this.context;
        if (iconPack == null) {
            iconPack = iconPackPackage;
        }
        try {
            Resources mPackResources = packageManager.getResourcesForApplication(iconPack);
            iconPackRes = mPackResources;
        } catch (PackageManager.NameNotFoundException e) {
            iconPackRes = null;
        }
        if (iconPackRes == null) {
            iconPackRes = iconPackResources;
        }
        int resId = 0;
        if (drawableName != null && iconPackRes != null) {
            resId = iconPackRes.getIdentifier(
                    drawableName, "drawable", iconPack != null ? iconPack : iconPackPackage);
        }
        // getIdentifier gives 0 when the name is not in the pack.
        if (resId > 0) {
            try {
                // For a pack that is not installed this throws; the catch below logs it and null
                // is returned.
                Context iconContext = context.createPackageContext(iconPack, 0);
                Drawable drawable =
                        IconUtilsKt.getThemedIcon(context, iconPack, resId);
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(iconContext, resId);
                }
                if (drawable != null && (AnimationConfig.SDK_AT_LEAST_26 && drawable instanceof AdaptiveIconDrawable)) {
                    return applyBackShape(drawable);
                } else {
                    return drawable;
                }
            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                Log.e("IconsHandler", "failed to load drawable ", e);
            }
        }
        return null;
    }

    /**
     * Pairs a mask bitmap with the blend mode getIcon uses to apply it, chosen from the bitmap's
     * own pixels.
     */
    public static final class IconMask {
        public final Bitmap bitmap;
        public final PorterDuffXfermode xfermode;

        public IconMask(Bitmap map) {
            this.bitmap = map;
            final PorterDuffXfermode porterDuffXfermode;
            // Bitmaps in the adaptive clipper's config, and masks smaller than 6 pixels on either
            // side, always erase with DST_OUT.
            if (AnimationConfig.SDK_AT_LEAST_26 && map.getConfig() == AdaptiveIconClipper.getConfig()) {
                porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            } else {
                if (map.getWidth() < 6 || map.getHeight() < 6) {
                    porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
                } else {
                    // Checks for the existence of borders
                    PorterDuff.Mode mode = PorterDuff.Mode.DST_OUT;
                    // The array holds the left column, right column, top row and bottom row, in
                    // that order: 2 * (width + height) pixels, which is 480 for a 120x120 mask.
                    int[] columns = new int[(map.getWidth() + map.getHeight()) * 2];
                    map.getPixels(columns, 0, 1, 0, 0, 1, map.getHeight());
                    map.getPixels(columns, map.getHeight(), 1, map.getWidth() - 1, 0, 1, map.getHeight());
                    map.getPixels(columns, map.getHeight() * 2, map.getWidth(), 0, 0, map.getWidth(), 1);
                    map.getPixels(
                            columns, map.getHeight() * 2 + map.getWidth(), map.getWidth(), 0,
                            map.getHeight() - 1, map.getWidth(), 1);
                    int average = 0;
                    for (int i : columns) {
                        average += Color.alpha(i);
                    }
                    average /= columns.length;
                    // An average edge alpha below 127 means the edges are mostly transparent.
                    boolean topTransparent = average < 127;

                    // Check for the center
                    int stepW = map.getWidth() / 6;
                    // Samples a block one sixth of each side in size, starting at the midpoint; on
                    // a 120x120 mask that is a 20x20 block at (60,60).
                    int stepH = map.getHeight() / 6;
                    int[] midPixels = new int[stepW * stepH];
                    map.getPixels(midPixels, 0, stepW, stepW * 3, stepH * 3, stepW, stepH);
                    average = 0;
                    for (int i : midPixels) {
                        average += Color.alpha(i);
                    }
                    average /= midPixels.length;

                    // Transparent edges with an opaque centre mean the mask is the shape to keep,
                    // so DST_IN is used. Otherwise the mask's opaque pixels mark what to erase.
                    if (topTransparent && average >= 127) {
                        mode = PorterDuff.Mode.DST_IN;
                    }

                    porterDuffXfermode = new PorterDuffXfermode(mode);
                }
            }
            this.xfermode = porterDuffXfermode;
        }
    }

    /**
     * Label and icon of one installed pack, loaded once from its resolve info when the entry is
     * built.
     */
    public static final class PackEntry {
        public final Drawable icon;
        public final CharSequence label;
        public final String packageName;

        public PackEntry(ResolveInfo resolveInfo, PackageManager packageManager) {
            this.packageName = resolveInfo.activityInfo.packageName;
            this.icon = resolveInfo.loadIcon(packageManager);
            this.label = resolveInfo.loadLabel(packageManager);
        }
    }
}
