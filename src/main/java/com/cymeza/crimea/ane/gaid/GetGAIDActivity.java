/*
 * Reads the device's advertising id on a background thread when the activity starts and stores it
 * in the shared static GetGAIDExtension.gaid, where GetGAIDFunction reads it. The activity
 * finishes itself after a successful lookup and after each of the three caught lookup failures.
 * Until the thread has stored an id, callers see the earlier value of gaid.
 */
package com.cymeza.crimea.ane.gaid;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class GetGAIDActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.w("[GetGAID]", "GetGAIDActivity.onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.w("[GetGAID]", "GetGAIDActivity.onStart");
        try {
        	// The advertising id lookup blocks, so it runs off the main thread
        	Thread thr = new Thread(
        		new Runnable(){
        			@Override
        			public void run()
        			{
        				try
        				{
		        			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(
		        					GetGAIDActivity.this.getApplicationContext());
		        			String adid = adInfo.getId();
		        			// Replaces the "none" placeholder, so every later GetGAIDFunction call
		        			// returns this string.
		        			GetGAIDExtension.gaid = adid;
		        			Log.w("[GetGAID]", adid);
		        			GetGAIDActivity.this.finish();
        				} catch (GooglePlayServicesRepairableException e) {
        					Log.w("[GetGAID]", "GooglePlayServicesRepairableException");
        					e.printStackTrace();
        					// On a caught failure gaid is left unchanged, so GetGAIDFunction keeps
        					// returning the earlier value.
        					GetGAIDActivity.this.finish();
        				} catch (GooglePlayServicesNotAvailableException e) {
        					Log.w("[GetGAID]", "GooglePlayServicesNotAvailableException");
        					e.printStackTrace();
        					GetGAIDActivity.this.finish();
        				} catch (IOException e) {
        					Log.w("[GetGAID]", "IOException");
        					e.printStackTrace();
        					GetGAIDActivity.this.finish();
        				}
        			}
        		}
        	);
        	
        	// onStart returns as soon as the thread starts, and the activity stays open until run
        	// calls finish.
        	thr.start();
		} catch (IllegalStateException e) {
			Log.w("[GetGAID]", "IllegalStateException");
			e.printStackTrace();
			finish();
		}
    }
}
