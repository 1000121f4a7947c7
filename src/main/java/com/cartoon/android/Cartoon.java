/*
 * Application class that exposes itself statically once created and reports whether the build is
 * debuggable.
 */
package com.cartoon.android;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public class Cartoon extends Application {
    private static Cartoon instance;

    public static Cartoon getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
    }

    /**
     * A develop build is a debuggable one.
     */
    public boolean isDevelop() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
