/*
 * Gson type adapter factory that decides, for each requested raw class, whether its values are
 * dropped when writing or reading JSON. request combines the class checks in excludeClass with the
 * strategy list for each direction. When either direction is excluded, it wraps the type in an
 * adapter that writes null or skips the input, and hands the other direction to the adapter Gson
 * finds after this factory. With the constructor's defaults, the version check is off and inner
 * classes are kept.
 */
package com.android.launcher3;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.Until;

public final class Excluder implements TypeAdapterFactory, Cloneable {
	public static final Excluder DEFAULT = new Excluder();
	/**
	 * A value of -1.0 turns the annotation version check in excludeClass off; any other value is
	 * compared in isValidVersion.
	 */
	public final double version;
	public final int modifiers;
	public final boolean serializeInnerClasses;
	/**
	 * Both lists start empty, so checkExclusionStrategies returns false until a list is assigned.
	 */
	public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
	public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

	public Excluder() {
		version = -1.0;
		modifiers = Modifier.TRANSIENT | Modifier.STATIC;
		serializeInnerClasses = true;
	}

	@Override
	public Excluder clone() {
		// super.clone copies fields shallowly, so the copy shares the strategy lists with the
		// original.
		try {
			return (Excluder) super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Enum classes and static classes never count, so the anonymous body of an enum constant,
	 * which is a subclass of the enum, returns false here.
	 */
	public static boolean isAnonymousOrLocal(Class<?> clazz) {
		return !Enum.class.isAssignableFrom(clazz) && !Modifier.isStatic(clazz.getModifiers())
			&& (clazz.isAnonymousClass() || clazz.isLocalClass());
	}

	public boolean excludeClass(Class<?> clazz) {
		if (version != -1.0 && !isValidVersion(clazz.getAnnotation(RatioValue.class), clazz.getAnnotation(Until.class))) {
			return true;
		}

		// non-static member classes are skipped when inner classes are not serialized
		if (!serializeInnerClasses && clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers())) {
			return true;
		}

		return isAnonymousOrLocal(clazz);
	}

	public boolean checkExclusionStrategies(Class<?> clazz, boolean serialize) {
		List<ExclusionStrategy> strategies = serialize ? this.serializationStrategies : this.deserializationStrategies;
		for (ExclusionStrategy strategy : strategies) {
			if (strategy.shouldSkipClass(clazz)) {
				return true;
			}
		}
		return false;
	}

    @Override
    public <T> TypeAdapter<T> request(final Gson gson, final TypeToken<T> type) {
        final var clazz = type.rawType;
        final var excluded = excludeClass(clazz);
        final var skipSerialize = excluded || checkExclusionStrategies(clazz, true);
        final var skipDeserialize = excluded || checkExclusionStrategies(clazz, false);
        // Returning null when neither direction is skipped lets Gson try the next factory for this
        // type.
        if (skipSerialize || skipDeserialize) {
            return new TypeAdapter<T>() {
                public TypeAdapter<T> delegate;

                @Override
                public T read(JsonReader in) throws IOException {
                    if (skipDeserialize) {
                        in.skipValue();
                        return null;
                    }
                    // The delegate is fetched lazily on first use; getDelegateAdapter skips this
                    // factory, so the lookup does not come back to this adapter.
                    if (delegate == null) {
                        delegate = gson.getDelegateAdapter(Excluder.this, type);
                    }
                    return delegate.read(in);
                }

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (skipSerialize) {
                        out.nullValue();
                        return;
                    }
                    if (delegate == null) {
                        delegate = gson.getDelegateAdapter(Excluder.this, type);
                    }
                    delegate.write(out, value);
                }
            };
        }
        return null;
    }

	public boolean isValidVersion(RatioValue since, Until until) {
		// The lower bound is inclusive and the upper bound exclusive: with version 2.0, a
		// RatioValue of 2.0 passes but an Until of 2.0 fails.
		return (since == null || since.value() <= version) && (until == null || until.value() > version);
	}
}
