/*
 * A stand-in for the Sesame bridge library's SesameFrontend (ninja.sesame.lib.bridge.v1), which no
 * registry serves. The bridge talks to the Sesame app; that app and its bridge are not part of this
 * build, so nothing ever connects: the stand-in reports not connected and has no usage to send.
 */
package ninja.sesame.lib.bridge.v1;

public final class SesameFrontend {

    private SesameFrontend() {
    }

    /** Whether the launcher is connected to the Sesame app; never, in this build. */
    public static boolean isConnected() {
        return false;
    }

    /** Asks Sesame to refresh its app usage statistics; without a connection there is no one to ask. */
    public static void updateUsageStats() {
    }

    /**
     * Hands the launcher's look and feel settings (such as "iconPackPkg") to Sesame, so its
     * results match the launcher; without a connection there is no one to hand them to.
     */
    public static void setLookFeelPreferences(java.util.Map<String, String> preferences) {
    }

    /**
     * Lets the Sesame app start the shortcut's intent for the launcher; without a connection
     * there is nothing to allow.
     */
    public static void addPackageAuth(android.content.Context context, android.content.Intent intent) {
    }

    /** Runs a Sesame shortcut's action in the Sesame app; without a connection nothing runs. */
    public static void runAction(android.content.Context context, SesameShortcut.Action action) {
    }
}
