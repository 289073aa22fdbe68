/*
 * Multi-purpose holder whose single value field takes one of three shapes, chosen by the
 * constructor or by setReceiver. With no arguments it is a one-count latch that any of the
 * success, completion or error callbacks releases. With one int it is a list used as a stack
 * through push and pop, and with two ints it is a grid of rows of floats. Each method casts value
 * to the shape it expects, so calling it on the wrong shape throws ClassCastException.
 */
package com.android.launcher3;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class ResultHolder implements SuccessListener, ErrorCallback, Announcer, CompletionListener {
    // A latch, a list or an array of rows, depending on the constructor used
    public Object value;

    /**
     * Any of the three callbacks drops the count to zero, and later calls leave it at zero.
     */
    public ResultHolder() {
        this.value = new CountDownLatch(1);
    }

    /**
     * The int only selects this overload; the list starts empty.
     */
    public ResultHolder(int i) {
        this.value = new ArrayList<>();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void setReceiver(AnalyticsReceiver analyticsReceiver) {
        this.value = analyticsReceiver;
        // The debug line is written only when the tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            int i = 7 & 0;
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onError(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Removes and returns the last pushed item; on an empty stack, index -1 makes remove throw.
     */
    public final Object pop() {
        ArrayList arrayList = (ArrayList) this.value;
        return arrayList.remove(arrayList.size() - 1);
    }

    public final void push(Object obj) {
        ((ArrayList) this.value).add(obj);
    }

    /**
     * For example, (2, 3) gives two rows, each built with 3; getFloat(1, 2) then reads the third
     * value of the second row.
     */
    public ResultHolder(int i, int i2) {
        Row[] rowArr = new Row[i];
        for (int i3 = 0; i3 < i; i3++) {
            rowArr[i3] = new Row(i2);
        }
        this.value = rowArr;
    }

    public final float getFloat(int i, int i2) {
        return ((Row[]) this.value)[i].values[i2];
    }

    public final Row getRow(int i) {
        return ((Row[]) this.value)[i];
    }

    public final void setFloat(float f, int i, int i2) {
        ((Row[]) this.value)[i].values[i2] = f;
    }
}
