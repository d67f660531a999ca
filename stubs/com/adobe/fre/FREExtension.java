package com.adobe.fre;

/** Stand-in for the AIR runtime's API: the extension that the runtime loads. */
public interface FREExtension {
    FREContext createContext(String extId);

    void dispose();

    void initialize();
}
