/*
 * Getters here just cast the value, unlike AIR, whose getters declare checked type-mismatch
 * exceptions.
 */
package com.adobe.fre;

import android.os.Looper;

/** Stand-in for the AIR runtime's API: a value handed to or from the runtime. */
public class FREObject {
    private final Object value;

    private FREObject(Object value) throws FREWrongThreadException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new FREWrongThreadException();
        }
        this.value = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString() {
        return (String) value;
    }

    public boolean getAsBool() {
        return (Boolean) value;
    }
}
