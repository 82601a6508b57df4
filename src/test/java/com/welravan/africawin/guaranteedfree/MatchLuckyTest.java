/*
 * Opens the Feeling Lucky screen and checks that its one mailed entry matches the first row on
 * screen, that Refresh swaps in a different pick shown in the same row, and that Stats opens with
 * match 0 before Back finishes.
 */
package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feeling Lucky: one quick pick that Refresh draws anew, Mail shares, and Stats explains. */
@RunWith(RobolectricTestRunner.class)
public class MatchLuckyTest {

    @Test
    public void showsOneQuickPickAndRunsItsMenu() {
        MatchLucky lucky = Robolectric.buildActivity(MatchLucky.class).setup().get();
        View content = lucky.findViewById(android.R.id.content);

        List<String> mail = Screens.mail(lucky);
        assertEquals("Feeling Lucky - Quick Pick", mail.get(0));
        assertEquals(1, Screens.entries(mail).size());
        // mail.get(1) is the lone entry line because index 0 is the heading; Screens.row builds
        // the same "n. a, b, ..." form from the row label and its six balls.
        assertEquals(mail.get(1), Screens.row(content, 0));

        shadowOf(lucky).clickMenuItem(R.id.itemRefresh);
        List<String> drawn = Screens.mail(lucky);
        assertNotEquals(mail.get(1), drawn.get(1));
        assertEquals(drawn.get(1), Screens.row(content, 0));

        Screens.statsAndBack(lucky, 0);
    }
}
