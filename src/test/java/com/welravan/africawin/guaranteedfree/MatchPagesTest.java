package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Match 1/6, Match 2/6 and Win 3/6: the entries in pages of twelve, titled by their range, the
 * same entries mailed, drawn anew by Refresh, Stats with the screen's match, and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPagesTest {

    @Test
    public void matchOneShowsEightEntriesOnOnePage() {
        checkScreen(MatchOne.class, "Match 1/6 - 8 Entries", 8, 1, 1, () -> MatchOne.screenHeight,
                () -> new TextView[] {MatchOne.rowNumbers[0], MatchOne.ballNumbers[0][0]});
    }

    @Test
    public void matchTwoShowsFortyThreeEntriesOnFourPages() {
        checkScreen(MatchTwo.class, "Match 2/6 - 43 Entries", 43, 4, 2, () -> MatchTwo.screenHeight,
                () -> new TextView[] {MatchTwo.rowNumbers[0], MatchTwo.ballNumbers[0][0]});
    }

    @Test
    public void winThreeShowsThreeHundredNinetyNineEntriesOnThirtyFourPages() {
        checkScreen(MatchThree.class, "Win 3/6 - 399 Entries", 399, 34, 3, () -> MatchThree.screenHeight,
                () -> new TextView[] {MatchThree.rowNumbers[0], MatchThree.ballNumbers[0][0]});
    }

    private static void checkScreen(Class<? extends AppCompatActivity> type, String heading, int entries,
            int pages, int match, IntSupplier sizedHeight, Supplier<TextView[]> keptViews) {
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(type).setup();
        AppCompatActivity screen = controller.get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idle();
        // the balls are sized for no more height than the pages get below the title strip
        View strip = screen.findViewById(R.id.pager_title_strip);
        assertTrue(sizedHeight.getAsInt() <= pager.getHeight() - strip.getHeight());

        List<String> mail = Screens.mail(screen);
        assertEquals(heading, mail.get(0));
        assertEquals(entries, Screens.entries(mail).size());
        assertEquals(pages, pager.getAdapter().getCount());
        for (int p = 0; p < pages; p++) {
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
        assertEquals(drawn.get(1), Screens.row(page(pager, 0), 0));

        Screens.statsAndBack(screen, match);
        controller.pause().stop().destroy();
        assertNull(keptViews.get()[0]);
        assertNull(keptViews.get()[1]);
    }

    /** Shows page p and returns its view, known by the number on its first row. */
    static View page(ViewPager pager, int p) {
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
