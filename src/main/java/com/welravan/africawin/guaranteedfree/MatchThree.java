/*
 * Shows 399 lottery entries of six numbers from 1 to 49, twelve per page in a ViewPager, and can
 * mail them all as text or open a stats screen. Each entry comes from a fixed table of six-number
 * seed rows. ResetNumbers shuffles which seed row lands at each position and also shuffles a
 * relabelling of 1..49. Every display or mail pass maps a seed row through that relabelling and
 * sorts it with QuickSortNumbers. The shuffles, the seed table, the pixel sizes and the arrays of
 * bound views are static, so they outlive the activity and are read by the page fragments in
 * onCreateView; initialize must run before any page is built, and the shuffle happens once per
 * process until Refresh calls ResetNumbers again.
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

public class MatchThree extends AppCompatActivity {

	/**
	 * Replaced on Refresh so the pager drops pages that still show the old shuffle.
	 */
	SectionsPagerAdapter sectionsPagerAdapter;
	ViewPager viewPager;

	/**
	 * Pixel sizes for row labels, ball text and the square ball views, set by initialize from the
	 * screen size and read by every page fragment.
	 */
	static int pxRowTextSize;
	static int pxBallTextSize;
	static int pxBallImageSize;
	/**
	 * Number of entries; set in the constructor and used to size randomRowNumbers, bound the loops
	 * and derive the page count and titles.
	 */
	static int rowTotal;
	/**
	 * Screen size in pixels; screenHeight excludes the status bar, action bar and title strip, and
	 * GetScale scales against both.
	 */
	static int screenWidth;
	static int screenHeight;
	/**
	 * Views of the most recently built page, 12 rows by six balls; each SectionFragment rebinds
	 * them before writing to them.
	 */
	static TextView[] rowNumbers;
	static TextView[][] ballNumbers;
	/**
	 * A shuffle of 0..rowTotal-1: entry i names the seed row shown as entry i+1.
	 */
	static int[] randomRowNumbers;
	/**
	 * A shuffle of 1..49: a seed value s is shown as randomOutcomeNumbers[s - 1], so seed values
	 * must lie in 1..49.
	 */
	static int[] randomOutcomeNumbers;
	/**
	 * Seed rows of six values; needs at least rowTotal rows, since randomRowNumbers holds indexes
	 * up to rowTotal-1.
	 */
	static int[][] seedNumbers;
	/**
	 * Static, so the seed table and shuffles are built once per process and survive rotation and
	 * activity recreation.
	 */
	static boolean hasInitialized;

	/**
	 * Sets rowTotal before onCreate, so initialize can size randomRowNumbers from it.
	 */
	public MatchThree() {
		rowTotal = 399;
	}

	/**
	 * Installs the pager adapter and then runs initialize; pages read the static sizes and
	 * shuffles, so initialize must have run before any page view is built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_control);

		sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		viewPager = (ViewPager)findViewById(R.id.pager);
		viewPager.setAdapter(sectionsPagerAdapter);

		this.initialize();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Let go of this screen's views; each page binds its own when it is created.
		rowNumbers = new TextView[12];
		ballNumbers = new TextView[12][6];
	}

	/**
	 * Builds the static data only once, guarded by hasInitialized, but recomputes the pixel sizes
	 * on every call, so a rotated activity gets sizes for its new orientation while keeping the
	 * same numbers.
	 */
	private void initialize() {
		if (!hasInitialized) {
			hasInitialized = true;
			rowNumbers = new TextView[12];
			ballNumbers = new TextView[12][6];
			randomRowNumbers = new int[rowTotal];
			randomOutcomeNumbers = new int[49];

			seedNumbers = new int[][]
			{{7,8,18,22,25,39},{8,33,35,38,45,46},{7,9,16,19,33,37},{1,8,17,24,25,26},{2,13,19,24,42,43},
					{3,18,22,41,44,47},{4,10,16,26,36,44},{2,3,16,19,27,36},{6,14,27,29,40,47},
					{4,8,20,23,43,48},{4,7,19,29,38,46},{1,2,13,33,47,49},{3,15,16,21,41,42},{2,9,12,23,32,40},
					{10,18,22,28,31,38},{3,8,28,31,36,42},{2,9,10,38,42,45},{8,12,13,16,26,39},{12,13,15,18,23,24},
					{11,13,21,22,24,48},{22,26,27,36,40,46},{2,11,29,33,40,45},{5,12,18,31,33,34},
					{7,19,20,23,35,49},{4,5,6,10,11,23},{6,8,11,39,42,45},{11,13,15,28,30,49},{1,7,25,29,32,48},
					{1,7,21,24,31,37},{4,9,14,35,45,49},{3,25,32,37,39,41},{11,12,22,30,38,44},
					{19,31,33,36,44,48},{9,16,18,29,32,47},{1,4,8,36,37,39},{1,4,16,45,46,48},{2,6,11,15,26,27},
					{13,18,32,39,43,48},{10,14,19,23,33,46},{19,20,24,27,37,40},{1,13,15,21,26,44},{9,22,24,45,46,47},
					{9,20,28,38,39,40},{3,8,12,25,27,29},{1,3,20,31,34,43},{4,8,19,24,28,47},{16,18,24,33,40,41},
					{2,20,25,35,37,46},{14,15,16,29,37,49},{26,28,29,33,39,42},{4,5,14,31,44,47},{2,7,9,13,21,46},
					{11,13,27,33,35,37},{3,9,17,29,33,38},{2,13,17,20,38,44},{4,13,15,20,32,46},{3,4,7,15,22,23},
					{24,27,28,32,35,42},{10,15,18,34,46,48},{9,19,21,23,25,36},{7,8,10,11,16,40},{4,5,7,17,33,49},
					{1,10,19,34,42,44},{2,10,11,12,21,49},{1,6,25,43,45,47},{7,23,40,42,43,47},{1,10,15,22,32,35},
					{8,11,15,29,35,48},{2,8,9,15,17,47},{10,12,20,23,25,42},{2,4,8,26,31,38},{4,11,16,32,38,49},
					{16,27,31,39,42,49},{14,20,28,29,30,35},{9,13,20,23,31,37},{3,9,18,30,39,49},{6,7,32,35,37,45},
					{2,14,16,20,39,45},{7,13,28,31,34,47},{23,24,36,37,41,45},{7,27,28,36,37,49},{6,21,22,23,32,46},
					{3,5,16,17,34,40},{1,12,21,28,30,42},{1,6,9,13,16,36},{2,11,14,18,35,41},{26,29,38,40,41,44},
					{9,13,30,35,42,48},{6,9,12,28,35,47},{8,14,23,26,28,32},{13,14,37,40,45,48},{2,11,28,38,46,47},
					{1,17,21,33,34,39},{1,4,14,22,27,34},{4,16,20,21,22,25},{11,14,20,33,43,44},{8,15,18,26,33,36},
					{6,18,19,25,29,33},{3,5,15,27,33,39},{5,7,24,29,43,45},{3,18,21,40,43,45},{3,10,17,21,31,48},
					{1,9,10,25,30,31},{2,3,24,37,47,48},{15,17,26,35,41,49},{23,27,28,31,33,40},{3,10,11,29,34,39},
					{17,18,24,29,37,39},{7,14,33,34,38,41},{18,25,34,37,38,40},{16,23,29,36,38,39},
					{1,5,10,16,20,49},{5,6,12,29,36,42},{11,15,18,21,38,39},{1,38,42,43,48,49},{1,2,29,31,35,44},
					{1,24,35,36,40,48},{28,29,32,34,37,46},{2,5,18,20,27,30},{15,18,20,31,44,45},
					{8,10,13,21,30,45},{5,6,7,8,14,19},{2,6,7,17,30,43},{6,14,21,28,41,49},{16,34,43,44,47,48},
					{19,32,33,40,43,49},{3,12,23,30,31,35},{15,16,23,26,43,46},{5,35,40,41,42,45},
					{17,32,39,42,44,47},{8,10,18,19,37,41},{19,26,28,35,36,43},{22,23,31,34,48,49},
					{2,15,32,33,42,48},{9,11,19,34,40,48},{4,9,17,30,34,46},{6,9,11,20,22,41},{2,4,18,19,44,49},
					{3,5,10,14,22,25},{1,12,13,19,20,29},{16,30,31,38,40,45},{1,19,22,30,39,47},
					{1,30,32,33,37,44},{7,10,12,13,22,41},{10,15,24,28,33,45},{11,17,22,35,43,46},
					{11,22,25,29,31,36},{4,7,14,18,20,40},{16,33,36,42,46,47},{4,12,21,23,27,44},
					{8,19,21,46,48,49},{8,14,27,30,39,46},{5,9,11,24,27,49},{4,8,13,17,18,35},
					{12,14,26,40,42,49},{16,23,25,33,34,35},{2,6,23,36,44,47},{6,14,31,33,37,39},
					{3,4,17,27,41,45},{16,19,39,41,44,46},{9,17,26,36,39,45},{4,18,36,38,45,47},
					{5,12,21,32,45,47},{8,17,19,22,23,44},{4,5,26,34,42,48},{20,21,23,24,30,33},
					{1,7,20,27,42,46},{3,5,28,30,32,48},{1,23,26,31,41,42},{10,26,27,39,41,47},
					{6,11,25,32,34,44},{24,30,38,39,41,42},{11,19,30,31,32,46},{1,11,19,24,33,38},
					{20,27,29,31,32,38},{6,16,22,26,31,47},{3,14,15,17,44,46},{6,27,28,44,45,46},
					{11,15,23,32,41,47},{2,7,16,26,48,49},{2,12,26,28,37,45},{18,32,42,45,46,49},
					{19,26,29,30,37,48},{2,4,24,25,29,34},{3,12,15,34,47,49},{22,34,35,36,37,42},
					{6,15,30,37,40,46},{8,11,12,24,31,43},{5,6,24,26,33,44},{10,27,31,35,36,45},
					{3,6,13,29,41,48},{20,26,35,38,42,47},{15,21,25,28,35,40},{3,23,42,44,45,48},
					{4,12,13,28,38,48},{6,18,24,31,35,46},{8,12,20,35,36,44},{5,10,21,28,37,44},
					{3,8,22,24,30,40},{11,14,21,32,37,42},{9,25,40,41,43,46},{7,9,15,31,39,41},
					{3,6,23,37,43,49},{2,12,14,25,30,36},{13,21,25,31,32,49},{9,12,27,34,36,38},
					{14,15,21,24,36,47},{4,9,10,22,39,48},{4,19,21,34,37,45},{3,9,19,24,35,41},
					{7,20,22,32,33,36},{7,8,12,32,38,42},{10,14,32,36,48,49},{1,9,11,28,32,45},
					{10,13,29,36,37,47},{10,19,25,26,45,49},{5,9,12,19,43,44},{4,6,15,28,29,31},
					{5,7,10,26,35,46},{4,7,16,24,35,39},{5,9,22,23,33,42},{5,10,13,33,38,43},
					{13,17,26,29,31,43},{4,6,8,12,30,41},{6,14,17,23,35,42},{6,22,24,28,36,39},{1,6,12,18,27,32},
					{5,29,39,44,48,49},{9,16,20,24,34,42},{5,9,18,36,37,46},{15,17,20,22,30,48},
					{14,17,22,31,32,40},{3,13,17,19,28,37},{29,30,31,33,41,47},{5,7,11,13,42,44},
					{7,12,24,25,44,46},{9,26,32,44,46,48},{12,14,20,21,34,46},{3,7,9,11,36,43},
					{7,10,14,17,28,39},{2,3,5,12,41,46},{2,12,17,34,35,48},{3,6,21,26,30,36},{2,4,5,9,16,28},
					{2,5,15,31,43,49},{8,16,18,23,27,45},{2,26,30,32,34,47},{14,15,30,31,34,42},{6,23,26,29,34,45},
					{7,16,17,21,44,45},{2,3,8,39,43,44},{4,6,22,33,35,40},{1,5,8,13,32,41},{17,18,19,20,46,47},
					{4,12,22,24,26,32},{3,20,24,26,29,46},{10,35,37,39,40,49},{15,24,27,41,44,48},{8,11,26,34,41,46},
					{3,13,14,16,32,35},{8,13,25,33,40,44},{4,13,24,30,31,36},{8,16,22,28,37,48},{20,36,40,41,47,49},
					{4,11,18,25,27,28},{11,14,17,25,47,49},{3,7,18,24,32,34},{10,16,17,25,37,43},{8,17,27,32,34,49},
					{2,5,6,13,34,37},{1,5,11,12,25,35},{7,30,34,35,40,44},{1,6,10,17,40,41},{13,18,20,21,36,42},
					{3,4,5,35,37,38},{3,4,9,13,25,47},{2,10,16,22,30,33},{9,15,20,25,33,49},{2,15,22,28,34,41},
					{15,24,26,34,39,40},{4,11,17,37,40,44},{3,4,29,32,40,42},{18,21,22,27,33,49},{1,15,20,28,37,47},
					{4,6,26,39,46,49},{7,11,14,24,26,30},{13,16,25,29,30,46},{5,14,17,21,30,38},{8,9,21,32,35,43},
					{1,15,17,27,29,36},{14,18,28,34,36,44},{13,16,18,19,22,34},{2,8,11,23,30,37},
					{25,28,30,34,39,43},{18,24,25,30,45,48},{10,12,24,29,35,38},{6,10,21,34,38,47},
					{3,21,23,28,39,47},{11,13,25,38,41,45},{5,8,17,31,37,45},{5,7,9,38,47,48},{5,20,32,34,35,39},
					{2,10,34,36,40,43},{5,15,19,28,42,46},{6,25,35,36,38,49},{6,8,16,17,20,33},{3,10,18,33,35,42},
					{2,19,20,21,32,41},{9,23,24,28,29,48},{2,3,13,22,31,45},{1,23,29,30,40,49},{1,4,18,29,41,43},
					{10,15,20,21,29,43},{11,12,15,16,17,19},{21,31,36,38,43,46},{5,17,23,32,36,43},{5,20,31,40,46,48},
					{6,13,19,23,38,40},{9,12,17,18,21,41},{12,22,28,29,40,43},{17,23,37,38,46,48},{14,22,41,42,46,48},
					{1,14,16,24,28,43},{6,13,14,15,22,43},{3,13,26,27,38,49},{3,6,7,31,38,44},{6,7,15,24,42,49},
					{1,7,13,18,30,38},{14,23,24,38,44,49},{6,8,9,31,40,49},{9,13,34,41,44,49},{14,20,24,25,31,41},
					{16,27,30,34,37,41},{12,17,22,33,37,47},{6,10,12,15,39,44},{14,18,19,21,26,31},{1,2,7,8,34,45},
					{6,9,18,26,42,43},{6,20,21,27,35,48},{12,16,31,32,36,37},{3,12,16,18,20,48},{7,12,14,15,27,35},
					{9,10,18,27,40,44},{5,15,16,30,35,47},{26,27,33,43,45,48},{12,13,17,27,30,40},
					{1,9,22,26,37,38},{4,24,33,37,43,46},{1,2,3,17,18,23},{5,22,30,36,45,49},{3,11,21,25,33,46},
					{1,2,21,27,38,40},{7,21,29,35,36,41},{27,29,30,42,43,44},{5,8,23,29,46,47},{5,17,25,28,29,41},
					{4,5,13,21,39,40},{8,27,37,38,44,47},{1,22,25,28,44,49},{4,7,25,30,37,42},{1,3,8,9,14,48},
					{2,10,24,31,32,39},{4,11,19,36,41,42},{3,7,12,19,39,45},{7,10,23,27,30,32},{3,10,30,43,46,47},
					{2,6,18,28,40,48},{17,20,28,43,45,49},{2,22,23,26,35,39},{1,13,23,25,27,39},{6,10,16,19,24,48},
					{16,17,22,24,27,38},{25,31,35,39,47,48},{13,23,28,35,41,46},{7,11,19,21,27,47},
					{5,11,37,39,43,47},{2,17,24,40,46,49},{10,11,17,18,30,36},{9,14,21,22,29,44},
					{7,17,20,26,34,37},{2,4,27,35,43,47},{1,5,14,15,23,45},{2,8,20,22,29,42},{5,19,22,27,31,41},
					{4,8,10,15,27,42},{12,23,33,39,41,48},{5,15,24,25,32,38},{19,22,32,38,45,48},
					{8,16,21,29,31,34},{1,5,18,26,40,47},{10,11,20,26,28,48},{7,15,28,32,43,44},{9,15,19,27,30,45},
					{4,12,19,25,31,40},{14,19,25,27,38,42},{3,8,15,19,20,38},{12,15,37,38,41,43},
					{13,19,35,44,45,47},{14,30,32,41,43,45}};

			// Fills both shuffle arrays, which must already be allocated above.
			this.ResetNumbers();
		}

		// Action bar height comes from the theme attribute, converted from its complex dimension
		// to pixels for the current display.
		TypedValue tv = new TypedValue();
		this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
		// Status bar height is read from the platform's own dimension resource, looked up by name
		// at run time.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
		int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		PagerTitleStrip titleStrip = (PagerTitleStrip)findViewById(R.id.pager_title_strip);

		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// No layout pass has run yet, so the strip is measured here for its height.
		titleStrip.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		// Leaves the height available to page content; for example, 1920 display height minus 63,
		// 147 and 60 gives 1650.
		screenHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight - actionBarHeight - titleStrip.getMeasuredHeight();

		// Portrait and landscape use different width and height fractions and slightly larger base
		// sizes in landscape. All three base sizes share one scale, so their ratios stay fixed.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			// With screenWidth 1080 and screenHeight 1600, the width scale is 0.12727 * 1080 / 180
			// = 0.7636 and the height scale is 0.08333 * 1600 / 180 = 0.7407. The smaller wins, so
			// row text is 80 * 0.7407, rounded to 59 px; ball text rounds to 44 px and ball size
			// to 89 px.
			double scale = GetScale(180, 180, 0.12727272727272726, 0.08333333333333333);
			pxRowTextSize = (int)Math.round(80 * scale);
			pxBallTextSize = (int)Math.round(60 * scale);
			pxBallImageSize = (int)Math.round(120 * scale);
		}
		else {
			double scale = GetScale(180, 180, 0.06572769953051644, 0.16666666666666666);
			pxRowTextSize = (int)Math.round(85 * scale);
			pxBallTextSize = (int)Math.round(64 * scale);
			pxBallImageSize = (int)Math.round(128 * scale);
		}
	}

	/**
	 * Returns the smaller of the two factors, so the sized elements respect both the width share
	 * and the height share; taking the larger would let one axis exceed its share.
	 */
	private double GetScale(int imageWidth, int imageHeight, double viewWidthScale, double viewHeightScale) {
		double widthScale = viewWidthScale * screenWidth / imageWidth;
		double heightScale = viewHeightScale * screenHeight / imageHeight;
		double scale = widthScale < heightScale ? widthScale : heightScale;
		Log.i("Activity-Width", String.valueOf(widthScale));
		Log.i("Activity-Height", String.valueOf(heightScale));
		return scale;
	}

	/**
	 * Replaces both shuffles in place with new random permutations; the arrays must already hold
	 * rowTotal and 49 slots.
	 */
	private void ResetNumbers() {
		Integer[] orderedNumbers = new Integer[] {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93,94,95,96,97,98,99,100,101,102,103,104,105,106,107,108,109,110,111,112,113,114,115,116,117,118,119,120,121,122,123,124,125,126,127,128,129,130,131,132,133,134,135,136,137,138,139,140,141,142,143,144,145,146,147,148,149,150,151,152,153,154,155,156,157,158,159,160,161,162,163,164,165,166,167,168,169,170,171,172,173,174,175,176,177,178,179,180,181,182,183,184,185,186,187,188,189,190,191,192,193,194,195,196,197,198,199,200,201,202,203,204,205,206,207,208,209,210,211,212,213,214,215,216,217,218,219,220,221,222,223,224,225,226,227,228,229,230,231,232,233,234,235,236,237,238,239,240,241,242,243,244,245,246,247,248,249,250,251,252,253,254,255,256,257,258,259,260,261,262,263,264,265,266,267,268,269,270,271,272,273,274,275,276,277,278,279,280,281,282,283,284,285,286,287,288,289,290,291,292,293,294,295,296,297,298,299,300,301,302,303,304,305,306,307,308,309,310,311,312,313,314,315,316,317,318,319,320,321,322,323,324,325,326,327,328,329,330,331,332,333,334,335,336,337,338,339,340,341,342,343,344,345,346,347,348,349,350,351,352,353,354,355,356,357,358,359,360,361,362,363,364,365,366,367,368,369,370,371,372,373,374,375,376,377,378,379,380,381,382,383,384,385,386,387,388,389,390,391,392,393,394,395,396,397,398};

		//Load ArrayList with above elements
		List<Integer> fixedSizeList = Arrays.asList(orderedNumbers);
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
		// remove would throw.
		ArrayList<Integer> arrayListTemp = new ArrayList<Integer>(fixedSizeList);

		// Each step draws uniformly from the values not yet taken and removes it, so every value
		// appears exactly once; the list must hold exactly the values 0..rowTotal-1.
		Random random = new Random();
		for (int i = 0; i < rowTotal; i++) {
			// The bound shrinks with the list: at i = 0 it is nextInt(399), and at i = 398 it is
			// nextInt(1), which can only return the last value left.
			int index = random.nextInt(rowTotal - i);
			randomRowNumbers[i] = arrayListTemp.get(index);
			arrayListTemp.remove(index);
		}

		// Same draw-and-remove shuffle over 1..49. The values start at 1 because they are the
		// numbers shown; the lookup index is the seed value minus 1.
		orderedNumbers = new Integer[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49};

		//Load ArrayList with above elements
		fixedSizeList = Arrays.asList(orderedNumbers);
		arrayListTemp = new ArrayList<Integer>(fixedSizeList);

		for (int i = 0; i < 49; i++) {
			int index = random.nextInt(49 - i);
			randomOutcomeNumbers[i] = arrayListTemp.get(index);
			arrayListTemp.remove(index);
		}
	}

	/**
	 * Partitions numbers[left..right] around the value at right and returns the pivot's final
	 * index. Nothing before that index is larger, nothing after it is smaller, and values equal to
	 * the pivot stay where they were.
	 */
	private static int PartitionNumbers(int[] numbers, int left, int right) {
		// Moves values into the hole left by the pivot from both ends until the scans meet
		int pivot = numbers[right];
		int low = left - 1;
		boolean run = true;
		// Trace on {5,2,8,1,4} with left 0 and right 4: the pivot is 4, 5 moves to index 4, 1
		// moves to index 0, 8 moves to index 3, the scans meet at 2, and the result is {1,2,4,8,5}
		// with 2 returned.
		while (run) {
			while (run) {
				// When the upward scan reaches the hole at right, the scans have met and the hole
				// is where the pivot belongs.
				if (++low == right) { run = false; break; }
				if (numbers[low] > pivot) { numbers[right] = numbers[low]; break; }
			}
			while (run) {
				// The same holds when the downward scan reaches low; run = false also skips the
				// other inner loop and ends the outer one.
				if (--right == low) { run = false; break; }
				if (numbers[right] < pivot) { numbers[low] = numbers[right]; break; }
			}
		}
		// right is the hole at this point, equal to low once the scans meet.
		numbers[right] = pivot;

		return right;
	}

	/**
	 * Sorts numbers[left..right] inclusive in ascending order; a range of zero or one element
	 * returns at once. Callers here sort six-value rows with bounds 0 and 5.
	 */
	private static void QuickSortNumbers(int[] numbers, int left, int right) {
		if (left < right) {
			int pivotIndex = PartitionNumbers(numbers, left, right);
			QuickSortNumbers(numbers, left, pivotIndex - 1);
			QuickSortNumbers(numbers, pivotIndex + 1, right);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.match, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.itemBack) {
			finish();
		}
		else if (id == R.id.itemRefresh) {
			// Refresh reshuffles both permutations in place before the pages are rebuilt.
			this.ResetNumbers();
			sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
			viewPager.setAdapter(sectionsPagerAdapter);
		}
		else if (id == R.id.itemMail) {
			// The mailed text lists every entry, not just the visible page: a header line, then
			// lines such as "1. 3, 11, 20, 27, 40, 45".
			StringBuilder body = new StringBuilder();
			body.append("Win 3/6 - 399 Entries\n");
			for (int i = 0; i < rowTotal; i++) {
				body.append(String.format("%d. ", i + 1));

				int[] balls = new int[6];
				// Same mapping as the pages: the seed row chosen for this position, with each
				// value relabelled through the 1..49 shuffle. For example, if randomRowNumbers[i]
				// is 5, seed row {3,18,22,41,44,47} yields randomOutcomeNumbers[2], [17], [21] and
				// so on. Because the shuffle is one-to-one, distinct seed values stay distinct.
				balls[0] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][0] - 1];
				balls[1] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][1] - 1];
				balls[2] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][2] - 1];
				balls[3] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][3] - 1];
				balls[4] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][4] - 1];
				balls[5] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[i]][5] - 1];
				QuickSortNumbers(balls, 0, 5);
				// The first five values get a trailing comma; the sixth ends the line.
				for (int j = 0; j < 5; j++) {
					body.append(String.format("%d, ", balls[j]));
				}
				body.append(String.format("%d\r\n", balls[5]));
			}
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Win Lotto!");
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());
			// startActivity throws when no installed app accepts ACTION_SEND with text/plain; any
			// exception becomes a short toast instead of a crash.
			try {
				startActivity(emailIntent);
			}
			catch (Exception ae){
				Toast.makeText(getApplicationContext(), "E-mail Account Not Available", Toast.LENGTH_SHORT).show();
			}
		}
		else if (id == R.id.itemStats) {
			// Passes match = 3 to Stats through the intent extras.
			Bundle bundle = new Bundle();
			bundle.putInt("match", 3);
			Intent intent = new Intent(MatchThree.this, Stats.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}

		return false;
	}

	/**
	 * Static nested so the fragment manager can recreate it without an outer instance; it reads
	 * the activity's static fields directly.
	 */
	public static class SectionFragment extends Fragment {

		public static final String ARG_SECTION_NUMBER = "section_number";

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Each page inflates its own copy of the twelve-row layout.
			View rootView = inflater.inflate(R.layout.match_fragment, container, false);

			// Rebinds the shared static arrays to this page's views, overwriting whatever an
			// earlier page left there, so the writes below must follow these lookups within the
			// same call.
			rowNumbers[0] = (TextView)rootView.findViewById(R.id.row_1);
			rowNumbers[1] = (TextView)rootView.findViewById(R.id.row_2);
			rowNumbers[2] = (TextView)rootView.findViewById(R.id.row_3);
			rowNumbers[3] = (TextView)rootView.findViewById(R.id.row_4);
			rowNumbers[4] = (TextView)rootView.findViewById(R.id.row_5);
			rowNumbers[5] = (TextView)rootView.findViewById(R.id.row_6);
			rowNumbers[6] = (TextView)rootView.findViewById(R.id.row_7);
			rowNumbers[7] = (TextView)rootView.findViewById(R.id.row_8);
			rowNumbers[8] = (TextView)rootView.findViewById(R.id.row_9);
			rowNumbers[9] = (TextView)rootView.findViewById(R.id.row_a);
			rowNumbers[10] = (TextView)rootView.findViewById(R.id.row_b);
			rowNumbers[11] = (TextView)rootView.findViewById(R.id.row_c);

			//Balls, six per row
			ballNumbers[0][0] = (TextView)rootView.findViewById(R.id.ball_11);
			ballNumbers[0][1] = (TextView)rootView.findViewById(R.id.ball_12);
			ballNumbers[0][2] = (TextView)rootView.findViewById(R.id.ball_13);
			ballNumbers[0][3] = (TextView)rootView.findViewById(R.id.ball_14);
			ballNumbers[0][4] = (TextView)rootView.findViewById(R.id.ball_15);
			ballNumbers[0][5] = (TextView)rootView.findViewById(R.id.ball_16);
			ballNumbers[1][0] = (TextView)rootView.findViewById(R.id.ball_21);
			ballNumbers[1][1] = (TextView)rootView.findViewById(R.id.ball_22);
			ballNumbers[1][2] = (TextView)rootView.findViewById(R.id.ball_23);
			ballNumbers[1][3] = (TextView)rootView.findViewById(R.id.ball_24);
			ballNumbers[1][4] = (TextView)rootView.findViewById(R.id.ball_25);
			ballNumbers[1][5] = (TextView)rootView.findViewById(R.id.ball_26);
			ballNumbers[2][0] = (TextView)rootView.findViewById(R.id.ball_31);
			ballNumbers[2][1] = (TextView)rootView.findViewById(R.id.ball_32);
			ballNumbers[2][2] = (TextView)rootView.findViewById(R.id.ball_33);
			ballNumbers[2][3] = (TextView)rootView.findViewById(R.id.ball_34);
			ballNumbers[2][4] = (TextView)rootView.findViewById(R.id.ball_35);
			ballNumbers[2][5] = (TextView)rootView.findViewById(R.id.ball_36);
			ballNumbers[3][0] = (TextView)rootView.findViewById(R.id.ball_41);
			ballNumbers[3][1] = (TextView)rootView.findViewById(R.id.ball_42);
			ballNumbers[3][2] = (TextView)rootView.findViewById(R.id.ball_43);
			ballNumbers[3][3] = (TextView)rootView.findViewById(R.id.ball_44);
			ballNumbers[3][4] = (TextView)rootView.findViewById(R.id.ball_45);
			ballNumbers[3][5] = (TextView)rootView.findViewById(R.id.ball_46);
			ballNumbers[4][0] = (TextView)rootView.findViewById(R.id.ball_51);
			ballNumbers[4][1] = (TextView)rootView.findViewById(R.id.ball_52);
			ballNumbers[4][2] = (TextView)rootView.findViewById(R.id.ball_53);
			ballNumbers[4][3] = (TextView)rootView.findViewById(R.id.ball_54);
			ballNumbers[4][4] = (TextView)rootView.findViewById(R.id.ball_55);
			ballNumbers[4][5] = (TextView)rootView.findViewById(R.id.ball_56);
			ballNumbers[5][0] = (TextView)rootView.findViewById(R.id.ball_61);
			ballNumbers[5][1] = (TextView)rootView.findViewById(R.id.ball_62);
			ballNumbers[5][2] = (TextView)rootView.findViewById(R.id.ball_63);
			ballNumbers[5][3] = (TextView)rootView.findViewById(R.id.ball_64);
			ballNumbers[5][4] = (TextView)rootView.findViewById(R.id.ball_65);
			ballNumbers[5][5] = (TextView)rootView.findViewById(R.id.ball_66);
			ballNumbers[6][0] = (TextView)rootView.findViewById(R.id.ball_71);
			ballNumbers[6][1] = (TextView)rootView.findViewById(R.id.ball_72);
			ballNumbers[6][2] = (TextView)rootView.findViewById(R.id.ball_73);
			ballNumbers[6][3] = (TextView)rootView.findViewById(R.id.ball_74);
			ballNumbers[6][4] = (TextView)rootView.findViewById(R.id.ball_75);
			ballNumbers[6][5] = (TextView)rootView.findViewById(R.id.ball_76);
			ballNumbers[7][0] = (TextView)rootView.findViewById(R.id.ball_81);
			ballNumbers[7][1] = (TextView)rootView.findViewById(R.id.ball_82);
			ballNumbers[7][2] = (TextView)rootView.findViewById(R.id.ball_83);
			ballNumbers[7][3] = (TextView)rootView.findViewById(R.id.ball_84);
			ballNumbers[7][4] = (TextView)rootView.findViewById(R.id.ball_85);
			ballNumbers[7][5] = (TextView)rootView.findViewById(R.id.ball_86);
			ballNumbers[8][0] = (TextView)rootView.findViewById(R.id.ball_91);
			ballNumbers[8][1] = (TextView)rootView.findViewById(R.id.ball_92);
			ballNumbers[8][2] = (TextView)rootView.findViewById(R.id.ball_93);
			ballNumbers[8][3] = (TextView)rootView.findViewById(R.id.ball_94);
			ballNumbers[8][4] = (TextView)rootView.findViewById(R.id.ball_95);
			ballNumbers[8][5] = (TextView)rootView.findViewById(R.id.ball_96);
			ballNumbers[9][0] = (TextView)rootView.findViewById(R.id.ball_a1);
			ballNumbers[9][1] = (TextView)rootView.findViewById(R.id.ball_a2);
			ballNumbers[9][2] = (TextView)rootView.findViewById(R.id.ball_a3);
			ballNumbers[9][3] = (TextView)rootView.findViewById(R.id.ball_a4);
			ballNumbers[9][4] = (TextView)rootView.findViewById(R.id.ball_a5);
			ballNumbers[9][5] = (TextView)rootView.findViewById(R.id.ball_a6);
			ballNumbers[10][0] = (TextView)rootView.findViewById(R.id.ball_b1);
			ballNumbers[10][1] = (TextView)rootView.findViewById(R.id.ball_b2);
			ballNumbers[10][2] = (TextView)rootView.findViewById(R.id.ball_b3);
			ballNumbers[10][3] = (TextView)rootView.findViewById(R.id.ball_b4);
			ballNumbers[10][4] = (TextView)rootView.findViewById(R.id.ball_b5);
			ballNumbers[10][5] = (TextView)rootView.findViewById(R.id.ball_b6);
			ballNumbers[11][0] = (TextView)rootView.findViewById(R.id.ball_c1);
			ballNumbers[11][1] = (TextView)rootView.findViewById(R.id.ball_c2);
			ballNumbers[11][2] = (TextView)rootView.findViewById(R.id.ball_c3);
			ballNumbers[11][3] = (TextView)rootView.findViewById(R.id.ball_c4);
			ballNumbers[11][4] = (TextView)rootView.findViewById(R.id.ball_c5);
			ballNumbers[11][5] = (TextView)rootView.findViewById(R.id.ball_c6);

			// ARG_SECTION_NUMBER is 1-based, as set by getItem, while page is 0-based: page 0
			// covers entries 0..11, and page 33 starts at 396.
			int page = getArguments().getInt(ARG_SECTION_NUMBER) - 1;
			int j = page * 12;
			// The last page is cut short. For page 33, lastRow would be 407 but clamps to 398, so
			// only slots 0..2 are filled and the other nine rows keep their layout contents.
			int lastRow = (page + 1) * 12 - 1;
			if (lastRow >= rowTotal) {
				lastRow = rowTotal - 1;
			}
			while (j <= lastRow) {
				// Slot on this page; for example, j = 397 lands in slot 1.
				int c = (j % 12);
				rowNumbers[c].setText(String.format("%d.", j+1));
				rowNumbers[c].setTextSize(TypedValue.COMPLEX_UNIT_PX, pxRowTextSize);

				int[] balls = new int[6];
				balls[0] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[j]][0] - 1];
				balls[1] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[j]][1] - 1];
				balls[2] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[j]][2] - 1];
				balls[3] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[j]][3] - 1];
				balls[4] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[j]][4] - 1];
				balls[5] = randomOutcomeNumbers[seedNumbers[randomRowNumbers[j]][5] - 1];
				// Sorted ascending so each row reads low to high.
				QuickSortNumbers(balls, 0, 5);
				for (int b = 0; b < 6; b++) {
					ballNumbers[c][b].setText(String.valueOf(balls[b]));
					ballNumbers[c][b].setTextSize(TypedValue.COMPLEX_UNIT_PX, pxBallTextSize);
					// Each ball becomes a square of pxBallImageSize pixels, replacing the layout's
					// own params.
					ballNumbers[c][b].setLayoutParams(new LinearLayout.LayoutParams(pxBallImageSize, pxBallImageSize));

					// The background colour goes by bands of seven: 1-7 white, 8-14 green, 15-21
					// yellow, 22-28 purple, 29-35 blue, 36-42 orange, 43-49 magenta; for example,
					// 30 is blue.
					if (balls[b] <= 7) {
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_white);
					}
					else if (balls[b] <= 14){
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_green);
					}
					else if (balls[b] <= 21){
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_yellow);
					}
					else if (balls[b] <= 28){
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_purple);
					}
					else if (balls[b] <= 35){
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_blue);
					}
					else if (balls[b] <= 42){
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_orange);
					}
					else {
						ballNumbers[c][b].setBackgroundResource(R.drawable.ball_magenta);
					}
				}

				j++;
			}

			return rootView;
		}
	}

	/**
	 * Creates a fresh SectionFragment per position. FragmentStatePagerAdapter keeps only pages
	 * near the current one and rebuilds the others through getItem, which re-runs onCreateView
	 * against the current static data.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = new SectionFragment();
			Bundle args = new Bundle();
			// Stored 1-based; onCreateView subtracts 1.
			args.putInt(SectionFragment.ARG_SECTION_NUMBER, position + 1);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// One page per 12 entries, rounded up: 399 / 12.0 = 33.25, which gives 34 pages.
			return (int)Math.ceil(rowTotal / 12.0);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles show 1-based entry ranges: position 0 gives "1. - 12.", and position 33 gives
			// 397 to 408, clamped to "397. - 399.".
			int start = position * 12 + 1;
			int end = (position + 1) * 12;
			if (end > rowTotal) {
				end = rowTotal;
			}

			return String.format(Locale.getDefault(), "%d. - %d.", start, end);
		}
	}
}
