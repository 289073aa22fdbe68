/*
 * Holds a content URI, its ClipDescription and a link URI behind the InputContent interface. The
 * SDK level picks how they are stored: on API 25 and above inside a framework InputContentInfo,
 * below that in plain fields. Callers read the description and URIs through the same methods
 * either way. getInfo yields the framework object only for the platform variant and null
 * otherwise, and releasePermission does nothing in the fallback.
 */
package com.android.launcher3;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper {
    
    public final InputContent content;

    /**
     * Wraps an already built platform variant, for example one made from an existing
     * InputContentInfo through PlatformInputContent(Object).
     */
    public InputContentWrapper(PlatformInputContent platformInputContent) {
        this.content = platformInputContent;
    }

    public InputContentWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        // InputContentInfo was added in API 25, so older devices keep the values in
        // FallbackInputContent instead.
        if (Build.VERSION.SDK_INT >= 25) {
            this.content = new PlatformInputContent(contentUri, clipDescription, linkUri);
        } else {
            this.content = new FallbackInputContent(contentUri, clipDescription, linkUri);
        }
    }

    public static final class PlatformInputContent implements InputContent {
        
        public final InputContentInfo info;

        /**
         * Builds the InputContentInfo once; every getter below reads back from it through a helper
         * rather than from stored fields.
         */
        public PlatformInputContent(Uri uri, ClipDescription clipDescription, Uri linkUri) {
            this.info = new InputContentInfo(uri, clipDescription, linkUri);
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final void releasePermission() {
            PermissionReleaser.release(this.info);
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final ClipDescription getDescription() {
            return ShortcutUtils2.descriptionOf(this.info);
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final Uri getLinkUri() {
            return InputContentUtils.linkUriOf(this.info);
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final Uri getContentUri() {
            return ContentUriGetter.contentUriOf(this.info);
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final Object getInfo() {
            return this.info;
        }

        /**
         * An argument that is not an InputContentInfo throws ClassCastException here, at
         * construction, rather than at first use.
         */
        public PlatformInputContent(Object obj) {
            this.info = (InputContentInfo) obj;
        }
    }

    public static final class FallbackInputContent implements InputContent {
        
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        /**
         * Keeps the three values exactly as passed, with no null checks.
         */
        public FallbackInputContent(Uri uri, ClipDescription clipDescription, Uri linkUri) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = linkUri;
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final void releasePermission() {
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override // com.android.launcher3.InputContentWrapper.InputContent
        public final Object getInfo() {
            // There is no framework object below API 25, so callers must check for null before
            // using the result.
            return null;
        }
    }

    /**
     * Common view over both storage strategies, so code that uses it need not branch on the SDK
     * level.
     */
    public interface InputContent {
        ClipDescription getDescription();

        Object getInfo();

        Uri getLinkUri();

        Uri getContentUri();

        void releasePermission();
    }
}
