package com.allebex.pacifi;

import android.app.Application;
import android.content.Context;

/**
 * The application named in the manifest; it keeps its context for the classes that have none of
 * their own, such as BMPacifi.
 */
public class MyApplication extends Application {

    /**
     * This is null until onCreate has run, and it is set once per process.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
