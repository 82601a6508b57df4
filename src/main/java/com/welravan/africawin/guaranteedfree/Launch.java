/*
 * Acts as a splash screen: it shows the launch layout, waits about one second on a background
 * thread, then opens Main and finishes itself. Each thread takes a number from a static counter,
 * and only the newest thread may hand off, so a recreated activity does not open Main twice.
 */
package com.welravan.africawin.guaranteedfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Launch extends AppCompatActivity {
	private static int threadCount = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch);

		Thread thread = new Thread() 
		{
			public void run() 
			{
				// thread ID
				final int count = ++threadCount;
			    try 
			    {
			        sleep(1000);
			    } 
			    catch (InterruptedException ex)
				{
			        ex.printStackTrace();
			    }
			    finally 
			    {
			        // only if the current thread is the latest creation and the user has not left
			        if(count == threadCount && !isFinishing())
			        {
			    		// This sits in finally, so the hand-off still happens when the sleep is
			    		// interrupted; it is skipped if the activity is already finishing.
			    		Intent intent = new Intent(Launch.this, Main.class);
			    		startActivity(intent);
			    		finish();						
					}
			    }
			}
		};
		
		thread.start();
	}

}
