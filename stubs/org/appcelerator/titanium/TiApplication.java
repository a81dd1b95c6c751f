// Stand-in for the Titanium SDK's org.appcelerator.titanium.TiApplication, which no registry serves.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication
    extends Application
{
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.i(TAG, "onCreate: app id " + appInfo.getId());
    }

    /**
     * Only logs in this stub; the real TiApplication does setup work here.
     */
    public void postAppInfo()
    {
        Log.i(TAG, "postAppInfo");
    }

    public void postOnCreate()
    {
        Log.i(TAG, "postOnCreate");
    }

    public void verifyCustomModules(TiRootActivity rootActivity)
    {
        Log.i(TAG, "verifyCustomModules: checked for " + rootActivity.getClass().getName());
    }
}
