// Stand-in for the third-party Titanium module bencoding.android.tools, which no registry serves.
package bencoding.android.tools;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class AndroidtoolsModule
{
    private static final String TAG = "AndroidtoolsModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
