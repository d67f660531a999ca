/*
 * Returns the current value of GetGAIDExtension.gaid to the caller as a string object. That value
 * is "none" until GetGAIDActivity has stored an id.
 */
package com.cymeza.crimea.ane.gaid.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.cymeza.crimea.ane.gaid.GetGAIDExtension;

public class GetGAIDFunction implements FREFunction {

    private static String TAG = "[GetGAID]";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.d(TAG, "GetGAIDFunction.call ~ " + GetGAIDExtension.gaid);

        FREObject object = null;

        try {
            object = FREObject.newObject(GetGAIDExtension.gaid);
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }

        // Stays null if newObject throws FREWrongThreadException, because that exception is only
        // printed.
        return object;
    }

}
