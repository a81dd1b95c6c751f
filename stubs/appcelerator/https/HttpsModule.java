// Stand-in for the third-party Titanium module appcelerator.https, which no registry serves.
package appcelerator.https;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class HttpsModule
{
    private static final String TAG = "HttpsModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
