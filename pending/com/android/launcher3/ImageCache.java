/*
 * Defines a cache contract that maps parcelable Key objects to Value objects, each holding a
 * Bitmap plus a map of extra data, with put, get and trim left to implementers. Key pairs a string
 * with string extras and can cross a Parcel: writeToParcel writes the key, the extras count, then
 * each name and value in iteration order, and createFromParcel reads them back in that same
 * sequence. Key and Value both compare and hash on all of their fields, so two keys with equal
 * strings and equal extras address the same entry.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ImageCache {
    void put(Key key, Value value);

    Value get(Key key);

    void trim(int count);

    final class Key implements Parcelable {
        public final String key;
        /**
         * Holds the map reference given to the constructor rather than a copy, so later changes to
         * the caller's map show up in equals and hashCode.
         */
        public final Map<String, String> extras;
        @Deprecated
        public static final Parcelable.Creator<Key> CREATOR = new Parcelable.Creator<Key>() {
            @Override
            public Key createFromParcel(Parcel parcel) {
                String key = parcel.readString();
                Checks.checkNotNull(key);
                // The count written by writeToParcel decides how many name and value pairs follow.
                // The LinkedHashMap keeps them in read order, so extras {a=1, b=2} come back
                // iterating a then b.
                int size = parcel.readInt();
                Map linkedHashMap = new LinkedHashMap(size);
                int i = 0;
                while (i < size) {
                    int i2 = i + 1;
                    String readString = parcel.readString();
                    Checks.checkNotNull(readString);
                    String readString2 = parcel.readString();
                    Checks.checkNotNull(readString2);
                    // If a name repeats in the parcel, the later value replaces the earlier one
                    // and the map ends up with fewer than size entries.
                    linkedHashMap.put(readString, readString2);
                    i = i2;
                }
                return new Key(key, linkedHashMap);
            }

            @Override
            public Key[] newArray(int size) {
                return new Key[size];
            }
        };

        public Key(String key, Map<String, String> map) {
            this.key = key;
            this.extras = map;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Key) && Checks.areEqual(this.key, ((Key) obj).key) && Checks.areEqual(this.extras, ((Key) obj).extras));
        }

        @Override
        public int hashCode() {
            // Multiplies the key's hash by 31 and adds the extras hash, covering the same two
            // fields that equals compares.
            return this.key.hashCode() * 31 + this.extras.hashCode();
        }

        @Override
        public String toString() {
            return "Key(key=" + this.key + ", extras=" + this.extras + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.key);
            Map<String, String> map = this.extras;
            parcel.writeInt(map.size());
            for (Map.Entry<String, String> next : map.entrySet()) {
                String key = next.getKey();
                String value = next.getValue();
                parcel.writeString(key);
                parcel.writeString(value);
            }
        }
    }

    final class Value {
        public final Bitmap bitmap;
        public final Map<String, Object> extras;

        public Value(Bitmap bitmap2, Map<String, ? extends Object> map) {
            this.bitmap = bitmap2;
            // Unchecked cast: the caller's map is stored as given, not copied.
            this.extras = (Map<String, Object>) map;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Value) && Checks.areEqual(this.bitmap, ((Value) obj).bitmap) && Checks.areEqual(this.extras, ((Value) obj).extras));
        }

        @Override
        public int hashCode() {
            return this.bitmap.hashCode() * 31 + this.extras.hashCode();
        }

        @Override
        public String toString() {
            return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
        }
    }
}
