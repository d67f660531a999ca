/*
 * Reports support by returning a boolean true object on every call, without checking the device.
 */
package com.cymeza.crimea.ane.gaid.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class IsSupportedFunction implements FREFunction
{
	private static String TAG = "[GetGAID]";

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
    	FREObject object = null;
		Log.w(TAG, "true");
		try { 
		    object = FREObject.newObject(true); 
		} catch (FREWrongThreadException exception) { 
		    Log.w(TAG, exception.getLocalizedMessage());
		} 

    	// Null is returned when newObject throws FREWrongThreadException, which is only logged.
    	return object;
	}

}
