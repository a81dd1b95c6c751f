// Stand-in for the third-party Titanium module yy.microphonemute, which no registry serves.
package yy.microphonemute;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class AndroidMicrophoneMuteModule
{
    private static final String TAG = "AndroidMicrophoneMuteModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
