package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

/** Stand-in for Google Play services' advertising id service: one id per process, where Play services are installed. */
public class AdvertisingIdClient {
    private static final String ID = UUID.randomUUID().toString();

    /**
     * Unlike Play services, which throws on the main thread, this stub answers any thread with one
     * random id.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException,
            GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new GooglePlayServicesNotAvailableException();
        }
        return new Info();
    }

    public static class Info {
        public String getId() {
            return ID;
        }
    }
}
