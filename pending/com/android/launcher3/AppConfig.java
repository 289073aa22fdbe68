/*
 * Declares an empty subclass that inherits everything from AppConfigBase unchanged.
 */
package com.android.launcher3;

public class AppConfig extends AppConfigBase {
}
