/*
 * Exposes the application's SharedPreferences through a lazily built holder, plus four boolean
 * preference values read from a PreferenceStore over those preferences, each defaulting to false.
 * The constructor builds the store right away, so the lazy value is resolved during construction;
 * reset writes a single boolean key as true.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.SharedPreferences;

public final class LauncherPrefs {
	public final LazyValue preferencesLazy;
	public final PreferenceStore flagStore;
	public final MutableValue<Boolean> firstFlag;
	public final MutableValue<Boolean> secondFlag;
	public final MutableValue<Boolean> thirdFlag;
	public final MutableValue<Boolean> fourthFlag;

	static {
		// Resolves encoded strings up front; the results are unused.
		EncodedStrings.decode(-8643381218078L);
		EncodedStrings.decode(-8699215792926L);
		EncodedStrings.decode(-8780820171550L);
		EncodedStrings.decode(-8866719517470L);
		EncodedStrings.decode(-8991273569054L);
		EncodedStrings.decode(-9120122587934L);
	}

	public LauncherPrefs(final Application app) {
		super();
		EncodedStrings.decode(-6392818354974L);
		this.preferencesLazy = LazyFactory.unsafeLazy(new SharedPrefsHolder(app));
		// Reading the lazy value here means the preferences are loaded when this object is built,
		// not on first use.
		SharedPreferences preferences = this.getPreferences();
		this.flagStore = PreferenceStores.from(preferences);
		this.firstFlag = this.flagStore
				.booleanValue(EncodedStrings.decode(-6452947897118L), false);
		this.secondFlag = this.flagStore
				.booleanValue(EncodedStrings.decode(-6534552275742L), false);
		this.thirdFlag = this.flagStore
				.booleanValue(EncodedStrings.decode(-6620451621662L), false);
		this.fourthFlag = this.flagStore
				.booleanValue(EncodedStrings.decode(-6745005673246L), false);
	}

	public final SharedPreferences getPreferences() {
		return (SharedPreferences) this.preferencesLazy.getValue();
	}

	public final void reset() {
		SharedPreferences sp = getPreferences();
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(EncodedStrings.decode(-7960481418014L), true);
		// commit writes synchronously and blocks until done, unlike apply.
		editor.commit();
	}
}
