package com.autonavi.amapauto.vr;

/**
 * The wake-up words the engine asks the recognizer to listen for.
 */
public class KeyWords {
    public String[] keywords;
}
