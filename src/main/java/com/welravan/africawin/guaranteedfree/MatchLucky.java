package com.welravan.africawin.guaranteedfree;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class MatchLucky extends AppCompatActivity 
{
	final static int length = 49;
	static TextView[] rowNumbers;
	static TextView[][] ballNumbers;
	
	static int rowTotal = 1;
	static int[] randomRowNumbers;
	static int[] randomOutcomeNumbers;
	static int[][] seedNumbers;
	static boolean hasInitialized = false;
	
	static int screenWidth;
	static int screenHeight;
	
	static int pxRowTextSize;
	static int pxBallTextSize;
	static int pxBallImageSize;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match);
		
		initialize();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// let go of this screen's views; onCreateView binds the next screen's
		rowNumbers = new TextView[rowTotal];
		ballNumbers = new TextView[rowTotal][6];
	}

	private void initialize() {
		
		if(!hasInitialized)
		{
			// to initialize active properties once only
			hasInitialized = true;
			
			rowNumbers = new TextView[rowTotal];
			ballNumbers = new TextView[rowTotal][6];
			randomRowNumbers = new int[rowTotal];
			randomOutcomeNumbers = new int[length];
			
			// pre-defined seed for one row x 6 numbers
			seedNumbers = new int[][]{ {1,2,3,4,5,6} }; 
			
			ResetNumbers();
		}
		
		TypedValue tv = new TypedValue();
		int actionBarHeight = 0;
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize,tv,true))
		{
			actionBarHeight = TypedValue.complexToDimensionPixelSize(
					tv.data,getResources().getDisplayMetrics());
		}
		
		int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
		int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight - actionBarHeight;
		
		if(this.getResources().getConfiguration().orientation == 
				Configuration.ORIENTATION_PORTRAIT)
		{	
			double scale = GetScale(180, 180, 0.12727272727272726, 0.08333333333333333);
			
			// row text size scaled from 80px
			pxRowTextSize= (int) Math.round(80.0 * scale);
			
			// ball text size scaled from 60px
			pxBallTextSize= (int) Math.round(60.0 * scale);

			// ball image size scaled from 120px
			pxBallImageSize= (int) Math.round(120.0 * scale);
		}
		else
		{
			
			double scale = GetScale(180, 180, 0.06572769953051644, 360.0 / 2160.0);
		
			// row text size scaled from 85px
			pxRowTextSize= (int) Math.round(85.0 * scale);
				
			// ball text size scaled from 64px
			pxBallTextSize= (int) Math.round(64.0 * scale);
						
			// ball image size scaled from 128px
			pxBallImageSize= (int) Math.round(128.0 * scale);
		}
		
		// Fill the row and its balls
		onCreateView();
	}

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
	
	private void ResetNumbers()
	{
		// get seed number list
		ArrayList<Integer> rowSeedTemp = new ArrayList<Integer>(Arrays.asList( 0 ));
		
		// generate random seed no.
		Random randomGenerator = new Random();
		
		for(int index=0; index<rowTotal;index++)
		{
			int randomIndex = randomGenerator.nextInt(rowTotal-index);
			randomRowNumbers[index] = rowSeedTemp.get(randomIndex);
			rowSeedTemp.remove(randomIndex);
		}
						
		// get outcome number list
		ArrayList<Integer> outcomeTemp = new ArrayList<Integer>(Arrays.asList
				( 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20
				, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40
				, 41, 42, 43, 44, 45, 46, 47, 48, 49));
		
		for(int index=0; index<length;index++)
		{
			int randomIndex = randomGenerator.nextInt(length-index);
			randomOutcomeNumbers[index] = outcomeTemp.get(randomIndex);
			outcomeTemp.remove(randomIndex);
		}
	}
	
	// This method partitions the elements in an array around a pivot
	private static int PartitionNumbers(int[] x, int lowIndex, int highIndex) 
	{
		// lowIndex is the index to the starting point of the first subarray
		// highIndex is the index to the end point of the second subarray
		
		int pivot = x[highIndex];
		
	    boolean done = false;
	    lowIndex = lowIndex - 1;
	    while (!done) 
	    {
	        // increment lowIndex while numbers[lowIndex] <= pivot
	        while (!done)
	        {
	        	lowIndex = lowIndex + 1;
	        	if(lowIndex == highIndex)
	        	{
	        		done = true;
	        		break;
	        	}
	        		
	        	// move the larger element to the high index slot
	        	if(x[lowIndex] > pivot)
	        	{
	        		x[highIndex] = x[lowIndex];
	        		break;
	        	}        	 
	        }

	        // decrement highIndex while numbers[highIndex] >= pivot
	        while (!done)
	        {
	        	highIndex = highIndex - 1;
	        	if(lowIndex == highIndex)
	        	{
	        		done = true;
	        		break;
	        	}
	        	
	        	// move the smaller element to the low index slot
	        	if(x[highIndex] < pivot)
	        	{
	        		x[lowIndex] = x[highIndex];
	        		break;
	        	}        	    
	        }        
	    }
	    // now put the pivot value into the free slot
	    x[highIndex] = pivot;
	    
	    return highIndex;
	}

	// This recursive methods implements the QuickSort algorithm
	private static void QuickSortNumbers(int[ ] x, int lowIndex, int highIndex) 
	{
	    if (lowIndex < highIndex) 
	    {
	        // First chooses an element (the pivot) and partitions the
	        // remaining elements into two groups (subarrays)
	        int pivotLocation = PartitionNumbers(x, lowIndex, highIndex);

	        // recursively sort the lower subarray
	        QuickSortNumbers(x, lowIndex, pivotLocation - 1);

	        // recursively sort the upper subarray
	        QuickSortNumbers(x, pivotLocation + 1, highIndex);
	    }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu
		getMenuInflater().inflate(R.menu.match, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
	    switch (item.getItemId()) 
	    {
	    // ACTION_BAR
	    case R.id.itemBack:
	    	finish();
	        break;
	    case R.id.itemStats:
	    	Bundle bundle = new Bundle();
	    	bundle.putInt("match", 0);
	    	Intent intent = new Intent(this, Stats.class);
	    	intent.putExtras(bundle);
	        startActivity(intent);
	    	break;
	    case R.id.itemRefresh:
	    	ResetNumbers();
	        onCreateView();
	        break;
	    case R.id.itemMail:
	    	// set up e-mail with results
	    	int[] nums;
	    	StringBuilder result = new StringBuilder();

	        result.append("Feeling Lucky - Quick Pick\n");
	        
	    	for(int index=0; index<rowTotal;index++)
		    {
		    	result.append(String.format("%d. ", index+1));

		    	// generate numbers in each row
		    	nums = new int[] {
		    			randomOutcomeNumbers[seedNumbers[randomRowNumbers[index]][0]-1],
		    			randomOutcomeNumbers[seedNumbers[randomRowNumbers[index]][1]-1],
		    			randomOutcomeNumbers[seedNumbers[randomRowNumbers[index]][2]-1],
		    			randomOutcomeNumbers[seedNumbers[randomRowNumbers[index]][3]-1],
		    			randomOutcomeNumbers[seedNumbers[randomRowNumbers[index]][4]-1],
		    			randomOutcomeNumbers[seedNumbers[randomRowNumbers[index]][5]-1] 
		    	    };
		    	
		    	// sort array numbers using Quicksort algorithm 
		    	QuickSortNumbers(nums, 0, nums.length-1);
		    	
		        for(int subIndex=0; subIndex<5;subIndex++)
				{
		        	result.append(String.format("%d, ",nums[subIndex]));
		        }
		        result.append(String.format("%d\r\n",nums[5]));	        
		    }
		    
	        Intent intentMail = new Intent(android.content.Intent.ACTION_SEND);
	        intentMail.putExtra(android.content.Intent.EXTRA_SUBJECT,"Win Lotto!");
	        intentMail.setType("text/plain");
	        intentMail.putExtra(android.content.Intent.EXTRA_TEXT,result.toString());

	        try
	        {
	        	startActivity(intentMail);			
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "E-mail Account Not Available", Toast.LENGTH_SHORT).show();
			}
	        break;
	    }
	    
	    return false;
	}
	
	private void onCreateView()
	{
		rowNumbers[0] = (TextView) findViewById(R.id.row_1);
		
		ballNumbers[0][0] = (TextView) findViewById(R.id.ball_11);
		ballNumbers[0][1] = (TextView) findViewById(R.id.ball_12);
		ballNumbers[0][2] = (TextView) findViewById(R.id.ball_13);
		ballNumbers[0][3] = (TextView) findViewById(R.id.ball_14);
		ballNumbers[0][4] = (TextView) findViewById(R.id.ball_15);
		ballNumbers[0][5] = (TextView) findViewById(R.id.ball_16);
				
		rowNumbers[0].setText(String.format("%d.", 1));
		rowNumbers[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, pxRowTextSize);
		
										
		int[] nums = new int[] {
				randomOutcomeNumbers[seedNumbers[randomRowNumbers[0]][0]-1],
				randomOutcomeNumbers[seedNumbers[randomRowNumbers[0]][1]-1],
				randomOutcomeNumbers[seedNumbers[randomRowNumbers[0]][2]-1],
				randomOutcomeNumbers[seedNumbers[randomRowNumbers[0]][3]-1],
				randomOutcomeNumbers[seedNumbers[randomRowNumbers[0]][4]-1],
				randomOutcomeNumbers[seedNumbers[randomRowNumbers[0]][5]-1] 
		    };
		    	
		// sort array numbers using Quicksort algorithm 
	    QuickSortNumbers(nums, 0, nums.length-1);
				
		for(int subIndex=0; subIndex<6;subIndex++)
		{
			ballNumbers[0][subIndex].setText(String.valueOf(nums[subIndex]));
			
			ballNumbers[0][subIndex].setTextSize(TypedValue.COMPLEX_UNIT_PX, pxBallTextSize);
					
			// Set ball size
			ballNumbers[0][subIndex].setLayoutParams(new LinearLayout.LayoutParams(pxBallImageSize, pxBallImageSize));
			
        	if (nums[subIndex] <= 7)
        	{
				ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_white);
        	}
        	else if (nums[subIndex] <= 14)
        	{
				ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_green);					
        	}
        	else if (nums[subIndex] <= 21)
        	{
        		ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_yellow);
        	}
        	else if (nums[subIndex] <= 28)
        	{
        		ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_purple);
        	}
        	else if (nums[subIndex] <= 35)
        	{
        		ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_blue);
        	}
        	else if (nums[subIndex] <= 42)
        	{
        		ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_orange);
        	}
        	else
        	{
        		ballNumbers[0][subIndex].setBackgroundResource(R.drawable.ball_magenta);
        	}
		}
		
	}

}
