/*
 * Builds the Stats activity once for each "match" extra from 0 to 3. For each, it checks the title
 * and subtitle, that each of the ten outcome rows has a left label and a right chance, that the
 * chances sum to 100%, that the main layout is square, and that Back finishes.
 */
package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chances table: for each match 0-3, the title, subtitle and a right column of chances. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private static final String[] SUBTITLES = {"", "match 1 or even more numbers!",
            "match 2 or even more numbers!", "win 3 or even more numbers!"};
    private static final String[] OUTCOMES = {"00", "10", "20", "30", "31", "40", "41", "50", "51", "60"};

    @Test
    public void showsTheTableOfEachMatchInASquare() {
        for (int match = 0; match <= 3; match++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Stats.class).putExtra("match", match);
            Stats stats = Robolectric.buildActivity(Stats.class, intent).setup().get();

            // Match 0 gets its own title and an empty subtitle; matches 1-3 share a title and
            // differ only in the subtitle.
            assertEquals(match == 0 ? "Chances of Winning" : "At least one entry is guaranteed to", text(stats, "textViewTitle"));
            assertEquals(SUBTITLES[match], text(stats, "textViewSubTitle"));
            double total = 0;
            for (String outcome : OUTCOMES) {
                assertTrue(!text(stats, "textMatchLeft_" + outcome).isEmpty());
                String chance = text(stats, "textMatchRight_" + outcome);
                assertTrue(chance, chance.matches(" \\d+\\.\\d+%"));
                // The substring drops the leading space and the trailing percent sign, so " 12.5%"
                // adds 12.5; the 0.0001 tolerance on the sum allows for rounding in the shown
                // chances.
                total += Double.parseDouble(chance.substring(1, chance.length() - 1));
            }
            assertEquals(100.0, total, 0.0001);
            View square = stats.findViewById(R.id.linearLayoutMain);
            assertEquals(square.getLayoutParams().width, square.getLayoutParams().height);

            shadowOf(stats).clickMenuItem(R.id.itemBack);
            assertTrue(stats.isFinishing());
        }
    }

    private static String text(Stats stats, String name) {
        View content = stats.findViewById(android.R.id.content);
        // The ids are built from strings such as textMatchRight_31, so they are resolved by name
        // through Screens.id instead of R.id constants.
        return ((TextView) content.findViewById(Screens.id(content, name))).getText().toString();
    }
}
