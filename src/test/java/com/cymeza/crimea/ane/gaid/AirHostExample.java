/*
 * Walks through one run of the extension under Robolectric. It installs a Play services package,
 * loads the extension, and binds a context to a plain activity. It then calls the functions by
 * name in the order an AIR app might. getGAID is read both before and after initialize, and the
 * GetGAIDActivity that initialize started is launched by hand in between, so the two printed ids
 * show what that activity changed.
 */
package com.cymeza.crimea.ane.gaid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays a device and the AIR runtime, which calls the extension's functions by name. */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    /**
     * Registers a package named com.google.android.gms with the shadow package manager, which is
     * the name the AdvertisingIdClient stub looks up.
     */
    static void installPlayServices(Activity app) {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
    }

    /** Android's part: launches the activity that the app started, and waits until it finishes. */
    static Activity launchStartedActivity(Activity app) throws InterruptedException {
        // getNextStartedActivity also removes the intent from the shadow's queue, so a second
        // launch needs a second start.
        Activity activity = Robolectric.buildActivity(GetGAIDActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Polls up to 100 times at 50 ms each, about five seconds, so that work the activity does
        // elsewhere has time to call finish. The caller reads isFinishing to learn whether it did.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
        }
        return activity;
    }

    @Test
    public void start() throws InterruptedException {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        installPlayServices(app);
        GetGAIDExtension extension = new GetGAIDExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(app);
        Map<String, FREFunction> functions = context.getFunctions();
        // Before initialize, getGAID answers whatever id the extension already holds.
        System.out.println("isSupported: " + functions.get("isSupported").call(context, null).getAsBool());
        System.out.println("getGAID: " + functions.get("getGAID").call(context, null).getAsString());
        System.out.println("initialize: " + functions.get("initialize").call(context, null));
        System.out.println("GetGAIDActivity finished: " + launchStartedActivity(app).isFinishing());
        System.out.println("getGAID: " + functions.get("getGAID").call(context, null).getAsString());
        context.dispose();
        extension.dispose();
    }
}
