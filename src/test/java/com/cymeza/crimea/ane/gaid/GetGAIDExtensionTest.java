/*
 * Checks each of the three functions through the context's name map, as the runtime would, with
 * Robolectric supplying an activity on the main thread. The tests set the extension's static gaid
 * directly to a known value. They then check that getGAID answers that value, and that initialize,
 * by starting and running GetGAIDActivity, keeps the value without Play services and replaces it
 * with them.
 */
package com.cymeza.crimea.ane.gaid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GetGAIDExtensionTest {
    private final GetGAIDExtension extension = new GetGAIDExtension();
    /**
     * createContext also stores the context in GetGAIDExtension's static field, which the first
     * test compares against.
     */
    private final FREContext context = extension.createContext("");
    private final Activity app = Robolectric.buildActivity(Activity.class).setup().get();

    {
        // This instance initializer runs after the field initializers above, so app already exists
        // when it is handed to the context.
        context.setActivity(app);
    }

    private FREObject call(String name) {
        return context.getFunctions().get(name).call(context, null);
    }

    @Test
    public void createContextRegistersTheFunctionsAndDisposeClearsIt() {
        assertSame(context, GetGAIDExtension.context);
        assertEquals(Set.of("initialize", "getGAID", "isSupported"), context.getFunctions().keySet());
        extension.dispose();
        assertNull(GetGAIDExtension.context);
    }

    @Test
    public void isSupportedAnswersTrue() {
        assertTrue(call("isSupported").getAsBool());
    }

    @Test
    public void getGAIDAnswersTheStoredIdAndNullOffTheMainThread() throws InterruptedException {
        GetGAIDExtension.gaid = "none";
        assertEquals("none", call("getGAID").getAsString());
        // The array lets the lambda write a result, since a captured local must be effectively
        // final; its first, main-thread value is overwritten.
        FREObject[] offMain = {call("getGAID")};
        Thread thread = new Thread(() -> offMain[0] = call("getGAID"));
        thread.start();
        thread.join();
        // A plain thread is not on the main looper, so building an FREObject throws there, and
        // getGAID answers null.
        assertNull(offMain[0]);
    }

    @Test
    public void initializeKeepsTheIdWithoutPlayServicesAndReadsItWithThem() throws Exception {
        GetGAIDExtension.gaid = "earlier";
        // No Play services package is installed yet, so reading the advertising id fails and the
        // stored id survives.
        assertTrue(runInitialize());
        assertEquals("earlier", call("getGAID").getAsString());
        AirHostExample.installPlayServices(app);
        assertTrue(runInitialize());
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).getId(), call("getGAID").getAsString());
    }

    private boolean runInitialize() throws InterruptedException {
        assertNull(call("initialize"));
        Intent intent = shadowOf(app).peekNextStartedActivity();
        assertEquals(GetGAIDActivity.class.getName(), intent.getComponent().getClassName());
        // Exactly these two flags, and no others, are expected on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND, intent.getFlags());
        // True when the started activity called finish within the host's polling window.
        return AirHostExample.launchStartedActivity(app).isFinishing();
    }
}
