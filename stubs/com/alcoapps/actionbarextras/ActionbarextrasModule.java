// Stand-in for the third-party Titanium module com.alcoapps.actionbarextras, which no registry serves.
package com.alcoapps.actionbarextras;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule
{
    private static final String TAG = "ActionbarextrasModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
