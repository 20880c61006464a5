package com.appyet.context;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric starts this in place of ApplicationContext: SoLoader finds no native library
 * folder here, so it is put in test mode before the app starts Fresco.
 */
public class TestApplicationContext extends ApplicationContext {

    @Override
    public void onCreate() {
        // Must come before super.onCreate, which initializes Fresco.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
