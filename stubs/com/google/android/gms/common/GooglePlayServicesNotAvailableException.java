package com.google.android.gms.common;

/** Stand-in for Google Play services: thrown where the device has no Google Play services. */
public class GooglePlayServicesNotAvailableException extends Exception {
}
