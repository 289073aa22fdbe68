/*
 * Runs OpenCompanionAction from an activity and checks that it starts a view intent for the URL in
 * the app's string resource.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class OpenCompanionActionTest {

    @Test
    public void viewsTheCompanionPageNamedInTheAppsResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The expected URL is read from the resource, so the test follows whatever value the
        // resource holds.
        String url = activity.getString(R.string.google_companion_dialog_url);

        new OpenCompanionAction(activity).invoke();

        // Robolectric records started activities instead of launching them, and this returns the
        // one that invoke started.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
    }
}
