// Stand-in for the third-party Titanium module ti.terminate, which no registry serves.
package ti.terminate;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiTerminateModule
{
    private static final String TAG = "TiTerminateModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
