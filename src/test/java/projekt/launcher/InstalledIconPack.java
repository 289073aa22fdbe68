package projekt.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's part for an installed icon pack: a package whose activity answers an icon pack
 * action, and its resources as the launcher reads them: its appfilter.xml, which maps apps to
 * drawables, and those drawables. Robolectric holds no APK of the pack, so the pack's package
 * reads its drawables from the test's own APK (its sourceDir), and its resources name drawables
 * of that APK.
 */
final class InstalledIconPack {

    private InstalledIconPack() {
    }

    /** Installs the pack; icons maps each app's component to the drawable the pack gives it. */
    static void install(String pkg, String label, Map<ComponentName, Integer> icons) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        ApplicationInfo own = RuntimeEnvironment.getApplication().getApplicationInfo();
        // The label and source dirs are set on both the activity's ApplicationInfo and the
        // package's, so the launcher finds the same values through either one.
        for (ApplicationInfo info : new ApplicationInfo[] {activity.applicationInfo,
                pm.getInternalMutablePackageInfo(pkg).applicationInfo}) {
            info.nonLocalizedLabel = label;
            // The pack has no APK, so it borrows the test APK's path; resources loaded for the
            // pack then come from the test's drawables, whose ids the icons map holds.
            info.sourceDir = own.sourceDir;
            info.publicSourceDir = own.publicSourceDir;
        }
        pm.setApplicationIcon(pkg, new ColorDrawable(Color.GRAY));
        IntentFilter filter = new IntentFilter("org.adw.launcher.THEMES");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(component, filter);

        StringBuilder appfilter = new StringBuilder("<resources>");
        Map<String, Integer> drawables = new LinkedHashMap<>();
        for (Map.Entry<ComponentName, Integer> icon : icons.entrySet()) {
            // Names follow insertion order: two apps give icon_0 and icon_1. The LinkedHashMap
            // keeps the names, their ids and the appfilter's items in the order the icons map
            // yields them.
            String name = "icon_" + drawables.size();
            drawables.put(name, icon.getValue());
            appfilter.append("<item component=\"").append(icon.getKey().toString())
                    .append("\" drawable=\"").append(name).append("\"/>");
        }
        appfilter.append("</resources>");
        // Registered under pkg, so the resources asked for the pack's package are this
        // PackResources rather than ones read from an APK.
        ShadowPackageManager.resources.put(pkg, new PackResources(pkg, appfilter.toString(), drawables));
    }

    /** The pack's resources: its appfilter (an xml resource) and its drawables by name. */
    static final class PackResources extends Resources {
        /**
         * The appfilter is the pack's only xml resource; getXml throws NotFoundException for any
         * other id.
         */
        private static final int APPFILTER = 0x7f7f0001;
        private final String pkg;
        private final String appfilter;
        private final Map<String, Integer> drawables;

        PackResources(String pkg, String appfilter, Map<String, Integer> drawables) {
            super(RuntimeEnvironment.getApplication().getResources().getAssets(),
                    RuntimeEnvironment.getApplication().getResources().getDisplayMetrics(),
                    RuntimeEnvironment.getApplication().getResources().getConfiguration());
            this.pkg = pkg;
            this.appfilter = appfilter;
            this.drawables = drawables;
        }

        @Override
        public int getIdentifier(String name, String defType, String defPackage) {
            // A name asked for in any other package resolves to 0, which Resources uses for "no
            // such resource".
            if (!pkg.equals(defPackage)) {
                return 0;
            }
            if ("xml".equals(defType)) {
                return "appfilter".equals(name) ? APPFILTER : 0;
            }
            if ("drawable".equals(defType)) {
                Integer id = drawables.get(name);
                // A drawable the appfilter doesn't name resolves to 0 as well.
                return id == null ? 0 : id;
            }
            return 0;
        }

        @Override
        public XmlResourceParser getXml(int id) throws NotFoundException {
            if (id != APPFILTER) {
                throw new NotFoundException(Integer.toHexString(id));
            }
            try {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new StringReader(appfilter));
                // The launcher reads the appfilter through XmlPullParser's methods only.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> {
                            Method own;
                            try {
                                // Only methods XmlPullParser also declares are forwarded to the
                                // parser, matched by name and parameter types; methods that only
                                // XmlResourceParser declares, such as close or the attribute-set
                                // getters, answer null.
                                own = XmlPullParser.class.getMethod(method.getName(),
                                        method.getParameterTypes());
                            } catch (NoSuchMethodException e) {
                                return null;
                            }
                            return own.invoke(parser, args);
                        });
            } catch (Exception e) {
                // A failure to build the parser or set its input comes out as NotFoundException,
                // the one exception getXml declares.
                throw new NotFoundException(e.toString());
            }
        }
    }
}
