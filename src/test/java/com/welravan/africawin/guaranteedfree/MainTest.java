package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Main menu: its buttons, the Facebook button, the ads and the options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Main main;

    @Before
    public void setUp() {
        // mLevel is static and outlives each activity, so it is reset before every test; starting
        // at 4 makes the ad test's first click take it to 5 and its second wrap it to 1.
        Main.mLevel = 4;
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes one start and
     * calls must follow clicks one for one.
     */
    private String nextStarted() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensUnderTheirLabels() {
        assertEquals("Feeling Lucky", ((TextView) main.findViewById(R.id.textViewLucky)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.textViewThree)).getTextSize() > 0);

        main.findViewById(R.id.buttonLucky).performClick();
        assertEquals(MatchLucky.class.getName(), nextStarted());
        main.findViewById(R.id.buttonOne).performClick();
        assertEquals(MatchOne.class.getName(), nextStarted());
        main.findViewById(R.id.buttonTwo).performClick();
        assertEquals(MatchTwo.class.getName(), nextStarted());
        main.findViewById(R.id.buttonThree).performClick();
        assertEquals(MatchThree.class.getName(), nextStarted());
    }

    @Test
    public void facebookButtonViewsThePageOrSaysNoAppTakesIt() {
        main.findViewById(R.id.buttonFB).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("fb://page/"));
        assertNull(ShadowToast.getLatestToast());

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that nothing resolves, so the second click takes the no-handler path that the toast
        // assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.buttonFB).performClick();
        assertEquals("Required Application Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySixthClickShowsTheInterstitialAndLoadsANewOne() {
        // Read by reflection from the private field; InterstitialAd as built here sets its loaded
        // flag as soon as loadAd is called, so setup already leaves it loaded.
        InterstitialAd first = ReflectionHelpers.getField(main, "mInterstitialAd");
        assertTrue(first.isLoaded());

        main.findViewById(R.id.buttonOne).performClick();
        assertEquals(5, Main.mLevel);
        assertTrue(first.isLoaded());

        // On the wrap, show() clears the loaded flag and fires onAdClosed; the test then expects a
        // different, loaded InterstitialAd in the field, with MatchTwo still started.
        main.findViewById(R.id.buttonTwo).performClick();
        assertEquals(1, Main.mLevel);
        assertEquals(MatchTwo.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        InterstitialAd second = ReflectionHelpers.getField(main, "mInterstitialAd");
        assertNotSame(first, second);
        assertTrue(second.isLoaded());
    }

    @Test
    public void menuOpensAboutAndExitFinishes() {
        shadowOf(main).clickMenuItem(R.id.itemAbout);
        assertEquals(About.class.getName(), nextStarted());
        assertFalse(main.isFinishing());

        shadowOf(main).clickMenuItem(R.id.itemExit);
        assertTrue(main.isFinishing());
    }
}
