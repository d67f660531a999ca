/*
 * Maps the three names the runtime calls (initialize, getGAID and isSupported) to their function
 * objects.
 */
package com.cymeza.crimea.ane.gaid;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.cymeza.crimea.ane.gaid.functions.GetGAIDFunction;
import com.cymeza.crimea.ane.gaid.functions.Initialize;
import com.cymeza.crimea.ane.gaid.functions.IsSupportedFunction;

import java.util.HashMap;
import java.util.Map;

public class GetGAIDExtensionContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map with new function instances is built on every call, so callers that look up
        // one function at a time each get fresh objects.
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put("initialize", new Initialize());
        functions.put("getGAID", new GetGAIDFunction());
        functions.put("isSupported", new IsSupportedFunction());
        return functions;
    }

    @Override
    public void dispose() {
        // Only logs: nothing the context holds is released here.
        Log.d("[GetGAID]", "Context.dispose");
    }
}
