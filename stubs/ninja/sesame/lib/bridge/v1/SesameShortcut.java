/*
 * A stand-in for the Sesame bridge library's SesameShortcut (ninja.sesame.lib.bridge.v1), which no
 * registry serves: a shortcut that the Sesame app offers, with the actions it runs. The Sesame app
 * is never connected in this build, so no such shortcut is ever handed to the launcher.
 */
package ninja.sesame.lib.bridge.v1;

public final class SesameShortcut {

    /** What the shortcut does in the Sesame app. */
    public static final class Action {
    }

    public final Action[] actions;

    public SesameShortcut(Action[] actions) {
        this.actions = actions;
    }
}
