/*
 * Holds the setting keys as static long constants taken from SettingKeyDefaults. Most keys read a
 * default of their own, but settingKey14 and settingKey25 repeat earlier keys in this class.
 * Static fields are set in textual order, so each alias gets its value from a field declared above
 * it.
 */
package com.android.launcher3;

public final class SettingKeys {
    /**
     * Assigned before settingKey25, which copies it.
     */
    public static final long settingKey01 = SettingKeyDefaults.key01;
    public static final long settingKey02 = SettingKeyDefaults.key02;
    public static final long settingKey03 = SettingKeyDefaults.key03;
    public static final long settingKey04 = SettingKeyDefaults.key04;
    public static final long settingKey05 = SettingKeyDefaults.key05;
    public static final long settingKey06 = SettingKeyDefaults.key06;
    public static final long settingKey07 = SettingKeyDefaults.key07;
    public static final long settingKey08 = SettingKeyDefaults.key08;
    public static final long settingKey09 = SettingKeyDefaults.key09;
    public static final long settingKey10 = SettingKeyDefaults.key10;
    public static final long settingKey11 = SettingKeyDefaults.key11;
    public static final long settingKey12 = SettingKeyDefaults.key12;
    public static final long settingKey13 = SettingKeyDefaults.key13;
    /**
     * Copies settingKey07 instead of a default of its own, so both hold the same value. It must
     * stay below settingKey07, because Java rejects reading a static field by simple name before
     * its declaration.
     */
    public static final long settingKey14 = settingKey07;
    public static final long settingKey15 = SettingKeyDefaults.key15;
    public static final long settingKey16 = SettingKeyDefaults.key16;
    public static final long settingKey17 = SettingKeyDefaults.key17;
    public static final long settingKey18 = SettingKeyDefaults.key18;
    public static final long settingKey19 = SettingKeyDefaults.key19;
    public static final long settingKey20 = SettingKeyDefaults.key20;
    public static final long settingKey21 = SettingKeyDefaults.key21;
    public static final long settingKey22 = SettingKeyDefaults.key22;
    public static final long settingKey23 = SettingKeyDefaults.key23;
    public static final long settingKey24 = SettingKeyDefaults.key24;
    /**
     * Copies settingKey01, so both keys always match.
     */
    public static final long settingKey25 = settingKey01;
    public static final long settingKey26 = SettingKeyDefaults.key26;
    public static final long settingKey27 = SettingKeyDefaults.key27;
    public static final long settingKey28 = SettingKeyDefaults.key28;
}
