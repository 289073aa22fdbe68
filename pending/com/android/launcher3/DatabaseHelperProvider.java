/*
 * Builds DatabaseOpenHelper instances from three suppliers that provide a context, a name and an
 * integer. The second constructor instead fills the same three slots with the request list and two
 * parallel lists of matchers and built options. The fields are typed Object so that each slot can
 * carry either a supplier or a list, depending on which constructor ran.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseHelperProvider implements ObjectSupplier {
    public final Object contextProvider;
    public final Object nameProvider;
    public final Object versionProvider;

    public DatabaseHelperProvider(Supplier contextSupplier) {
        TransportEventsSupplier eventsInstance = TransportEventsSupplier.EventsHolder.instance;
        SingletonProvider versionSupplier = SingletonProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextSupplier;
        this.nameProvider = eventsInstance;
        this.versionProvider = versionSupplier;
    }

    public DatabaseHelperProvider(List requests) {
        this.versionProvider = requests;
        // Both lists are presized to the request count and filled in step, so index i of each list
        // belongs to request i.
        this.contextProvider = new ArrayList(requests.size());
        this.nameProvider = new ArrayList(requests.size());
        for (int i = 0; i < requests.size(); i++) {
            List list = (List)this.contextProvider;
            RequestTarget target = ((TargetRequest)requests.get(i)).target;
            ((List)list).add(new TargetMatcher((List)target.name));
            ColorAnimation options = ((TargetRequest)requests.get(i)).options;
            ((List)this.nameProvider).add(options.build());
        }
    }

    @Override
    public final Object get() {
        // The suppliers are read again on each call, so every get() returns a new helper.
        Context context = (Context)((Supplier)this.contextProvider).get();
        String str = (String)((Supplier)this.nameProvider).get();
        int myUid = (Integer)((Supplier)this.versionProvider).get();
        return new DatabaseOpenHelper(context, str, myUid);
    }
}
