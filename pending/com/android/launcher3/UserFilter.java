/*
 * An item filter that accepts an item only when its user handle equals the one given at
 * construction; the component name is ignored.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

public final class UserFilter extends ItemFilter {

    public final UserHandle user;

    public UserFilter(UserHandle user) {
        this.user = user;
    }

    @Override
    public final boolean matches(ItemInfo itemInfo, ComponentName componentName) {
        return itemInfo.user.equals(this.user);
    }
}
