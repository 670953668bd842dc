/*
 * Application class that only defers to its inherited startup behavior.
 */
package com.zennolin.jalnetor;

import app.notify.AppInitApplication;

public class MainApplication extends AppInitApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
