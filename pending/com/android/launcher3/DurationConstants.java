/*
 * Publishes a fixed set of durations as long constants, copying most of them from DurationValues
 * when the class loads and making some aliases of others. Duration07 and Duration14 share
 * DURATION_06, Duration25 equals Duration01 and Duration26 equals Duration19. Changing one of
 * those source values therefore moves each of its aliases too.
 */
package com.android.launcher3;

public final class DurationConstants {
    public static final long Duration01 = DurationValues.DURATION_01;
    public static final long Duration02 = DurationValues.DURATION_02;
    public static final long Duration03;
    public static final long Duration04;
    public static final long Duration05;
    public static final long Duration06;
    public static final long Duration07;
    public static final long Duration08;
    public static final long Duration09;
    public static final long Duration10;
    public static final long Duration11;
    public static final long Duration12;
    public static final long Duration13;
    public static final long Duration14;
    public static final long Duration15;
    public static final long Duration16;
    public static final long Duration17;
    public static final long Duration18;
    public static final long Duration19;
    public static final long Duration20;
    public static final long Duration21;
    public static final long Duration22;
    public static final long Duration23;
    public static final long Duration24;
    public static final long Duration25;
    public static final long Duration26;
    public static final long Duration27;
    public static final long Duration28;

    static {
        long duration03 = DurationValues.DURATION_03;
        Duration03 = duration03;
        long duration04 = DurationValues.DURATION_04;
        Duration04 = duration04;
        long duration05 = DurationValues.DURATION_05;
        Duration05 = duration05;
        long duration06 = DurationValues.DURATION_06;
        Duration06 = duration06;
        Duration07 = duration06;
        Duration08 = DurationValues.DURATION_08;
        Duration09 = DurationValues.DURATION_09;
        Duration10 = DurationValues.DURATION_10;
        Duration11 = DurationValues.DURATION_11;
        Duration12 = DurationValues.DURATION_12;
        Duration13 = DurationValues.DURATION_13;
        Duration14 = duration06;
        Duration15 = DurationValues.DURATION_15;
        Duration16 = DurationValues.DURATION_16;
        Duration17 = DurationValues.DURATION_17;
        Duration18 = DurationValues.DURATION_18;
        Duration19 = DurationValues.DURATION_19;
        Duration20 = DurationValues.DURATION_20;
        Duration21 = DurationValues.DURATION_21;
        Duration22 = DurationValues.DURATION_22;
        Duration23 = DurationValues.DURATION_23;
        Duration24 = DurationValues.DURATION_24;
        // Duration01 is set by its field initializer, which runs before this block because it
        // appears earlier in the class.
        Duration25 = Duration01;
        // Reads Duration19, so this line must stay below the assignment of Duration19.
        Duration26 = Duration19;
        Duration27 = DurationValues.DURATION_27;
        Duration28 = DurationValues.DURATION_28;
    }
}
