/*
 * Wraps one payload whose meaning depends on which constructor built it: a decoded Parcel read as
 * floats and packed units, a growable list filled by addAllItems, a reflected Field shown by
 * toString, a transform context for settings JSON, or a listener fed by onLocationResult. Each
 * method casts the payload to the type it needs, so calling it on a holder built for another
 * payload fails at that cast. The integer tag itself is consulted only by toString.
 */
package com.android.launcher3;

import android.location.Location;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;

import java.util.Objects;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Request;
import okhttp3.internal.http2.Settings;

/**
 * Holder whose payload is interpreted according to the payload type chosen by the constructor.
 */
public final class TypedParcel implements TaskContinuation {
    public final int mPayloadType;
    public Object mPayload;

    /**
     * Tag 9 starts with an empty list sized for two items, which addAllItems then appends to.
     */
    public TypedParcel(int capacity) {
        mPayloadType = 9;
        mPayload = new ArrayList<>(2);
    }

    public TypedParcel(Object object) {
        mPayloadType = 6;
    }

    public TypedParcel(Field f) {
        mPayloadType = 8;
        mPayload = Objects.requireNonNull(f);
    }

    /**
     * Unpacks the Base64 encoded bytes into a Parcel positioned at its start.
     */
    public TypedParcel(String value) {
        mPayloadType = 3;
        mPayload = Parcel.obtain();
        // The whole decoded array is unmarshalled and the position then reset to 0, so readFloat
        // and readMotionSchemes start at the first byte instead of past the end of the data.
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        ((Parcel)mPayload).unmarshall(bytes, 0, bytes.length);
        ((Parcel)mPayload).setDataPosition(0);
    }

    /**
     * Lets callers pair any tag with its payload, such as a transform context for parseSettings or
     * a LocationResultListener for onLocationResult.
     */
    public TypedParcel(int type, Object inner) {
        mPayloadType = type;
        mPayload = inner;
    }

    public float readFloat() {
        return ((Parcel) mPayload).readFloat();
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not numeric.
        int version = json.getInt("settings_version");
        SettingsJsonTransform transform;
        // Only version 3 gets the V3 transform; any other value, such as 2 or 4, logs an error and
        // falls back to default settings values.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }
        return transform.buildFromJson((TransformContext) mPayload, json);
    }

    public int getDataAvailable() {
        return ((Parcel)mPayload).dataAvail();
    }

    /**
     * A null argument is a no-op; Collection is tested before Iterable because every Collection is
     * Iterable, so collections take one addAll instead of the element loop.
     */
    public void addAllItems(Object args) {
        if (args == null) {
            return;
        }
        if (args instanceof Object[]) {
            Object[] array = (Object[]) args;
            // Empty arrays skip the work; otherwise capacity grows once to size plus length, e.g.
            // 3 + 5 = 8, before copying.
            if (array.length > 0) {
                ((ArrayList<Object>) mPayload).ensureCapacity(
                        ((ArrayList<Object>) mPayload).size() + array.length);
                Collections.addAll(((ArrayList<Object>) mPayload), array);
            }
        } else if (args instanceof Collection) {
            ((ArrayList<Object>) mPayload).addAll((Collection<?>) args);
        } else if (args instanceof Iterable) {
            Iterable<?> iter = (Iterable<?>) args;
            for (Object e : iter) {
                ((ArrayList<Object>) mPayload).add(e);
            }
        } else if (args instanceof Iterator) {
            // The iterator is drained here, so the caller's iterator is exhausted afterwards.
            Iterator<?> iter = (Iterator<?>) args;
            while (iter.hasNext()) {
                ((ArrayList<Object>) mPayload).add(iter.next());
            }
        } else {
            throw new UnsupportedOperationException(
                    "Don't know how to spread " + String.valueOf(args.getClass()));
        }
    }

    /**
     * Reads a tag byte: 1 selects bit 32, 2 selects bit 33, and anything else returns UNSPECIFIED
     * without reading the float that would follow.
     */
    public long readMotionSchemes() {
        long type;
        switch (((Parcel) mPayload).readByte()) {
            case 1:
                type = 1L << 32;
                break;
            case 2:
                type = 1L << 33;
                break;
            default:
                type = 0L;
        }
        if (UnitTypes.isSame(type, 0L)) {
            return PackedUnits.UNSPECIFIED;
        }
        // The float comes after the tag byte in the stream, so the tag must be read first.
        return UnitPacker.pack(readFloat(), type);
    }

    @Override
    public String toString() {
        switch (mPayloadType) {
            case 8:
                return ((Field) mPayload).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object onLocationResult(Request request) {
        // Exactly one of onLocation or onError is called per request, and null is returned in both
        // cases.
        LocationResultListener observer = (LocationResultListener) mPayload;
        ClientModule cm = ClientModules.DEFAULT;
        if (request.isSuccessful()) {
            observer.onLocation((Location)request.getResult());
        } else {
            Exception e = request.getException();
            observer.onError(e);
        }
        return null;
    }
}
