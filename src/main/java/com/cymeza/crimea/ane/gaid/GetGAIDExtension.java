/*
 * Entry point for the native extension. createContext builds a GetGAIDExtensionContext and keeps
 * it in the static context field, and dispose clears that field. The static gaid field passes the
 * advertising id from GetGAIDActivity to GetGAIDFunction.
 */
package com.cymeza.crimea.ane.gaid;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GetGAIDExtension implements FREExtension {
    private static String TAG = "[GetGAID]";

    public static FREContext context;

    /** Advertising id, "none" until it has been fetched. */
    public static String gaid = "none";

    @Override
    public FREContext createContext(String extId) {
        Log.d(TAG, "Extension.createContext extId: " + extId);

        context = new GetGAIDExtensionContext();
        return context;
    }

    @Override
    public void dispose() {
        Log.d(TAG, "Extension.dispose");
        context = null;
    }

    @Override
    public void initialize() {
        Log.d(TAG, "Extension.initialize");
    }
}
