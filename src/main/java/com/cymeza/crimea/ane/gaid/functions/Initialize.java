/*
 * Starts GetGAIDActivity from the context's activity so that the advertising id lookup begins. The
 * call returns null at once, before the id has been fetched.
 */
package com.cymeza.crimea.ane.gaid.functions;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.cymeza.crimea.ane.gaid.GetGAIDActivity;

public class Initialize implements FREFunction {

    protected FREContext freContext;

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {
        Log.i("[GetGAID]", "Initialize.call");
        freContext = context;
        Intent i = new Intent(context.getActivity(), GetGAIDActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_FROM_BACKGROUND);

        context.getActivity().startActivity(i);

        // Callers read the id later through GetGAIDFunction, once the activity's thread has stored
        // it.
        return null;
    }
}
