package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/** Stand-in for the AIR runtime's API: a context whose functions the runtime calls by name. */
public abstract class FREContext {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    /** The host hands the context the AIR app's activity. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();
}
