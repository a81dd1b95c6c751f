// Stand-in for the third-party Titanium module yy.biometric, which no registry serves.
package yy.biometric;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiBiometricModule
{
    private static final String TAG = "TiBiometricModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
