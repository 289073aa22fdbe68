/*
 * Runnable that holds three untyped payloads and an int whose value picks which of three jobs run
 * performs: passing a throwable to an error callback along with the session's outer object,
 * deleting items one at a time from a content resolver and from a locked store, or checking three
 * query arguments and reading the query's label. The fields are set once in the constructor. run
 * casts them to the types the chosen job expects, so a taskId that does not match its payloads
 * fails with ClassCastException.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.Owner;

public final class BackgroundTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int taskId;

    public BackgroundTask(Object first, Object second, Object third, int taskId){
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // taskId selects which job this runnable carries
        switch (taskId){
            // Any taskId other than 0 or 1 lands here, for example 2 or -1, so the
            // error-forwarding job is the fallback for every unlisted value.
            default: {
                Session session = (Session)first;
                ErrorCallback callback = (ErrorCallback)second;
                Throwable throwable = (Throwable)third;
                callback.onError(session.this$0, throwable);
                break;
            }
            case 1: {
                ItemStore itemStore = (ItemStore)first;
                Iterable<ItemInfo> iterable = (Iterable<ItemInfo>)second;
                ItemStore.Callback callback = (ItemStore.Callback)third;
                Iterator<ItemInfo> iterator = iterable.iterator();
                while (iterator.hasNext()){
                    ItemInfo item = iterator.next();
                    // The row for the item's URI is deleted through the content resolver first,
                    // and only then is the in-memory store updated.
                    itemStore.context.getContentResolver().delete(ItemUris.forItem(item.id), null, null);
                    ItemInfo[] items = {item};
                    // removeItems takes a list, so each item is wrapped in a one-element list and
                    // removed separately.
                    List list = Arrays.asList(items);

                    synchronized (itemStore.lock) {
                        itemStore.lock.removeItems(itemStore.context, list);
                    }
                    // finish runs once per item, so three items give three calls and an empty
                    // iterable gives none.
                    callback.finish();
                }
                break;
            }
            case 0: {
                Owner owner = (Owner)first;
                Selectable selectable = (Selectable)second;
                QueryProgram queryProgram = (QueryProgram)third;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(selectable, "$query");
                Intrinsics.checkNotNullParameter(queryProgram, "$queryInterceptorProgram");
                selectable.getLabel();
                throw null;
            }
        }
    }
}
