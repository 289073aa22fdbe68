package com.android.launcher3;

import androidx.activity.ComponentActivity;

/**
 * The base of the launcher's own Compose activities (KustomAutoFinishActivity): an androidx
 * ComponentActivity, which the Compose content needs.
 */
public abstract class BaseComposeActivity extends ComponentActivity {
}
