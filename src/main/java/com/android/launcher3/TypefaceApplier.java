/*
 * Callback for a finished typeface load. It forwards the loaded Typeface to one of two kinds of
 * target, chosen by $callbackKind, so a single class serves both uses. The target is stored as the
 * listener field and cast back to its real type when the typeface arrives.
 */
package com.android.launcher3;

public final class TypefaceApplier implements com.android.launcher3.TypefaceLoader.TypefaceCallback {
    public final int $callbackKind;
    public final android.content.SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * Nothing here checks that obj matches type. A mismatch only shows up later, as a
     * ClassCastException in onTypefaceLoaded.
     */
    public TypefaceApplier(android.content.SharedPreferences.OnSharedPreferenceChangeListener obj, int type) {
        this.$callbackKind = type;
        this.listener = obj;
    }

    @Override
    public final void onTypefaceLoaded(android.graphics.Typeface typeface) {
        int type;
        Object obj;
        type = this.$callbackKind;
        obj = this.listener;
        // Kind 0 wraps a BubbleTextView, any other kind a folder's listener.
        switch (type) {
            case 0:
                ((com.android.launcher3.BubbleTextView) obj).setTypeface(typeface);
                break;
            default:
                ((com.android.launcher3.folder.Folder.FolderTypefaceListener) obj).folder.titleView.setTypeface(typeface);
                break;
        }
    }
}
