/*
 * Runs one shared check on each of the three paged pick screens, given its heading, entry count,
 * page count and match number. checkScreen compares every mailed entry with the row in its page
 * slot and each page title with its range. It then refreshes, confirms page 0 shows the new first
 * entry, and hands off to Stats and Back. page() finds a page's view among the pager's children.
 */
package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Match 1/6, Match 2/6 and Win 3/6: the entries in pages of twelve, titled by their range, the
 * same entries mailed, drawn anew by Refresh, Stats with the screen's match, and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPagesTest {

    @Test
    public void matchOneShowsEightEntriesOnOnePage() {
        checkScreen(MatchOne.class, "Match 1/6 - 8 Entries", 8, 1, 1);
    }

    @Test
    public void matchTwoShowsFortyThreeEntriesOnFourPages() {
        checkScreen(MatchTwo.class, "Match 2/6 - 43 Entries", 43, 4, 2);
    }

    @Test
    public void winThreeShowsThreeHundredNinetyNineEntriesOnThirtyFourPages() {
        checkScreen(MatchThree.class, "Win 3/6 - 399 Entries", 399, 34, 3);
    }

    private static void checkScreen(Class<? extends AppCompatActivity> type, String heading, int entries,
            int pages, int match) {
        AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        // Idling the main looper lets the pager lay out its pages before any are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> mail = Screens.mail(screen);
        assertEquals(heading, mail.get(0));
        assertEquals(entries, Screens.entries(mail).size());
        assertEquals(pages, pager.getAdapter().getCount());
        for (int p = 0; p < pages; p++) {
            // Page p holds entries p*12+1 up to p*12+12; for 43 entries the last page, p=3, runs
            // from 37 to min(48, 43)=43 and is titled "37. - 43.".
            int first = p * 12 + 1;
            int last = Math.min(first + 11, entries);
            assertEquals(first + ". - " + last + ".", pager.getAdapter().getPageTitle(p).toString());
            View page = page(pager, p);
            for (int slot = 0; slot < 12; slot++) {
                // slots past the last entry keep the layout's empty contents
                String expected = first + slot <= last ? mail.get(first + slot) : " , , , , , ";
                assertEquals(expected, Screens.row(page, slot));
            }
        }

        shadowOf(screen).clickMenuItem(R.id.itemRefresh);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> drawn = Screens.mail(screen);
        assertNotEquals(mail, drawn);
        // The loop left the pager on its last page, so page() scrolls back to page 0 before its
        // first row is compared with the new first entry.
        assertEquals(drawn.get(1), Screens.row(page(pager, 0), 0));

        Screens.statsAndBack(screen, match);
    }

    /** Shows page p and returns its view, known by the number on its first row. */
    static View page(ViewPager pager, int p) {
        // The pager keeps only pages near the current one as children, in no set order, so the
        // page is found by its first row's label, e.g. "25." for p=2.
        pager.setCurrentItem(p, false);
        shadowOf(Looper.getMainLooper()).idle();
        String label = (p * 12 + 1) + ".";
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView row = (TextView) pager.getChildAt(i).findViewById(R.id.row_1);
            if (row != null && label.contentEquals(row.getText())) {
                return pager.getChildAt(i);
            }
        }
        fail("page " + p + " not shown");
        return null;
    }
}
