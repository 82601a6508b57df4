/*
 * Shows a static information screen. It hides the window title and inflates the about layout. It
 * then builds one HTML string of description, lottery rules, disclaimer, rights, privacy and
 * contact sections, and renders that string into a single TextView whose links can be tapped.
 */
package com.welravan.africawin.guaranteedfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

public class About extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before the content view is installed, so this call
		// comes ahead of super.onCreate and setContentView; requesting it afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// remove title bar
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		// Runs after setContentView because it looks up textViewAbout in the inflated layout.
		initialize();
	}

	private void initialize() {
		
		TextView txtView = (TextView) findViewById(R.id.textViewAbout);
		
		String aboutString;
		// description		
		aboutString = "<b>Win Lotto! V4.1<br/><br/>Description</b><br/>" +
				"With just more than 3 hundred entries, you are guaranteed to win 3 or even more numbers!<br/>" +
				"Even you spend million rands on South Africa Lotto, you are still not guaranteed to win any prizes, even the lowest prize.<br/>";
		aboutString += "This App is based on sophisticated equations to provide you with just more than 3 hundred combination entries, " +
				"at least one entry is guaranteed to win at least 3 numbers; 43 entries match at least 2 numbers; 8 entries match at least 1 number " +
				"and therefore your chances of winning the lottery prizes are significantly increased.<br/><br/>";
		
		// South Africa Lotto description
		aboutString += "<b>South Africa Lotto</b><br/>" +
				"Six main numbers and one bonus number are drawn from a set of individually numbered balls with numbers in the range 1\u201349.<br/><br/>";
		
		// disclaimer
		aboutString += "<b>Disclaimer</b><br/>" +
				"Although the possibility of winning is calculated precisely, this App is to provide information for reference only. " +
				"Nevertheless, inadvertent errors in information and in software may occur. " +
				"In particular but without limiting anything here, the App Owner disclaims any responsibility and accepts no liability for any direct or indirect loss or damage arising from any inaccuracies, omissions or typographical errors that may be contained in this App.<br/><br/>";
		
		// intellectual property rights
		aboutString += "<b>Intellectual Property Rights</b><br/>" +
				"The design concepts of the program and associated text, image, logo are the property of App owner.  " +
				"Those materials may not be reproduced, distributed, modified or reposted to other websites, forums, social networking sites or in the form of print without the written consent from the App owner.<br/><br/>";
		
		// privacy policy
		aboutString += "<b>Privacy Policy</b><br/>" +
				"<a href=\"http://www.lottoapps.example/privacy/africawin_guaranteedfree.html\">http://www.lottoapps.example/privacy/africawin_guaranteedfree.html</a><br/><br/>";
		
		// contact and support
		aboutString += "<b>Contact and Support</b><br/>" +
				"<a href=\"http://www.lottoapps.example\">http://www.lottoapps.example</a>";
		
		// Html.fromHtml turns the tags into styled spans, and the string contains no newline
		// characters, so every line break comes from the br tags.
		txtView.setText(Html.fromHtml(aboutString));
		// Without a LinkMovementMethod the anchor spans are drawn but do not respond to taps.
		txtView.setMovementMethod(LinkMovementMethod.getInstance());
	}

}
