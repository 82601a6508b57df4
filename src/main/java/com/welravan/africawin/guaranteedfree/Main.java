/*
 * Home screen with four buttons that open lottery-pick screens, a fifth button that opens a social
 * page, a banner ad and an interstitial ad. onCreate loads the banner, creates and starts loading
 * the first interstitial, then calls initialize, which sizes the labels and the image from the
 * screen size and registers this activity as the click listener. Each click advances a static
 * counter; when the counter rolls over, the interstitial is shown before the chosen screen is
 * started. When an ad closes, or when none is loaded, goToNextLevel swaps in a fresh instance that
 * starts loading.
 */
package com.welravan.africawin.guaranteedfree;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main extends AppCompatActivity implements View.OnClickListener {
	
	/**
	 * Being static, the count survives recreation of the activity. Starting at 4, the second click
	 * reaches 6 and triggers an ad; after the reset to 1, every fifth click triggers one.
	 */
	static int mLevel = 4; // click counter; an interstitial is due once it passes 5
	
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	
	ImageButton buttonLucky;
	ImageButton buttonOne;
	ImageButton buttonTwo;
	ImageButton buttonThree;
	ImageButton buttonFB;
	
	TextView textViewLucky;
	TextView textViewOne;
	TextView textViewTwo;
	TextView textViewThree;
	TextView textViewFB;
	
	ImageView imageFB;
	
	int screenWidth;
	int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// AdMob banner
		MobileAds.initialize(this, getString(R.string.admob_app_id));
		mAdView = (AdView) findViewById(R.id.adView);
		Bundle extras = new Bundle();
		// Caps ad content at the G rating; loadInterstitial builds the same extras for the
		// interstitial requests.
		extras.putString("max_ad_content_rating", "G");
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();
		mAdView.loadAd(adRequest);
		
		// prepare an Interstitial Ad Listener
		mInterstitialAd = newInterstitialAd();
		// The instance must be assigned first, because loadInterstitial calls loadAd on
		// mInterstitialAd directly.
		loadInterstitial();
		
		initialize();
	}

	private void initialize() {
		
		buttonLucky =(ImageButton) this.findViewById(R.id.buttonLucky);
		buttonOne =(ImageButton) this.findViewById(R.id.buttonOne);
		buttonTwo =(ImageButton) this.findViewById(R.id.buttonTwo);
		buttonThree =(ImageButton) this.findViewById(R.id.buttonThree);
		buttonFB =(ImageButton) this.findViewById(R.id.buttonFB);
		
		textViewLucky =(TextView) this.findViewById(R.id.textViewLucky);
		textViewOne =(TextView) this.findViewById(R.id.textViewOne);
		textViewTwo =(TextView) this.findViewById(R.id.textViewTwo);
		textViewThree =(TextView) this.findViewById(R.id.textViewThree);
		textViewFB =(TextView) this.findViewById(R.id.textViewFB);
		
		imageFB =(ImageView) this.findViewById(R.id.imageFB);
		
		TypedValue tv = new TypedValue();
		getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
		
		// Looks up the platform status bar height by resource name so it can be subtracted;
		// screenHeight is then the area below the status bar.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight;
		
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{	
			int pxTextSize, pxTextWidth, pxTextHeight, pxImageWidth, pxImageHeight;
			
			// The reference area is 944 x 232 px, and the ratios are the fractions of the screen
			// it should take. Example: screen 1080 x 1860 gives scaleWidth = 0.75 * 1080 / 944 ≈
			// 0.858 and scaleHeight ≈ 1.145, so the scale is 0.858 and the labels get round(80 *
			// 0.858) = 69 px.
			double scale = GetScale(944, 232, 744.0 / 992.0, 232.0 / 1624.0);
			
			// button labels scaled from 80px
			pxTextSize= (int) Math.round(80.0 * scale);
			this.textViewLucky.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			this.textViewOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			this.textViewTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			this.textViewThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			
			// textViewFB scaled from 102px text and 444px width
			pxTextSize= (int) Math.round(102.0 * scale);
			this.textViewFB.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);				
			pxTextWidth= (int) Math.round(444.0 * scale);
			// Only the width is scaled; MATCH_PARENT lets the height follow the row.
			pxTextHeight= LinearLayout.LayoutParams.MATCH_PARENT;
			this.textViewFB.setLayoutParams(new LinearLayout.LayoutParams
					(pxTextWidth, pxTextHeight));
			
			// imageFB scaled from 111px width
			pxImageWidth= (int) Math.round(111.0 * scale);
			pxImageHeight= LinearLayout.LayoutParams.MATCH_PARENT;
			this.imageFB.setLayoutParams(new LinearLayout.LayoutParams
					(pxImageWidth, pxImageHeight));
		}
		else
		{
			int pxTextSize, pxTextWidth, pxTextHeight, pxImageWidth, pxImageHeight;
			
			// Same reference area with landscape screen fractions; every size below is derived
			// exactly as in the portrait branch.
			double scale = GetScale(944, 232, 0.41379310344827586, 0.23255813953488372);
			
			// button labels scaled from 80px
			pxTextSize= (int) Math.round(80.0 * scale);
			this.textViewLucky.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			this.textViewOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			this.textViewTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			this.textViewThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);
			
			// textViewFB scaled from 102px text and 444px width
			pxTextSize= (int) Math.round(102.0 * scale);
			this.textViewFB.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxTextSize);				
			pxTextWidth= (int) Math.round(444.0 * scale);
			pxTextHeight= LinearLayout.LayoutParams.MATCH_PARENT;
			this.textViewFB.setLayoutParams(new LinearLayout.LayoutParams
					(pxTextWidth, pxTextHeight));
			
			// imageFB scaled from 111px width
			pxImageWidth= (int) Math.round(111.0 * scale);
			pxImageHeight= LinearLayout.LayoutParams.MATCH_PARENT;
			this.imageFB.setLayoutParams(new LinearLayout.LayoutParams
					(pxImageWidth, pxImageHeight));
		}
		
		// Applying font
		Typeface myFont = Typeface.createFromAsset(getAssets(),"fonts/tahomabd.ttf");
		Typeface myFont1 = Typeface.createFromAsset(getAssets(),"fonts/facebook.otf");
		this.textViewLucky.setTypeface(myFont);
		this.textViewOne.setTypeface(myFont);
		this.textViewTwo.setTypeface(myFont);
		this.textViewThree.setTypeface(myFont);
		this.textViewFB.setTypeface(myFont1);
		
		// All five buttons share this listener, so onClick tells them apart by view id.
		buttonLucky.setOnClickListener(this);
		buttonOne.setOnClickListener(this);
		buttonTwo.setOnClickListener(this);
		buttonThree.setOnClickListener(this);
		buttonFB.setOnClickListener(this);
		
	}

	/**
	 * Divides each axis's target fraction of the screen by the reference size and returns the
	 * smaller result, so the scaled area fits both width and height. Depends on screenWidth and
	 * screenHeight, which initialize sets before calling it.
	 */
	private double GetScale(int targetWidth, int targetHeight, double widthRatio, double heightRatio) {
		
		double scaleWidth = widthRatio*screenWidth/targetWidth;
		double scaleHeight = heightRatio*screenHeight/targetHeight;
		double scaleSmall;
		
		if(scaleWidth<scaleHeight)
			scaleSmall = scaleWidth;
		else
			scaleSmall = scaleHeight;
		
		Log.i("Activity-Width",String.valueOf(scaleWidth));
		Log.i("Activity-Height",String.valueOf(scaleHeight));
		
		return scaleSmall;
	}

	@Override
	public void onClick(View v) 
	{				
		// Every button press, the social button included, advances the counter; menu selections do
		// not.
		mLevel ++;
		Log.i("Activity-mLevel",String.valueOf(mLevel));
		if(mLevel>5) {
			mLevel=1;
			// The counter is reset before the show, and the switch below still starts the chosen
			// screen on this same click.
			showInterstitial();
		}
		
		switch(v.getId())
		{
			case R.id.buttonLucky:
				Intent intentLucky = new Intent(this, MatchLucky.class);
				startActivity(intentLucky);
				break;
			case R.id.buttonOne:
				Intent intentOne = new Intent(this, MatchOne.class);
				startActivity(intentOne);
				break;
			case R.id.buttonTwo:
				Intent intentTwo = new Intent(this, MatchTwo.class);
				startActivity(intentTwo);
				break;
			case R.id.buttonThree:
				Intent intentThree = new Intent(this, MatchThree.class);
				startActivity(intentThree);
				break;
			case R.id.buttonFB:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Only an installed app that registered this URI scheme can handle it; otherwise
				// startActivity throws ActivityNotFoundException, and the catch below shows a
				// toast.
				intent.setData(Uri.parse("fb://page/100000000000000"));
				
				try
				{
					startActivity(intent);
				}
				catch(Exception e)
				{
					Toast.makeText(getApplicationContext(), "Required Application Not Available", Toast.LENGTH_SHORT).show();
				}
				break;		
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) 
	    {
	    case R.id.itemAbout:
	    	Intent intentAbout = new Intent(this, About.class);
			startActivity(intentAbout);
			break;
	    case R.id.itemExit:
	    	// Finishes only this activity.
	    	finish();
	        break;
	    }
	    
	    // Returns false for every item, handled or not, so normal menu processing continues.
	    return false;
	}
	
	private InterstitialAd newInterstitialAd() {
		// Each call builds a new instance with the unit id and its own listener. The load and
		// failure callbacks do nothing, so a failed load is only replaced the next time
		// goToNextLevel runs.
		InterstitialAd interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdClosed() {
				// Closing an ad starts the next one loading, so one can be ready by the next
				// counter roll-over.
				goToNextLevel();
			}
		});
		return interstitialAd;
	}
	
	private void showInterstitial() {
		// loadAd works asynchronously, and isLoaded stays false until the request completes, so an
		// ad that is still loading is not shown.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			// With no loaded ad, the field is replaced by a new instance that begins loading.
			goToNextLevel();
		}
	}

	private void loadInterstitial() {
		// Load the ad with a G content rating.
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();

		// Loads whichever instance mInterstitialAd holds at this moment.
		mInterstitialAd.loadAd(adRequest);
	}

	private void goToNextLevel() {
		
		// Create a new Interstitial whose listener reloads the ad
		// as soon as this one closes.
		mInterstitialAd = newInterstitialAd();
		// Must follow the assignment above, because loadInterstitial acts on the field rather than
		// on a parameter.
		loadInterstitial();
	}
}
