/*
 * Shows 43 entries of six numbers each, spread over swipeable pages of 12 rows. Each entry takes a
 * row of the fixed seedNumbers table and relabels it through two random shuffles. initialize draws
 * the shuffles once per process, guarded by the static hasInitialized, and sizes the row text and
 * balls from the screen. Each SectionFragment binds its page's views into the shared static arrays
 * and fills them from the same static shuffles. The menu can reshuffle and rebuild the pages, send
 * all 43 entries as plain text, or open Stats; every entry is sorted ascending by a small
 * quicksort before it is shown or sent.
 */
package com.welravan.africawin.guaranteedfree;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MatchTwo extends AppCompatActivity {
    /**
     * Number of entries; it must equal both the 43 values listed in ResetNumbers and the 43 rows
     * of seedNumbers, because randomRowNumbers holds indices into seedNumbers.
     */
    static int rowTotal = 43;
    /**
     * Static, so it outlives the activity within the process; a new instance keeps the previous
     * shuffle until the refresh item is chosen.
     */
    static boolean hasInitialized = false;
    /**
     * Pixel sizes set by initialize and read by every page as it fills its rows.
     */
    static int pxRowTextSize;
    static int pxBallTextSize;
    static int pxBallImageSize;

    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;
    /**
     * These arrays hold only the views of the page created most recently, because each
     * SectionFragment overwrites them when it creates its view.
     */
    static TextView[] rowNumbers;
    static TextView[][] ballNumbers;
    /**
     * A permutation of 0 to 42; entry i uses seed row randomRowNumbers[i].
     */
    static int[] randomRowNumbers;
    /**
     * A permutation of 1 to 49; a seed value v is shown as randomOutcomeNumbers[v - 1].
     */
    static int[] randomOutcomeNumbers;
    /**
     * Set by initialize; screenHeight is the display height left after the status bar, action bar
     * and title strip.
     */
    static int screenWidth;
    static int screenHeight;

    /** Number Combinations **/
    static int[][] seedNumbers = new int[][] {
            {10, 13, 27, 29, 37, 40}, {3, 29, 30, 33, 39, 42}, {2, 15, 34, 43, 47, 48}, {8, 16, 23, 28, 33, 45},
            {2, 8, 19, 25, 35, 40}, {3, 7, 8, 9, 17, 31}, {1, 2, 13, 14, 28, 30}, {7, 24, 30, 36, 37, 47},
            {16, 22, 24, 26, 27, 44}, {9, 15, 20, 23, 29, 49}, {14, 23, 26, 36, 40, 46}, {6, 11, 13, 25, 31, 36},
            {9, 18, 21, 27, 30, 35}, {7, 12, 16, 19, 38, 42}, {13, 17, 20, 32, 33, 35}, {4, 14, 20, 31, 38, 47},
            {4, 16, 18, 25, 29, 48}, {3, 4, 13, 19, 24, 45}, {7, 10, 11, 35, 45, 48}, {1, 4, 11, 23, 27, 32},
            {4, 6, 7, 15, 21, 40}, {15, 25, 30, 38, 41, 45}, {2, 18, 32, 44, 45, 46}, {1, 5, 19, 33, 34, 44},
            {8, 12, 21, 41, 46, 47}, {3, 28, 40, 41, 44, 48}, {11, 14, 17, 21, 24, 29}, {7, 13, 23, 34, 39, 41},
            {5, 12, 14, 15, 35, 37}, {4, 9, 22, 37, 43, 46}, {10, 17, 18, 23, 42, 47}, {6, 24, 28, 34, 35, 46},
            {9, 10, 12, 25, 28, 32}, {1, 3, 6, 18, 26, 43}, {10, 21, 26, 31, 34, 49}, {2, 11, 26, 33, 37, 38},
            {1, 12, 22, 31, 39, 40}, {6, 8, 14, 39, 44, 49}, {5, 8, 22, 30, 32, 48}, {17, 19, 27, 36, 43, 49},
            {5, 11, 18, 20, 28, 39}, {2, 3, 16, 20, 21, 36}, {2, 5, 6, 9, 41, 42}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_control);

        // Create the adapter
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(sectionsPagerAdapter);

        // initialize looks up the title strip in the inflated layout, so it must follow
        // setContentView.
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this screen's views; each page binds its own when it is created.
        rowNumbers = new TextView[12];
        // initialize skips allocation once hasInitialized is true, so these fresh arrays are the
        // ones the next instance's pages bind into.
        ballNumbers = new TextView[12][6];
    }

    private void initialize()
    {
        // Only the first instance in the process allocates and shuffles; later instances reuse the
        // shuffle and the arrays left by onDestroy.
        if (hasInitialized == false)
        {
            hasInitialized = true;
            rowNumbers = new TextView[12];
            ballNumbers = new TextView[12][6];
            // These lengths, 43 and 49, match the sizes of the two lists that ResetNumbers draws
            // from.
            randomRowNumbers = new int[rowTotal];
            randomOutcomeNumbers = new int[49];
            // This must run after the arrays exist, since ResetNumbers writes into them.
            ResetNumbers();
        }
        // Calculate ActionBar height
        TypedValue tv = new TypedValue();
        // The height stays 0 when the theme does not resolve actionBarSize.
        int actionBarHeight = 0;
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Calculate status bar height
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is read from the platform's own dimension resource.
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // Calculate screen size
        /*** PagerTitleStrip Height **/
        PagerTitleStrip ptsPagerTitleStrip = (PagerTitleStrip)findViewById(R.id.pager_title_strip);
        MatchTwo.screenWidth = getResources().getDisplayMetrics().widthPixels;
        // No layout pass has run yet, so the strip is measured here for its height.
        ptsPagerTitleStrip.measure(View.MeasureSpec.makeMeasureSpec(MatchTwo.screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // GetScale divides this height, not the full display height.
        MatchTwo.screenHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight - actionBarHeight - ptsPagerTitleStrip.getMeasuredHeight();

        // Calculate scale
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            // Example for 1080 x 1600 px: width ratio 0.7636, height ratio 0.7407. The scale is
            // 0.7407, giving a row text of 59, ball text of 44 and ball size of 89 px.
            double scale = GetScale(180, 180, 0.12727272727272726, 22.0/264.0);
            MatchTwo.pxRowTextSize = (int) Math.round(80 * scale);
            MatchTwo.pxBallTextSize = (int) Math.round(60 * scale);
            MatchTwo.pxBallImageSize = (int) Math.round(120 * scale);
        }
        else
        {
            // Example for 1920 x 900 px: the width ratio is 0.7011 and the height ratio is 0.8333.
            // The scale is 0.7011, giving a row text of 60, a ball text of 45 and a ball size of
            // 90 px.
            double scale = GetScale(180, 180, 14.0/213.0, 3.0/18.0);
            MatchTwo.pxRowTextSize = (int) Math.round(85 * scale);
            MatchTwo.pxBallTextSize = (int) Math.round(64 * scale);
            MatchTwo.pxBallImageSize = (int) Math.round(128 * scale);
        }
    }

    // Calculate Scale
    private double GetScale(int targetWidth, int targetHeight, double widthRatio, double heightRatio)
    {
        // Get scale width and height
        double scaleWidth = widthRatio * MatchTwo.screenWidth / targetWidth;
        // Each axis scale is the given fraction of that screen dimension divided by the target.
        // The smaller of the two is returned, so sizes fit both width and height.
        double scaleHeight = heightRatio * MatchTwo.screenHeight / targetHeight;

        // Get the minimum value for setting scale
        double scale = scaleWidth < scaleHeight? scaleWidth : scaleHeight;

        Log.i("Activity-Width", String.valueOf(scaleWidth));
        Log.i("Activity-Height", String.valueOf(scaleHeight));

        // Both candidate scales are logged before the smaller one is returned.
        return scale;
    }

    // Data Model - Random list of 43 numbers
    private void ResetNumbers()
    {
        // Numbers will be in random order
        List<Integer> numbers = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42);
        // Copy into a mutable list so drawn numbers can be removed
        List<Integer> toGen = new ArrayList<Integer>(numbers);
        // One generator serves both shuffles.
        Random rand = new Random();
        for (int i = 0; i < MatchTwo.rowTotal; i++) {
            // The bound equals the current size of toGen, which shrinks by one per pass: 43
            // choices at i = 0, down to a single choice at i = 42. Each permutation comes out
            // equally likely.
            int index = rand.nextInt(MatchTwo.rowTotal - i);
            randomRowNumbers[i] = toGen.get(index);
            // Because index is a primitive int, this calls remove(int), which drops the element at
            // that position rather than a matching value.
            toGen.remove(index);
        }
        List<Integer> outcomes = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49);
        // This is copied for the same reason as toGen, because the list from Arrays.asList cannot
        // shrink.
        List<Integer> toGenOutcomes = new ArrayList<Integer>(outcomes);
        for (int i = 0; i < 49; i++) {
            // Example: if the first pass picks index 4 it draws 5, and the next pass picks from
            // the 48 values left.
            int index = rand.nextInt(49 - i);
            randomOutcomeNumbers[i] = toGenOutcomes.get(index);
            toGenOutcomes.remove(index);
        }
    }

    // Sorts outputted integers for displaying on screen
    private static int PartitionNumbers(int[] numbers, int low, int high)
    {
        // The pivot's slot becomes a hole. Each value greater than the pivot that is found from
        // the left moves into the hole, and each smaller value found from the right moves back,
        // until the two scans meet.
        int pivot = numbers[high];
        // This starts one before the range, so the first increment examines numbers[low].
        low--;
        for (boolean isEnd = false; !isEnd; )
        {
            for (boolean isLoop = true; isLoop;) {
                low++;
                // When the scans meet, the hole sits at high and the pass ends; the loop below is
                // skipped through isEnd.
                if (low == high) { isLoop = false; isEnd = true; break; }
                // The larger value fills the hole at high, and its old slot at low becomes the new
                // hole.
                if (numbers[low] > pivot) { numbers[high] = numbers[low]; break; }
            }
            for (boolean isLoop = true; (!isEnd) && isLoop;) {
                high--;
                if (high == low) { isLoop = false; isEnd = true; break; }
                // The smaller value fills the hole at low, leaving the hole at high.
                if (numbers[high] < pivot) { numbers[low] = numbers[high]; break; }
            }
        }
        // Example on {5, 2, 9, 3}: pivot 3, 5 moves right, 2 moves left, the scans meet at 1, and
        // the result is {2, 3, 9, 5} with 1 returned.
        numbers[high] = pivot;
        return high;
    }

    // Sorts outputted integers for displaying on screen
    private static void QuickSortNumbers(int[] numbers, int low, int high)
    {
        // Ranges of zero or one element end the recursion; both callers pass 0 and 5 to sort six
        // balls.
        if (low < high)
        {
            // mid is the pivot's final position, so it is left out of both sub-ranges.
            int mid = PartitionNumbers(numbers, low, high);
            QuickSortNumbers(numbers, low, mid - 1);
            QuickSortNumbers(numbers, mid + 1, high);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.match, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.itemStats:
                Bundle bundle = new Bundle();
                // Stats receives 2 under the key "match".
                bundle.putInt("match", 2);
                Intent intent = new Intent(MatchTwo.this, Stats.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.itemMail:
                StringBuilder body = new StringBuilder();
                // The header is followed by one line per entry, in the shuffled order that the
                // pages show.
                body.append("Match 2/6 - 43 Entries\n");
                for (int i = 0; i < MatchTwo.rowTotal; i++)
                {
                    body.append(String.format("%d. ", i + 1));
                    // This is the same mapping the pages use: for entry i, each of its seed values
                    // v becomes randomOutcomeNumbers[v - 1].
                    int[] balls = new int[] {randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][0] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][1] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][2] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][3] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][4] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][5] - 1)]};
                    QuickSortNumbers(balls, 0, 5);
                    // The first five balls get a trailing comma and the sixth ends the line, e.g.
                    // "1. 4, 11, 19, 30, 42, 47".
                    for (int j = 0; j < 5; j++)
                    {
                        body.append(String.format("%d, ", balls[j]));
                    }
                    body.append(String.format("%d\r\n", balls[5]));
                }
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Win Lotto!");
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());
                try {
                    // This throws when no app handles ACTION_SEND; the catch shows a short toast
                    // instead.
                    startActivity(emailIntent);
                }
                catch(Exception e) {
                    Toast.makeText(getApplicationContext(), "E-mail Account Not Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.itemRefresh:
                // Reshuffling only changes the static arrays; the pages on screen still show the
                // old numbers.
                ResetNumbers();
                sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
                // Setting a new adapter makes the ViewPager create fresh fragments, whose
                // onCreateView reads the new shuffle.
                viewPager.setAdapter(sectionsPagerAdapter);
                break;
            case R.id.itemBack:
                finish();
                break;
        }
        // Every branch, handled or not, returns false.
        return false;
    }

    // Custom View Pager
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter
    {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each request builds a new fragment that carries only its section number; all data
            // comes from the static fields.
            Fragment fragment = new MatchTwo.SectionFragment();
            Bundle args = new Bundle();
            // Section numbers are 1-based: position 0 is section 1.
            args.putInt(MatchTwo.SectionFragment.ARG_SECTION_NUMBER, position + 1);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * 43 / 12.0 = 3.58, which rounds up to 4 pages, the last one partly filled.
         */
        @Override
        public int getCount() {
            /** Round up to next number **/
            return (int)Math.ceil(MatchTwo.rowTotal/12.0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            /*** { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 } ***/
            /*** { 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 } ***/
            /*** Etc. ***/
            int lowerLimit = position * 12 + 1;
            /*** For last round, the upper limit may be less than 12 ***/
            int upperLimit = (position + 1) * 12 > MatchTwo.rowTotal ? MatchTwo.rowTotal : (position + 1) * 12;
            // Example: position 3 gives lower 37 and upper min(48, 43) = 43, so the title is "37.
            // - 43.".
            return String.format(Locale.getDefault(), "%d. - %d.", lowerLimit, upperLimit);
        }
    }

    // Custom Fragment
    public static class SectionFragment extends Fragment
    {
        /**
         * Bundle key under which getItem stores the section number.
         */
        public static final String ARG_SECTION_NUMBER = "section_number";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            /**
             *  Each page reuses the same 12 rows; the row labels show the entry number
             *  counted over all pages.
             *  Eg. For the 2nd fragment, numbers are as follows:
             *  { 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 }
             *  For 1st fragment, number is as follows:
             *  { 1, 2, 3, 4, 5, 6, 7, 8, 9, .... ...12 }
             ** **/

            View view = inflater.inflate(R.layout.match_fragment, container, false);

            /** Bind row and ball views **/
            MatchTwo.rowNumbers[0] = (TextView)view.findViewById(R.id.row_1);
            // Binding and filling both happen inside this one call, so the shared arrays point at
            // this page's views while it is filled; a later page then overwrites them.
            MatchTwo.rowNumbers[1] = (TextView)view.findViewById(R.id.row_2);
            MatchTwo.rowNumbers[2] = (TextView)view.findViewById(R.id.row_3);
            MatchTwo.rowNumbers[3] = (TextView)view.findViewById(R.id.row_4);
            MatchTwo.rowNumbers[4] = (TextView)view.findViewById(R.id.row_5);
            MatchTwo.rowNumbers[5] = (TextView)view.findViewById(R.id.row_6);
            MatchTwo.rowNumbers[6] = (TextView)view.findViewById(R.id.row_7);
            MatchTwo.rowNumbers[7] = (TextView)view.findViewById(R.id.row_8);
            MatchTwo.rowNumbers[8] = (TextView)view.findViewById(R.id.row_9);
            // Rows 10 to 12 use the ids row_a, row_b and row_c, in slots 9 to 11.
            MatchTwo.rowNumbers[9] = (TextView)view.findViewById(R.id.row_a);
            MatchTwo.rowNumbers[10] = (TextView)view.findViewById(R.id.row_b);
            MatchTwo.rowNumbers[11] = (TextView)view.findViewById(R.id.row_c);
            
            // In each ball id the first character names the row (1 to 9, then a, b, c) and the
            // second names the column (1 to 6).
            MatchTwo.ballNumbers[0][0] = (TextView)view.findViewById(R.id.ball_11);
            MatchTwo.ballNumbers[0][1] = (TextView)view.findViewById(R.id.ball_12);
            MatchTwo.ballNumbers[0][2] = (TextView)view.findViewById(R.id.ball_13);
            MatchTwo.ballNumbers[0][3] = (TextView)view.findViewById(R.id.ball_14);
            MatchTwo.ballNumbers[0][4] = (TextView)view.findViewById(R.id.ball_15);
            MatchTwo.ballNumbers[0][5] = (TextView)view.findViewById(R.id.ball_16);
            MatchTwo.ballNumbers[1][0] = (TextView)view.findViewById(R.id.ball_21);
            MatchTwo.ballNumbers[1][1] = (TextView)view.findViewById(R.id.ball_22);
            MatchTwo.ballNumbers[1][2] = (TextView)view.findViewById(R.id.ball_23);
            MatchTwo.ballNumbers[1][3] = (TextView)view.findViewById(R.id.ball_24);
            MatchTwo.ballNumbers[1][4] = (TextView)view.findViewById(R.id.ball_25);
            MatchTwo.ballNumbers[1][5] = (TextView)view.findViewById(R.id.ball_26);
            MatchTwo.ballNumbers[2][0] = (TextView)view.findViewById(R.id.ball_31);
            MatchTwo.ballNumbers[2][1] = (TextView)view.findViewById(R.id.ball_32);
            MatchTwo.ballNumbers[2][2] = (TextView)view.findViewById(R.id.ball_33);
            MatchTwo.ballNumbers[2][3] = (TextView)view.findViewById(R.id.ball_34);
            MatchTwo.ballNumbers[2][4] = (TextView)view.findViewById(R.id.ball_35);
            MatchTwo.ballNumbers[2][5] = (TextView)view.findViewById(R.id.ball_36);
            MatchTwo.ballNumbers[3][0] = (TextView)view.findViewById(R.id.ball_41);
            MatchTwo.ballNumbers[3][1] = (TextView)view.findViewById(R.id.ball_42);
            MatchTwo.ballNumbers[3][2] = (TextView)view.findViewById(R.id.ball_43);
            MatchTwo.ballNumbers[3][3] = (TextView)view.findViewById(R.id.ball_44);
            MatchTwo.ballNumbers[3][4] = (TextView)view.findViewById(R.id.ball_45);
            MatchTwo.ballNumbers[3][5] = (TextView)view.findViewById(R.id.ball_46);
            MatchTwo.ballNumbers[4][0] = (TextView)view.findViewById(R.id.ball_51);
            MatchTwo.ballNumbers[4][1] = (TextView)view.findViewById(R.id.ball_52);
            MatchTwo.ballNumbers[4][2] = (TextView)view.findViewById(R.id.ball_53);
            MatchTwo.ballNumbers[4][3] = (TextView)view.findViewById(R.id.ball_54);
            MatchTwo.ballNumbers[4][4] = (TextView)view.findViewById(R.id.ball_55);
            MatchTwo.ballNumbers[4][5] = (TextView)view.findViewById(R.id.ball_56);
            MatchTwo.ballNumbers[5][0] = (TextView)view.findViewById(R.id.ball_61);
            MatchTwo.ballNumbers[5][1] = (TextView)view.findViewById(R.id.ball_62);
            MatchTwo.ballNumbers[5][2] = (TextView)view.findViewById(R.id.ball_63);
            MatchTwo.ballNumbers[5][3] = (TextView)view.findViewById(R.id.ball_64);
            MatchTwo.ballNumbers[5][4] = (TextView)view.findViewById(R.id.ball_65);
            MatchTwo.ballNumbers[5][5] = (TextView)view.findViewById(R.id.ball_66);
            MatchTwo.ballNumbers[6][0] = (TextView)view.findViewById(R.id.ball_71);
            MatchTwo.ballNumbers[6][1] = (TextView)view.findViewById(R.id.ball_72);
            MatchTwo.ballNumbers[6][2] = (TextView)view.findViewById(R.id.ball_73);
            MatchTwo.ballNumbers[6][3] = (TextView)view.findViewById(R.id.ball_74);
            MatchTwo.ballNumbers[6][4] = (TextView)view.findViewById(R.id.ball_75);
            MatchTwo.ballNumbers[6][5] = (TextView)view.findViewById(R.id.ball_76);
            MatchTwo.ballNumbers[7][0] = (TextView)view.findViewById(R.id.ball_81);
            MatchTwo.ballNumbers[7][1] = (TextView)view.findViewById(R.id.ball_82);
            MatchTwo.ballNumbers[7][2] = (TextView)view.findViewById(R.id.ball_83);
            MatchTwo.ballNumbers[7][3] = (TextView)view.findViewById(R.id.ball_84);
            MatchTwo.ballNumbers[7][4] = (TextView)view.findViewById(R.id.ball_85);
            MatchTwo.ballNumbers[7][5] = (TextView)view.findViewById(R.id.ball_86);
            MatchTwo.ballNumbers[8][0] = (TextView)view.findViewById(R.id.ball_91);
            MatchTwo.ballNumbers[8][1] = (TextView)view.findViewById(R.id.ball_92);
            MatchTwo.ballNumbers[8][2] = (TextView)view.findViewById(R.id.ball_93);
            MatchTwo.ballNumbers[8][3] = (TextView)view.findViewById(R.id.ball_94);
            MatchTwo.ballNumbers[8][4] = (TextView)view.findViewById(R.id.ball_95);
            MatchTwo.ballNumbers[8][5] = (TextView)view.findViewById(R.id.ball_96);
            MatchTwo.ballNumbers[9][0] = (TextView)view.findViewById(R.id.ball_a1);
            MatchTwo.ballNumbers[9][1] = (TextView)view.findViewById(R.id.ball_a2);
            MatchTwo.ballNumbers[9][2] = (TextView)view.findViewById(R.id.ball_a3);
            MatchTwo.ballNumbers[9][3] = (TextView)view.findViewById(R.id.ball_a4);
            MatchTwo.ballNumbers[9][4] = (TextView)view.findViewById(R.id.ball_a5);
            MatchTwo.ballNumbers[9][5] = (TextView)view.findViewById(R.id.ball_a6);
            MatchTwo.ballNumbers[10][0] = (TextView)view.findViewById(R.id.ball_b1);
            MatchTwo.ballNumbers[10][1] = (TextView)view.findViewById(R.id.ball_b2);
            MatchTwo.ballNumbers[10][2] = (TextView)view.findViewById(R.id.ball_b3);
            MatchTwo.ballNumbers[10][3] = (TextView)view.findViewById(R.id.ball_b4);
            MatchTwo.ballNumbers[10][4] = (TextView)view.findViewById(R.id.ball_b5);
            MatchTwo.ballNumbers[10][5] = (TextView)view.findViewById(R.id.ball_b6);
            MatchTwo.ballNumbers[11][0] = (TextView)view.findViewById(R.id.ball_c1);
            MatchTwo.ballNumbers[11][1] = (TextView)view.findViewById(R.id.ball_c2);
            MatchTwo.ballNumbers[11][2] = (TextView)view.findViewById(R.id.ball_c3);
            MatchTwo.ballNumbers[11][3] = (TextView)view.findViewById(R.id.ball_c4);
            MatchTwo.ballNumbers[11][4] = (TextView)view.findViewById(R.id.ball_c5);
            MatchTwo.ballNumbers[11][5] = (TextView)view.findViewById(R.id.ball_c6);

            // Example: section 2 runs from 12 to 23; section 4 runs from 36 to 47, which is
            // clamped below to 42.
            int startNumber = (getArguments().getInt(ARG_SECTION_NUMBER) - 1) * 12;
            int endNumber = getArguments().getInt(ARG_SECTION_NUMBER) * 12 - 1;
            endNumber = endNumber >= MatchTwo.rowTotal ? MatchTwo.rowTotal - 1 : endNumber;

            for (int i = startNumber; i <= endNumber; i++) {
                // An entry's slot on its page is its index modulo 12. On the last page only slots
                // 0 to 6 are filled, and slots 7 to 11 keep what the layout gives them.
                int j = i % 12;
                MatchTwo.rowNumbers[j].setText(String.format("%d.", i + 1));
                MatchTwo.rowNumbers[j].setTextSize(TypedValue.COMPLEX_UNIT_PX, MatchTwo.pxRowTextSize);
                // Example: if randomRowNumbers[i] is 5, the seed row is {3, 7, 8, 9, 17, 31}, so
                // the first ball is randomOutcomeNumbers[2].
                int[] balls = new int[] {randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][0] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][1] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][2] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][3] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][4] - 1)], randomOutcomeNumbers[(seedNumbers[randomRowNumbers[i]][5] - 1)]};
                // The six values are sorted ascending so each row reads from lowest to highest.
                QuickSortNumbers(balls, 0, 5);
                for (int k = 0; k < 6; k++) {
                    MatchTwo.ballNumbers[j][k].setText(String.valueOf(balls[k]));
                    MatchTwo.ballNumbers[j][k].setTextSize(TypedValue.COMPLEX_UNIT_PX, MatchTwo.pxBallTextSize);
                    // Each ball is a square of pxBallImageSize on both sides.
                    MatchTwo.ballNumbers[j][k].setLayoutParams(new LinearLayout.LayoutParams(MatchTwo.pxBallImageSize, MatchTwo.pxBallImageSize));
                    // Colours go in bands of seven: 1 to 7 white, 8 to 14 green, and so on, up to
                    // 43 to 49 magenta. For example, 30 falls in the blue band of 29 to 35.
                    if (balls[k] <= 7) {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_white);
                    } else if (balls[k] <= 14) {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_green);
                    } else if (balls[k] <= 21) {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_yellow);
                    } else if (balls[k] <= 28) {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_purple);
                    } else if (balls[k] <= 35) {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_blue);
                    } else if (balls[k] <= 42) {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_orange);
                    } else {
                        MatchTwo.ballNumbers[j][k].setBackgroundResource(R.drawable.ball_magenta);
                    }
                }
            }

            // The filled view is returned; the static arrays keep pointing at it until another
            // page binds or onDestroy replaces them.
            return view;
        }
    }

}
