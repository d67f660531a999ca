package com.google.android.gms.common;

/** Stand-in for Google Play services: thrown where Google Play services need an update. */
public class GooglePlayServicesRepairableException extends Exception {
}
