// Stand-in for the third-party Titanium module bencoding.securely, which no registry serves.
package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SecurelyModule
{
    private static final String TAG = "SecurelyModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
