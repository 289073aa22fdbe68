/*
 * Handles a drop on a view by asking DropPermissions for access to the dragged content and passing
 * the event's ClipData to ContentReceivers as a payload. For a TextView the selection is first
 * moved to the character under the drop point, so the content lands there. The builder class
 * depends on whether the device runs API 31 or later, and both get the same code 3.
 */
package com.android.launcher3;

public final class DragDropHelper {
    public static boolean onDropText(final android.view.DragEvent event,
                                     final android.widget.TextView text,
                                     final android.app.Activity activity) {
        // Try to acquire a permission to access dragged content
        com.android.launcher3.DropPermissions
                .requestPermissions(activity, event);
        // Try to set a cursor based on the point where the text is dropped
        int offset = text.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the selection change with the content insertion, and the finally
        // block ends it even if receiving the content throws.
        text.beginBatchEdit();
        try {
            android.text.Selection.setSelection(((android.text.Spannable) text.getText()), offset);
            final android.content.ClipData clip = event.getClipData();
            com.android.launcher3.ContentReceivers.performReceiveContent(text, (android.os.Build.VERSION.SDK_INT >= 31
                            ? new com.android.launcher3.ContentPayload.Api31Builder(clip, 3)
                            : new com.android.launcher3.ContentPayload.CompatBuilder(clip, 3)
                    ).build());
        } finally {
            text.endBatchEdit();
        }
        // Both handlers return true, reporting the drop as consumed.
        return true;
    }

    public static boolean onDropView(final android.view.DragEvent event,
                                     final android.view.View view,
                                     final android.app.Activity activity) {
        // Try to acquire a permission to access dragged content
        com.android.launcher3.DropPermissions
                .requestPermissions(activity, event);
        final android.content.ClipData clip = event.getClipData();
        com.android.launcher3.ContentReceivers.performReceiveContent(view, (android.os.Build.VERSION.SDK_INT >= 31
                        ? new com.android.launcher3.ContentPayload.Api31Builder(clip, 3)
                        : new com.android.launcher3.ContentPayload.CompatBuilder(clip, 3)
                ).build());
        return true;
    }
}
