package com.ixravel.main;

import android.app.Application;

import app.auth.session.SessionManager;
import app.fonts.Fonts;

import com.ixravel.util.CacheUtil;

/**
 * Sets the singletons that the screens read and never create.
 */
public class DeepFriesApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // These run before any activity starts, so screens can read the instances without creating
        // them.
        CacheUtil.instance = new CacheUtil(this);
        Fonts.instance = new Fonts(this);
        SessionManager.instance = new SessionManager(this);
    }
}
