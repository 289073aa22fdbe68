/*
 * Finishes itself right after the base creation steps run, so it never presents any screen of its
 * own.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import com.android.launcher3.BaseComposeActivity;

public class KustomAutoFinishActivity extends BaseComposeActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
