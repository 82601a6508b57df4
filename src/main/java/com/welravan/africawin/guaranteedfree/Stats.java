/*
 * An activity that shows a square table of percentages for one of four cases, picked by the
 * integer "match" extra in the launching intent. onCreate inflates the layout, reads that extra
 * and calls initialize. initialize looks up every view, sizes the main layout to a square that
 * fits the screen and scales all text in proportion to that square. It then fills the headings and
 * the right-hand column for the chosen case. The options menu closes the activity when its
 * itemBack entry is picked.
 */
package com.welravan.africawin.guaranteedfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Stats extends AppCompatActivity {

    /**
     * Case selector taken from the intent; only the values 0 to 3 change any text, and any other
     * value leaves the layout's own texts in place.
     */
    int matchNumber;

    /**
     * After initialize both hold the same value: the side of the square in pixels, which is the
     * shorter of the screen width and the height below the status bar.
     */
    int screenWidth, screenHeight;

    LinearLayout linearLayoutMain;
    View linearLayoutMiddle;
    /**
     * Left and right cells of each table row. Only the right cells get text here, one percentage
     * per row for the chosen case; the left cells only receive a text size.
     */
    TextView textViewTitle, textViewSubTitle,
            textMatchLeft_00, textMatchLeft_10, textMatchLeft_20, textMatchLeft_30, textMatchLeft_31, textMatchLeft_40, textMatchLeft_41,
            textMatchLeft_50, textMatchLeft_51, textMatchLeft_60,
            textMatchRight_00, textMatchRight_10, textMatchRight_20, textMatchRight_30, textMatchRight_31, textMatchRight_40, textMatchRight_41,
            textMatchRight_50, textMatchRight_51, textMatchRight_60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stats);

        // getInt returns 0 when the extras lack the "match" key, so that case falls through to
        // case 0.
        matchNumber = getIntent().getExtras().getInt("match");

        // Must run after setContentView, because every findViewById call in initialize needs the
        // inflated layout.
        initialize();
    }

    private void initialize() {

        linearLayoutMain = (LinearLayout) findViewById(R.id.linearLayoutMain);
        linearLayoutMiddle = findViewById(R.id.linearLayoutMiddle);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        textViewSubTitle = (TextView) findViewById(R.id.textViewSubTitle);

        textMatchLeft_00 = (TextView) findViewById(R.id.textMatchLeft_00);
        textMatchLeft_10 = (TextView) findViewById(R.id.textMatchLeft_10);
        textMatchLeft_20 = (TextView) findViewById(R.id.textMatchLeft_20);
        textMatchLeft_30 = (TextView) findViewById(R.id.textMatchLeft_30);
        textMatchLeft_31 = (TextView) findViewById(R.id.textMatchLeft_31);
        textMatchLeft_40 = (TextView) findViewById(R.id.textMatchLeft_40);
        textMatchLeft_41 = (TextView) findViewById(R.id.textMatchLeft_41);
        textMatchLeft_50 = (TextView) findViewById(R.id.textMatchLeft_50);
        textMatchLeft_51 = (TextView) findViewById(R.id.textMatchLeft_51);
        textMatchLeft_60 = (TextView) findViewById(R.id.textMatchLeft_60);

        textMatchRight_00 = (TextView) findViewById(R.id.textMatchRight_00);
        textMatchRight_10 = (TextView) findViewById(R.id.textMatchRight_10);
        textMatchRight_20 = (TextView) findViewById(R.id.textMatchRight_20);
        textMatchRight_30 = (TextView) findViewById(R.id.textMatchRight_30);
        textMatchRight_31 = (TextView) findViewById(R.id.textMatchRight_31);
        textMatchRight_40 = (TextView) findViewById(R.id.textMatchRight_40);
        textMatchRight_41 = (TextView) findViewById(R.id.textMatchRight_41);
        textMatchRight_50 = (TextView) findViewById(R.id.textMatchRight_50);
        textMatchRight_51 = (TextView) findViewById(R.id.textMatchRight_51);
        textMatchRight_60 = (TextView) findViewById(R.id.textMatchRight_60);

        int matchTitleSize;
        int matchSubTitleSize;
        int match0Size;

        // Reference square width; each font constant below is the size meant for a 360-unit square
        // and is scaled linearly to the real one.
        double mWidth = 360;

        double matchTitle = 19;
        double matchSubTitle = 19;
        double match0 = 15;

        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

        // Status bar height
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform status bar height by resource name so it can be taken off the
        // usable height.
        int statusBarHeight = getResources().getDimensionPixelSize(resId);

        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // Height left for content once the status bar is removed.
        screenHeight = this.getResources().getDisplayMetrics().heightPixels - statusBarHeight;

        // Use the shorter side so the main layout is square
        screenWidth = screenWidth < screenHeight ? screenWidth : screenHeight;
        // Example: a 720 by 1280 screen with a 48 px status bar gives min(720, 1232) = 720, so the
        // square is 720 by 720.
        screenHeight = screenWidth;

        // Width and height are both the square side, so the main layout stays square on any screen
        // shape.
        linearLayoutMain.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));

        // Scales by the ratio of the real square to the 360 reference. On a 720 px square the
        // title is 720 * 19 / 360 = 38 px and each cell is 720 * 15 / 360 = 30 px; on a 1080 px
        // square they are 57 px and 45 px.
        matchTitleSize = (int) Math.round(screenWidth *  matchTitle / mWidth);
        matchSubTitleSize = (int) Math.round(screenWidth *  matchSubTitle / mWidth);
        match0Size = (int) Math.round(screenWidth *  match0 / mWidth);

        // These sizes are raw pixels, so the system font scale setting is not applied on top of
        // them.
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, matchTitleSize);
        textViewSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, matchSubTitleSize);

        // Every table cell, left and right, gets the same pixel size, so the rows stay aligned.
        textMatchLeft_00.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_10.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_20.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_30.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_31.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_40.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_41.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_50.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_51.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchLeft_60.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);

        textMatchRight_00.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_10.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_20.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_30.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_31.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_40.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_41.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_50.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_51.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);
        textMatchRight_60.setTextSize(TypedValue.COMPLEX_UNIT_PX, match0Size);

        // Only the right column, the title and the subtitle change per case; the left labels keep
        // whatever the layout gives them.
        switch (matchNumber) {
            case 0:
                // Case 0 sets the weights in code, out of a total of 30, instead of keeping the
                // layout's own weights.
                linearLayoutMain.setWeightSum(30f);

                // With a height of 0, each view's height is its weight's share of the square. On a
                // 720 px square the title gets 3/30, or 72 px, the subtitle gets 0 px and so
                // collapses, and the middle view gets 1/30, or 24 px.
                textViewTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 3f));
                textViewSubTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0f));
                linearLayoutMiddle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

                textViewTitle.setText("Chances of Winning");

                // Each value starts with a space so it does not touch the left label in the same
                // row.
                textMatchRight_00.setText(" 43.596498%");
                textMatchRight_10.setText(" 41.301945%");
                textMatchRight_20.setText(" 13.237803%");
                textMatchRight_30.setText(" 1.6418980%");
                textMatchRight_31.setText(" 0.1231424%");
                textMatchRight_40.setText(" 0.0923568%");
                textMatchRight_41.setText(" 0.0045052%");
                textMatchRight_50.setText(" 0.0018021%");
                textMatchRight_51.setText(" 0.0000429%");
                textMatchRight_60.setText(" 0.0000072%");

                break;
            case 1:
                // Cases 1 to 3 keep the layout's XML weights and use both the title and the
                // subtitle.
                textViewTitle.setText("At least one entry is guaranteed to");
                textViewSubTitle.setText("match 1 or even more numbers!");

                // Rows below the guaranteed match count show 0.0000000%, so case 1 zeroes one row,
                // case 2 zeroes two and case 3 zeroes three.
                textMatchRight_00.setText(" 0.0000000%");
                textMatchRight_10.setText(" 12.455999%");
                textMatchRight_20.setText(" 72.714057%");
                textMatchRight_30.setText(" 13.055092%");
                textMatchRight_31.setText(" 0.9851388%");
                textMatchRight_40.setText(" 0.7388541%");
                textMatchRight_41.setText(" 0.0360417%");
                textMatchRight_50.setText(" 0.0144167%");
                textMatchRight_51.setText(" 0.0003433%");
                textMatchRight_60.setText(" 0.0000572%");
                break;
            case 2:
                textViewTitle.setText("At least one entry is guaranteed to");
                textViewSubTitle.setText("match 2 or even more numbers!");

                textMatchRight_00.setText(" 0.0000000%");
                textMatchRight_10.setText(" 0.0000000%");
                textMatchRight_20.setText(" 36.265466%");
                textMatchRight_30.setText(" 54.260014%");
                textMatchRight_31.setText(" 5.2298131%");
                textMatchRight_40.setText(" 3.9713409%");
                textMatchRight_41.setText(" 0.1937239%");
                textMatchRight_50.setText(" 0.0774896%");
                textMatchRight_51.setText(" 0.0018450%");
                textMatchRight_60.setText(" 0.0003075%");
                break;
            case 3:
                textViewTitle.setText("At least one entry is guaranteed to");
                textViewSubTitle.setText("win 3 or even more numbers!");

                textMatchRight_00.setText(" 0.0000000%");
                textMatchRight_10.setText(" 0.0000000%");
                textMatchRight_20.setText(" 0.0000000%");
                textMatchRight_30.setText(" 34.407224%");
                textMatchRight_31.setText(" 29.458176%");
                textMatchRight_40.setText(" 33.598018%");
                textMatchRight_41.setText(" 1.7975780%");
                textMatchRight_50.setText(" 0.7190312%");
                textMatchRight_51.setText(" 0.0171198%");
                textMatchRight_60.setText(" 0.0028533%");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.stats, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.itemBack) {
            // Closes this activity and returns to the one that started it.
            finish();
        }

        // Returns false in every case, so the selection is never reported as handled, even after
        // finish.
        return false;
    }
}
