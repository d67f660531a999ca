package com.adobe.fre;

/** Stand-in for the AIR runtime's API: thrown when an FREObject is made off the runtime's thread. */
public class FREWrongThreadException extends Exception {
}
