/*
 * Builds the About activity under Robolectric and checks its one text view: the rendered text
 * begins with the expected heading, holds exactly two URL spans with the first pointing at a
 * privacy path, and uses LinkMovementMethod so those spans respond to taps.
 */
package com.welravan.africawin.guaranteedfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: its text shows as HTML, with the privacy and contact links clickable. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheTextWithClickableLinks() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        TextView text = (TextView) about.findViewById(R.id.textViewAbout);

        assertTrue(text.getText().toString().startsWith("Win Lotto! V4.1\n\nDescription"));
        // The cast to Spanned holds only when the text kept its markup, and reading spans from 0
        // to the text's length counts every link in it.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertTrue(links[0].getURL().contains("/privacy/"));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    }
}
