/*
 * Checks the pick screens' internals and guarantees. Their static QuickSortNumbers and shuffled
 * static arrays are reached by reflection, and the guarantee tests turn each mailed entry into a
 * bit mask and compare masks with AND and bit counts.
 */
package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The rules the pick screens rest on: their sorts, their shuffles and their guarantees. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(MatchLucky.class, MatchOne.class, MatchTwo.class, MatchThree.class);

    @Test
    public void eachQuickSortOrdersSixNumbers() {
        int[][] cases = {{27, 3, 49, 12, 1, 35}, {2, 9, 17, 23, 40, 48}, {44, 31, 20, 15, 8, 4}};
        for (Class<? extends Activity> screen : SCREENS) {
            for (int[] numbers : cases) {
                int[] sorted = numbers.clone();
                // The bounds are inclusive indices, 0 to 5 covering all six numbers; the cases are
                // unsorted, already sorted and reversed.
                ReflectionHelpers.callStaticMethod(screen, "QuickSortNumbers", ClassParameter.from(int[].class, sorted),
                        ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 5));
                int[] expected = numbers.clone();
                Arrays.sort(expected);
                assertArrayEquals(screen.getSimpleName(), expected, sorted);
            }
        }
    }

    @Test
    public void eachShuffleIsAPermutationBeforeAndAfterRefresh() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            for (int draw = 0; draw < 2; draw++) {
                // The fields are static, so they hold whatever the last built or refreshed screen
                // drew; they are read again after each Refresh.
                int rows = ReflectionHelpers.getStaticField(screen, "rowTotal");
                int[] rowOrder = ReflectionHelpers.<int[]>getStaticField(screen, "randomRowNumbers").clone();
                int[] numbers = ReflectionHelpers.<int[]>getStaticField(screen, "randomOutcomeNumbers").clone();
                Arrays.sort(rowOrder);
                Arrays.sort(numbers);
                // Sorting a permutation gives back the identity range: rows 0 to rowTotal-1 and
                // numbers 1 to 49, each once.
                assertArrayEquals(screen.getSimpleName(), IntStream.range(0, rows).toArray(), rowOrder);
                assertArrayEquals(screen.getSimpleName(), IntStream.rangeClosed(1, 49).toArray(), numbers);
                shadowOf(activity).clickMenuItem(R.id.itemRefresh);
            }
        }
    }

    @Test
    public void matchOneEntriesShareNoNumber() {
        long seen = 0;
        for (long entry : masks(MatchOne.class)) {
            // An entry that overlaps any earlier one leaves a nonzero AND; eight disjoint entries
            // cover 8*6=48 of the 49 numbers.
            assertEquals(0, seen & entry);
            seen |= entry;
        }
        assertEquals(48, Long.bitCount(seen));
    }

    @Test
    public void matchTwoEntriesMeetEveryDrawInTwoNumbers() {
        assertEveryDrawMet(masks(MatchTwo.class), 2);
    }

    @Test
    public void winThreeEntriesMeetEveryDrawInThreeNumbers() {
        assertEveryDrawMet(masks(MatchThree.class), 3);
    }

    /** The screen's entries, as mailed, each as a set of bits 1-49. */
    private static long[] masks(Class<? extends Activity> screen) {
        List<String> mail = Screens.mail(Robolectric.buildActivity(screen).setup().get());
        // Number n sets bit n, so bits 1-49 are used and bit 0 stays clear; bit 49 fits in a long.
        return Screens.entries(mail).stream().mapToLong(entry -> Arrays.stream(entry).mapToLong(n -> 1L << n)
                .reduce(0, (a, b) -> a | b)).toArray();
    }

    /** Goes through every draw of six from 1-49 and looks for an entry that meets it in {@code least}. */
    private static void assertEveryDrawMet(long[] entries, int least) {
        long draws = 0;
        // The upper bounds 44 through 49 leave room for the later, strictly larger numbers, so
        // each draw a<b<c<d<e<f is visited exactly once.
        for (int a = 1; a <= 44; a++)
            for (int b = a + 1; b <= 45; b++)
                for (int c = b + 1; c <= 46; c++)
                    for (int d = c + 1; d <= 47; d++)
                        for (int e = d + 1; e <= 48; e++)
                            for (int f = e + 1; f <= 49; f++) {
                                long draw = 1L << a | 1L << b | 1L << c | 1L << d | 1L << e | 1L << f;
                                int i = 0;
                                // Scans entries until one shares at least "least" numbers with the
                                // draw, so entries must be non-empty because entries[0] is read
                                // first. Draw 1-6 against entry 1,2,7,8,9,10 shares 2, which meets
                                // least=2.
                                while (Long.bitCount(entries[i] & draw) < least) {
                                    if (++i == entries.length) {
                                        throw new AssertionError("no entry meets " + a + "," + b + "," + c + "," + d + "," + e + "," + f);
                                    }
                                }
                                draws++;
                            }
        // 13983816 is 49 choose 6, so the count confirms the loops visited every draw.
        assertEquals(13983816, draws);
    }
}
