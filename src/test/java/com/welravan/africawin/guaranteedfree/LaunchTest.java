/*
 * Starts the Launch activity, confirms its content is shown, then polls for the Main intent that
 * Launch starts from its own thread, and checks that Launch is finishing afterwards.
 */
package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start: the splash shows, and after its one-second thread Main opens and Launch finishes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchOpensMainAfterOneSecond() throws InterruptedException {
        Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
        assertTrue(launch.findViewById(android.R.id.content).isShown());

        Intent started = null;
        // Polls every 50 ms for up to 5000 ms, because the start happens off the test thread after
        // about a second; each poll pops at most one queued intent.
        for (int waited = 0; started == null && waited < 5000; waited += 50) {
            Thread.sleep(50);
            started = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals(Main.class.getName(), started.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }
}
