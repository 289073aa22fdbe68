/*
 * Works out the Java major version once at class load from the java.version system property, for
 * example 8 from "1.8.0_292" and 17 from "17.0.2".
 */
package com.android.launcher3;

public final class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        int parseInt;
        int i;
        String property = System.getProperty("java.version");
        try {
            String[] split = property.split("[._]");
            parseInt = Integer.parseInt(split[0]);
            // The old "1.x" scheme puts the major number second, so "1.8.0" yields 8 rather than
            // 1.
            if (parseInt == 1 && split.length > 1) {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            parseInt = -1;
        }
        // A version such as "9-ea" fails the split parse, because its first piece is "9-ea", and
        // falls through to this scan, which yields 9.
        if (parseInt == -1) {
            // Fall back to the leading digits of the version string.
            try {
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < property.length(); i2++) {
                    char charAt = property.charAt(i2);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                i = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
                i = -1;
            }
            // If no leading digit is found, parsing "" throws, so the version defaults to 6.
            if (i == -1) {
                i = 6;
            }
            parseInt = i;
        }
        MAJOR_VERSION = parseInt;
    }
}
