package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads what the pick screens show and share. */
final class Screens {

    static final String SLOTS = "123456789abc";
    static final int[] BANDS = {R.drawable.ball_white, R.drawable.ball_green, R.drawable.ball_yellow,
            R.drawable.ball_purple, R.drawable.ball_blue, R.drawable.ball_orange, R.drawable.ball_magenta};

    private Screens() {
    }

    static int id(View view, String name) {
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }

    /** The text of row slot {@code slot} and its six balls, checking each ball's colour band. */
    static String row(View page, int slot) {
        char c = SLOTS.charAt(slot);
        StringBuilder row = new StringBuilder(((TextView) page.findViewById(id(page, "row_" + c))).getText());
        for (int m = 1; m <= 6; m++) {
            TextView ball = (TextView) page.findViewById(id(page, "ball_" + c + m));
            String text = ball.getText().toString();
            if (!text.isEmpty()) {
                int band = (Integer.parseInt(text) - 1) / 7;
                assertEquals(BANDS[band], shadowOf(ball.getBackground()).getCreatedFromResId());
            }
            row.append(m == 1 ? " " : ", ").append(text);
        }
        return row.toString();
    }

    /** Picks Mail and returns the shared lines, the heading first, after checking the intent. */
    static List<String> mail(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.itemMail);
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return Arrays.asList(send.getStringExtra(Intent.EXTRA_TEXT).split("\r?\n"));
    }

    /** The entries of mailed lines (the heading left out): six distinct sorted numbers in 1-49. */
    static List<int[]> entries(List<String> mail) {
        List<int[]> entries = new ArrayList<>();
        for (int i = 1; i < mail.size(); i++) {
            String[] parts = mail.get(i).split("\\. ");
            assertEquals(i + "", parts[0]);
            int[] entry = Arrays.stream(parts[1].split(", ")).mapToInt(Integer::parseInt).toArray();
            assertEquals(6, entry.length);
            for (int k = 0; k < 6; k++) {
                assertTrue(entry[k] >= 1 && entry[k] <= 49 && (k == 0 || entry[k - 1] < entry[k]));
            }
            entries.add(entry);
        }
        return entries;
    }

    /** Stats opens with the given match; Back finishes the screen. */
    static void statsAndBack(Activity screen, int match) {
        shadowOf(screen).clickMenuItem(R.id.itemStats);
        Intent stats = shadowOf(screen).getNextStartedActivity();
        assertEquals(Stats.class.getName(), stats.getComponent().getClassName());
        assertEquals(match, stats.getIntExtra("match", -1));

        shadowOf(screen).clickMenuItem(R.id.itemBack);
        assertTrue(screen.isFinishing());
    }
}
