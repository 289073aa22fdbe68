/*
 * One adapter class serves several callback interfaces, and each method casts the shared target to
 * the type that method needs. The kind field is read only in onResult. Elsewhere the caller must
 * pair the target with the interface it is used through, or the cast throws ClassCastException.
 */
package com.android.launcher3;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import projekt.launcher.views.smartspace.SmartspaceView;

public final class CallbackAdapter2 implements Callback2, Emitter, ActionCallbacks.ActionListener, DatabaseFunctions.DatabaseFunction, ResultCallback, Setter {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The target is a map from row id to a set of entries, filled in place; the method returns
        // null.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        DefaultValueSupplier defaultValue = DatabaseFunctions.defaultValue;
        // Reads from the cursor's current position to its end and leaves the cursor open. Column 0
        // is the id, and columns 1 and 2 build the entry.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set hashSet = (Set) map.get(Long.valueOf(id));
            // The first row seen for an id creates its set, and later rows with that id add to it.
            if (hashSet == null) {
                hashSet = new HashSet();
                map.put(Long.valueOf(id), hashSet);
            }
            hashSet.add(new DatabaseFunctions.CategoryEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void emit(Object t) {
        Function1 function = (Function1) target;
        int i = SmartspaceView.classInitMarker;
        function.invoke(t);
    }

    @Override
    public final void setText(Object obj) {
        androidx.biometric.HHmfVVUBJ1 textHolder = (androidx.biometric.HHmfVVUBJ1) target;
        CharSequence charSequence = (CharSequence) obj;
        int i = androidx.biometric.HHmfVVUBJ1.utwWY3OePkLh504xLLmC6QL8;
        // Only non-null text reaches the target. For null, the target is just dereferenced.
        if (charSequence != null) {
            if (textHolder.Saa6RaK8SqUByDlruKM3fl()) {
                textHolder.j4rbKkFCGJZ1VHO0GlQLSgxLxiTiB(charSequence);
            }
            textHolder.UIUwuB2CQAmKSawGYhW9h7LNqa.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(null);
        } else {
            textHolder.getClass();
        }
    }

    @Override // com.android.launcher3.Callback2
    public final void addListener(Interpolation interpolation) {
        ListenerHolder holder = (ListenerHolder) this.target;
        // Locking the holder makes the delegate check and both additions one step for other code
        // locking the same holder.
        synchronized (holder) {
            // With a PendingState delegate, the listener is also recorded in holder.pending. In
            // every case it goes on to the delegate.
            if (holder.delegate instanceof PendingState) {
                holder.pending.add(interpolation);
            }
            holder.delegate.addListener(interpolation);
        }
    }

    /**
     * No-op; nothing to do on cancel.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * No-op; nothing to do on start.
     */
    @Override
    public final void onStart() {
    }

    @Override // com.android.launcher3.Setter
    public final void accept(Object obj) {
        // The function is fetched from the target on every call, so it is always the current value
        // that gets invoked.
        IconListState iconListState = (IconListState) target;
        ((Function1) iconListState.getValue()).invoke(obj);
    }

    @Override // com.android.launcher3.ResultCallback
    public final void onResult(Object value) {
        // Kind 2 tints the target Drawable with the integer colour. Every other kind stores the
        // integer on the AnimatedHost and then calls applyValue.
        switch(this.kind) {
            case 2:
                ((Drawable) this.target).setTint(((Integer) value).intValue());
                return;
            default:
                AnimatedHost animatedHost = (AnimatedHost) this.target;
                Integer integer = (Integer) value;
                Property property = AnimatedHost.VALUE_PROPERTY;
                animatedHost.value = integer;
                animatedHost.applyValue();
                return;
        }
    }
}
