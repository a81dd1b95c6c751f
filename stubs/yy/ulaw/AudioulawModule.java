// Stand-in for the third-party Titanium module yy.ulaw, which no registry serves.
package yy.ulaw;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class AudioulawModule
{
    private static final String TAG = "AudioulawModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
