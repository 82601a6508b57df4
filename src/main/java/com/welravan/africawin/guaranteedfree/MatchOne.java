/*
 * Draws eight rows of six distinct numbers between 1 and 49 and shows them on a ViewPager page,
 * with menu actions to share them as text, draw again or open the Stats screen. Initialize
 * shuffles the draw into static arrays only once per process: randomRowNumbers sets the order of
 * the eight rows of seedNumbers, and each seed value picks a slot in the shuffled
 * randomOutcomeNumbers. SectionFragment is a static nested class, so it reads that state and the
 * pixel sizes through static fields, sorts each row with QuickSortNumbers and fills the TextViews
 * it binds into the static view arrays. SectionsPagerAdapter makes one fragment for each block of
 * up to twelve rows and titles it with that block's row range.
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

/**
 * Keeps the draw in static fields, which the static SectionFragment can reach and which outlive a
 * single instance of this activity.
 */
public class MatchOne extends AppCompatActivity
{
    /**
     * Number of rows drawn. It sets the length of randomRowNumbers, the page count and the last
     * row shown, so the pager's row count follows it, although seedNumbers is written out for
     * exactly eight rows.
     */
    static int rowTotal = 8;
    /**
     * Set once the first draw exists, so a recreated activity keeps showing the same numbers
     * instead of drawing new ones.
     */
    static boolean hasInitialized = false;
    /**
     * Eight rows of six 1-based positions, 1 to 48, with no position repeated. Each position is
     * used minus one as an index into randomOutcomeNumbers.
     */
    static int[][] seedNumbers;
    /**
     * A shuffled ordering of 0 to 7; entry i names the seedNumbers row used for displayed row i.
     */
    static int[] randomRowNumbers;
    /**
     * A shuffled ordering of 1 to 49. Because the seed positions are distinct, the 48 numbers read
     * through them are also distinct, both within a row and between rows.
     */
    static int[] randomOutcomeNumbers;

    /**
     * Sized for the twelve row slots of one page layout, even though only rowTotal of them are
     * filled.
     */
    static TextView[] rowNumbers;
    static TextView[][] ballNumbers;

    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;

    /**
     * Usable area in pixels, set by Initialize and read by GetScale; the height excludes the
     * status bar, action bar and title strip.
     */
    static int screenWidth = 0;
    static int screenHeight = 0;
    /**
     * Pixel sizes applied to the row labels, ball text and square ball views when a page builds
     * its view.
     */
    static int pxRowTextSize;
    static int pxBallTextSize;
    static int pxBallImageSize;

    /**
     * The layout must be set before findViewById, and Initialize also looks up the title strip in
     * that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.match_control);

        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(sectionsPagerAdapter);

        Initialize();
    }

    @Override
    protected void onDestroy()
    {
        // Only the view arrays are replaced. The drawn numbers and hasInitialized are static and
        // remain, so a recreated screen, for example after rotation, shows the same draw.
        super.onDestroy();
        // Let go of this screen's views; each page binds its own when it is created.
        rowNumbers = new TextView[12];
        ballNumbers = new TextView[12][6];
    }

    /**
     * Builds the draw only on the first call, but recomputes the sizes on every call because
     * orientation and screen size can differ between activity instances.
     */
    private void Initialize()
    {
        if (!hasInitialized)
        {
            hasInitialized = true;

            rowNumbers = new TextView[12];
            ballNumbers = new TextView[12][6]; //12行*6个号码对象
            randomRowNumbers = new int[rowTotal]; //存放注数0~n，如排列注数3>[0 3 1]
            randomOutcomeNumbers = new int[49]; //存放逻辑号码，排列如[1~49]
            // Row r holds positions 6r+1 to 6r+6, so row 3 is {19..24} and reads
            // randomOutcomeNumbers[18..23].
            seedNumbers = new int[][]{ //存放号码的原始位置
                    {1, 2, 3, 4, 5, 6}, {7, 8, 9, 10, 11, 12}, {13, 14, 15, 16, 17, 18},
                    {19, 20, 21, 22, 23, 24}, {25, 26, 27, 28, 29, 30}, {31, 32, 33, 34, 35, 36},
                    {37, 38, 39, 40, 41, 42}, {43, 44, 45, 46, 47, 48},};

            ResetNumbers();
        }

        // Resolves the theme's action bar height to pixels and looks up the platform status bar
        // height by resource name, so both can be subtracted from the display height.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
        int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        int statusBarHeight = this.getResources().getDimensionPixelSize(statusBarId);

        PagerTitleStrip pagerTitleStrip = (PagerTitleStrip) findViewById(R.id.pager_title_strip);

        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // No layout pass has run yet, so the strip is measured here for its height.
        pagerTitleStrip.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // For example, a 1920 px display with a 72 px status bar, a 168 px action bar and a 60 px
        // strip leaves 1620 px.
        screenHeight = this.getResources().getDisplayMetrics().heightPixels - statusBarHeight - actionBarHeight - pagerTitleStrip.getMeasuredHeight();

        // Portrait and landscape use different ratios and base sizes; the base sizes are
        // multiplied by the scale and rounded to whole pixels.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            // Worked example with a 1080 px width and 1700 px height: width scale 1080*0.12727/180
            // = 0.7636 and height scale 1700*0.08333/180 = 0.787. The smaller one, 0.7636, gives
            // row text 61, ball text 46 and ball image 92 px.
            double dScale = GetScale(180, 180, 0.12727272727272726, 0.08333333333333333);

            pxRowTextSize = (int) Math.round(dScale * 80);
            pxBallTextSize = (int) Math.round(dScale * 60);
            pxBallImageSize = (int) Math.round(dScale * 120);
        }
        else
        {
            double dScale = GetScale(180, 180, 0.06572769953051644, 0.16666666666666666);

            pxRowTextSize = (int) Math.round(dScale * 85);
            pxBallTextSize = (int) Math.round(dScale * 64);
            pxBallImageSize = (int) Math.round(dScale * 128);
        }
    }

    /**
     * Scales the screen width and height by their ratios over the target size, then returns the
     * smaller factor so the layout fits in both directions.
     */
    private double GetScale(int targetWidth, int targetHeight, double widthRatio, double heightRatio)
    {
        double scaleWidth = screenWidth * widthRatio / targetWidth;
        double scaleHeight = screenHeight * heightRatio / targetHeight;
        double dScale;

        // On a tie the height factor is used, which has the same value.
        if (scaleWidth < scaleHeight)
            dScale = scaleWidth;
        else
            dScale = scaleHeight;

        Log.i("Activity-Width", String.valueOf(scaleWidth));
        Log.i("Activity-Height", String.valueOf(scaleHeight));

        return dScale;
    }

    /**
     * Draws without replacement: each step takes a random index into the remaining list and
     * removes that entry, so every value appears exactly once. Called by Initialize and again by
     * the refresh menu item.
     */
    private void ResetNumbers()
    {
        // Copied into an ArrayList because the list from Arrays.asList is fixed in size and its
        // remove would throw.
        List<Integer> rows = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7);
        List<Integer> rowsList = new ArrayList<>(rows);
        Random rand = new Random();
        int randInt = 0;

        for (int i = 0; i < rowTotal; i++) //rowTotal=8 将注数数字乱序
        {
            // The bound shrinks by one each step to match the remaining list, for example 8
            // choices first and 1 last.
            randInt = rand.nextInt(rowTotal - i);
            randomRowNumbers[i] = rowsList.get(randInt);
            rowsList.remove(randInt);
        }

        rows = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
                31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                41, 42, 43, 44, 45, 46, 47, 48, 49);
        rowsList = new ArrayList<>(rows);

        // The same draw over 1 to 49, which fills all 49 slots of randomOutcomeNumbers.
        for (int i = 0; i < 49; i++)
        {
            randInt = rand.nextInt(49 - i);
            randomOutcomeNumbers[i] = rowsList.get(randInt);
            rowsList.remove(randInt);
        }
    }

    /**
     * Moves the hole left by the pivot taken from array[hi]: greater values go into the hole on
     * the right and smaller ones into the hole on the left, until the two scans meet. It returns
     * the pivot's final index, with nothing greater to its left and nothing smaller to its right.
     */
    private static int PartitionNumbers(int[] array, int lo, int hi) //枢纽分解数组
    {
        // Example with [5,2,8,3]: pivot 3, 5 fills slot 3, 2 fills slot 0, the scans meet at index
        // 1, and the result is [2,3,8,5] with return 1.
        int i = lo - 1, j = hi, pivot = array[hi]; //枢纽
        boolean boloop = true;

        while (boloop)
        {
            while (boloop)
            {
                // Meeting also stops the right-hand scan, because boloop is now false.
                if (++i == j) //当↑超过↓退出
                {
                    boloop = false;
                    break;
                }

                // Values equal to the pivot are passed over by both scans and stay on their side.
                if (array[i] > pivot) //↑量>枢纽值
                {
                    array[j] = array[i]; //保存↑量的值，替换↓量做枢纽
                    break; //前节移动到此，退出
                }
            }

            while (boloop)
            {
                // The right scan starts from the slot just filled, or from hi on the first pass.
                if (--j == i) //当↓超过↑退出
                {
                    boloop = false;
                    break;
                }

                if (array[j] < pivot) //↓量<枢纽值
                {
                    array[i] = array[j]; //保存↓量的值，替换↑量做枢纽
                    break; //前节移动到此，退出
                }
            }
        }

        // The meeting point is always the open hole, so writing the pivot there restores the full
        // set of values.
        array[j] = pivot; //量区相交处亦是枢纽位置

        return j;
    }

    /**
     * Sorts array[lo..hi] in place and ascending; with lo and hi inclusive, an empty or
     * one-element range returns at once.
     */
    private static void QuickSortNumbers(int[] array, int lo, int hi) //从小到大快速排位
    {
        if (lo < hi) //区间至少有两个元素
        {
            int pivot = PartitionNumbers(array, lo, hi);

            // The pivot is already in its final place, so it is left out of both recursive calls.
            QuickSortNumbers(array, lo, pivot - 1);
            QuickSortNumbers(array, pivot + 1, hi);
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
        // The menu ids come from R.menu.match, which onCreateOptionsMenu inflates.
        switch (item.getItemId())
        {
            case R.id.itemBack:
                finish(); //退出
                break;
            case R.id.itemMail:
                StringBuilder sbCurrent = new StringBuilder();

                sbCurrent.append("Match 1/6 - 8 Entries\n");

                for (int i = 0; i < rowTotal; i++)
                {
                    sbCurrent.append(String.format("%d. ", i + 1));

                    // Builds row i the same way the page does, so the shared text matches the
                    // screen.
                    int[] balls = new int[]{
                            randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][0] - 1],
                            randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][1] - 1],
                            randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][2] - 1],
                            randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][3] - 1],
                            randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][4] - 1],
                            randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][5] - 1],};

                    // Sorted ascending, so the text reads from low to high, as on the page.
                    QuickSortNumbers(balls, 0, 5); //排序

                    // The first five numbers get a trailing comma, and the sixth, added below,
                    // ends the line with CRLF, giving lines such as "1. 3, 12, 19, 27, 40, 48".
                    for (int j = 0; j < 5; j++)
                    {
                        sbCurrent.append(String.format("%d, ", balls[j]));
                    }

                    sbCurrent.append(String.format("%d\r\n", balls[5]));
                }

                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_SUBJECT, "Win Lotto!");
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_TEXT, sbCurrent.toString());

                // startActivity throws when no app takes the send intent; the toast reports this
                // instead.
                try
                {
                    startActivity(email);
                }
                catch (Exception ex)
                {
                    Toast.makeText(getApplicationContext(), "E-mail Account Not Available", Toast.LENGTH_SHORT).show();
                }
                break;
            // Redraws and then sets a new adapter so the pager builds fresh fragments from the new
            // arrays.
            case R.id.itemRefresh:
                ResetNumbers();

                sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(sectionsPagerAdapter);
                break;
            case R.id.itemStats:
                // Passes a fixed match code of 1 in the intent extras to Stats.
                Bundle bundle = new Bundle();
                bundle.putInt("match", 1); //传入盘口代码

                Intent intent = new Intent(this, Stats.class);
                intent.putExtras(bundle);

                startActivity(intent);
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Page view for a block of up to twelve rows. Its section number, 1-based, comes from the
     * arguments set by SectionsPagerAdapter.getItem.
     */
    public static class SectionFragment extends Fragment
    {
        public static final String ARG_SECTION_NUMBER = "section_number";

        public SectionFragment()
        {
        }

        /**
         * Stores this page's views into the shared static arrays, overwriting those of any earlier
         * page, and then fills them from the static draw and sizes.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.match_fragment, container, false);

            // Slot k holds the k-th row view of the layout; the ids use 9, a, b and c for rows 9
            // to 12.
            rowNumbers[0] = (TextView) rootView.findViewById(R.id.row_1);
            rowNumbers[1] = (TextView) rootView.findViewById(R.id.row_2);
            rowNumbers[2] = (TextView) rootView.findViewById(R.id.row_3);
            rowNumbers[3] = (TextView) rootView.findViewById(R.id.row_4);
            rowNumbers[4] = (TextView) rootView.findViewById(R.id.row_5);
            rowNumbers[5] = (TextView) rootView.findViewById(R.id.row_6);
            rowNumbers[6] = (TextView) rootView.findViewById(R.id.row_7);
            rowNumbers[7] = (TextView) rootView.findViewById(R.id.row_8);
            rowNumbers[8] = (TextView) rootView.findViewById(R.id.row_9);
            rowNumbers[9] = (TextView) rootView.findViewById(R.id.row_a);
            rowNumbers[10] = (TextView) rootView.findViewById(R.id.row_b);
            rowNumbers[11] = (TextView) rootView.findViewById(R.id.row_c);

            ballNumbers[0][0] = (TextView) rootView.findViewById(R.id.ball_11);
            ballNumbers[0][1] = (TextView) rootView.findViewById(R.id.ball_12);
            ballNumbers[0][2] = (TextView) rootView.findViewById(R.id.ball_13);
            ballNumbers[0][3] = (TextView) rootView.findViewById(R.id.ball_14);
            ballNumbers[0][4] = (TextView) rootView.findViewById(R.id.ball_15);
            ballNumbers[0][5] = (TextView) rootView.findViewById(R.id.ball_16);
            ballNumbers[1][0] = (TextView) rootView.findViewById(R.id.ball_21);
            ballNumbers[1][1] = (TextView) rootView.findViewById(R.id.ball_22);
            ballNumbers[1][2] = (TextView) rootView.findViewById(R.id.ball_23);
            ballNumbers[1][3] = (TextView) rootView.findViewById(R.id.ball_24);
            ballNumbers[1][4] = (TextView) rootView.findViewById(R.id.ball_25);
            ballNumbers[1][5] = (TextView) rootView.findViewById(R.id.ball_26);
            ballNumbers[2][0] = (TextView) rootView.findViewById(R.id.ball_31);
            ballNumbers[2][1] = (TextView) rootView.findViewById(R.id.ball_32);
            ballNumbers[2][2] = (TextView) rootView.findViewById(R.id.ball_33);
            ballNumbers[2][3] = (TextView) rootView.findViewById(R.id.ball_34);
            ballNumbers[2][4] = (TextView) rootView.findViewById(R.id.ball_35);
            ballNumbers[2][5] = (TextView) rootView.findViewById(R.id.ball_36);
            ballNumbers[3][0] = (TextView) rootView.findViewById(R.id.ball_41);
            ballNumbers[3][1] = (TextView) rootView.findViewById(R.id.ball_42);
            ballNumbers[3][2] = (TextView) rootView.findViewById(R.id.ball_43);
            ballNumbers[3][3] = (TextView) rootView.findViewById(R.id.ball_44);
            ballNumbers[3][4] = (TextView) rootView.findViewById(R.id.ball_45);
            ballNumbers[3][5] = (TextView) rootView.findViewById(R.id.ball_46);
            ballNumbers[4][0] = (TextView) rootView.findViewById(R.id.ball_51);
            ballNumbers[4][1] = (TextView) rootView.findViewById(R.id.ball_52);
            ballNumbers[4][2] = (TextView) rootView.findViewById(R.id.ball_53);
            ballNumbers[4][3] = (TextView) rootView.findViewById(R.id.ball_54);
            ballNumbers[4][4] = (TextView) rootView.findViewById(R.id.ball_55);
            ballNumbers[4][5] = (TextView) rootView.findViewById(R.id.ball_56);
            ballNumbers[5][0] = (TextView) rootView.findViewById(R.id.ball_61);
            ballNumbers[5][1] = (TextView) rootView.findViewById(R.id.ball_62);
            ballNumbers[5][2] = (TextView) rootView.findViewById(R.id.ball_63);
            ballNumbers[5][3] = (TextView) rootView.findViewById(R.id.ball_64);
            ballNumbers[5][4] = (TextView) rootView.findViewById(R.id.ball_65);
            ballNumbers[5][5] = (TextView) rootView.findViewById(R.id.ball_66);
            ballNumbers[6][0] = (TextView) rootView.findViewById(R.id.ball_71);
            ballNumbers[6][1] = (TextView) rootView.findViewById(R.id.ball_72);
            ballNumbers[6][2] = (TextView) rootView.findViewById(R.id.ball_73);
            ballNumbers[6][3] = (TextView) rootView.findViewById(R.id.ball_74);
            ballNumbers[6][4] = (TextView) rootView.findViewById(R.id.ball_75);
            ballNumbers[6][5] = (TextView) rootView.findViewById(R.id.ball_76);
            ballNumbers[7][0] = (TextView) rootView.findViewById(R.id.ball_81);
            ballNumbers[7][1] = (TextView) rootView.findViewById(R.id.ball_82);
            ballNumbers[7][2] = (TextView) rootView.findViewById(R.id.ball_83);
            ballNumbers[7][3] = (TextView) rootView.findViewById(R.id.ball_84);
            ballNumbers[7][4] = (TextView) rootView.findViewById(R.id.ball_85);
            ballNumbers[7][5] = (TextView) rootView.findViewById(R.id.ball_86);
            ballNumbers[8][0] = (TextView) rootView.findViewById(R.id.ball_91);
            ballNumbers[8][1] = (TextView) rootView.findViewById(R.id.ball_92);
            ballNumbers[8][2] = (TextView) rootView.findViewById(R.id.ball_93);
            ballNumbers[8][3] = (TextView) rootView.findViewById(R.id.ball_94);
            ballNumbers[8][4] = (TextView) rootView.findViewById(R.id.ball_95);
            ballNumbers[8][5] = (TextView) rootView.findViewById(R.id.ball_96);
            ballNumbers[9][0] = (TextView) rootView.findViewById(R.id.ball_a1);
            ballNumbers[9][1] = (TextView) rootView.findViewById(R.id.ball_a2);
            ballNumbers[9][2] = (TextView) rootView.findViewById(R.id.ball_a3);
            ballNumbers[9][3] = (TextView) rootView.findViewById(R.id.ball_a4);
            ballNumbers[9][4] = (TextView) rootView.findViewById(R.id.ball_a5);
            ballNumbers[9][5] = (TextView) rootView.findViewById(R.id.ball_a6);
            ballNumbers[10][0] = (TextView) rootView.findViewById(R.id.ball_b1);
            ballNumbers[10][1] = (TextView) rootView.findViewById(R.id.ball_b2);
            ballNumbers[10][2] = (TextView) rootView.findViewById(R.id.ball_b3);
            ballNumbers[10][3] = (TextView) rootView.findViewById(R.id.ball_b4);
            ballNumbers[10][4] = (TextView) rootView.findViewById(R.id.ball_b5);
            ballNumbers[10][5] = (TextView) rootView.findViewById(R.id.ball_b6);
            ballNumbers[11][0] = (TextView) rootView.findViewById(R.id.ball_c1);
            ballNumbers[11][1] = (TextView) rootView.findViewById(R.id.ball_c2);
            ballNumbers[11][2] = (TextView) rootView.findViewById(R.id.ball_c3);
            ballNumbers[11][3] = (TextView) rootView.findViewById(R.id.ball_c4);
            ballNumbers[11][4] = (TextView) rootView.findViewById(R.id.ball_c5);
            ballNumbers[11][5] = (TextView) rootView.findViewById(R.id.ball_c6);

            // Page 0 covers rows 0 to 11, page 1 rows 12 to 23, and so on.
            int currentPage = getArguments().getInt(ARG_SECTION_NUMBER) - 1;
            int startRow = currentPage * 12;
            int endRow = (currentPage + 1) * 12 - 1;

            // With rowTotal 8, page 0 stops at row 7, so slots 8 to 11 keep whatever the layout
            // gives them.
            if (endRow >= rowTotal)
                endRow = rowTotal - 1;

            for (int i = startRow; i <= endRow; i++)
            {
                // Maps the global row to its slot on this page, for example row 13 to slot 1.
                int currentRow = i % 12;

                rowNumbers[currentRow].setText(String.format("%d.", i + 1));
                rowNumbers[currentRow].setTextSize(TypedValue.COMPLEX_UNIT_PX, pxRowTextSize);

                // Same lookup as the share text: the row seed from randomRowNumbers, then each of
                // its six positions into randomOutcomeNumbers.
                int[] balls = new int[]{
                        randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][0] - 1],
                        randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][1] - 1],
                        randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][2] - 1],
                        randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][3] - 1],
                        randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][4] - 1],
                        randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][5] - 1],};

                QuickSortNumbers(balls, 0, 5);

                for (int j = 0; j < 6; j++)
                {
                    ballNumbers[currentRow][j].setText(String.valueOf(balls[j]));
                    ballNumbers[currentRow][j].setTextSize(TypedValue.COMPLEX_UNIT_PX, pxBallTextSize);
                    // Square views sized for the orientation, set from the scale computed in
                    // Initialize.
                    ballNumbers[currentRow][j].setLayoutParams(new LinearLayout.LayoutParams(pxBallImageSize, pxBallImageSize));

                    // Colour bands of seven: 1 to 7 white, 8 to 14 green, up to 36 to 42 orange;
                    // anything from 43 upward is magenta.
                    if (balls[j] <= 7)
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_white);
                    else if (balls[j] <= 14)
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_green);
                    else if (balls[j] <= 21)
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_yellow);
                    else if (balls[j] <= 28)
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_purple);
                    else if (balls[j] <= 35)
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_blue);
                    else if (balls[j] <= 42)
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_orange);
                    else
                        ballNumbers[currentRow][j].setBackgroundResource(R.drawable.ball_magenta);
                }
            }

            return rootView;
        }
    }

    /**
     * Inner rather than static, but it uses only rowTotal and the fragment type. The state adapter
     * rebuilds pages through getItem when they are needed.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter
    {
        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * Position 0 becomes section number 1, which onCreateView turns back into page 0.
         */
        @Override
        public Fragment getItem(int position)
        {
            Fragment fragment = new SectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(SectionFragment.ARG_SECTION_NUMBER, position + 1);
            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Pages of twelve rows, rounded up: ceil(8/12.0) = 1 page.
         */
        @Override
        public int getCount()
        {
            return (int) Math.ceil(rowTotal / (double) 12);
        }

        /**
         * Position 0 with 8 rows gives start 1, end 12 capped to 8, shown as "1. - 8.".
         */
        @Override
        public CharSequence getPageTitle(int position)
        {
            int startRow = position * 12 + 1;
            int endRow = (position + 1) * 12;

            if (endRow > rowTotal)
                endRow = rowTotal;

            return String.format(Locale.getDefault(), "%d. - %d.", startRow, endRow);
        }
    }
}
