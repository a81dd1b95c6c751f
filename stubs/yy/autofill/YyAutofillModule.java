// Stand-in for the third-party Titanium module yy.autofill, which no registry serves.
package yy.autofill;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class YyAutofillModule
{
    private static final String TAG = "YyAutofillModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate: " + app.getPackageName());
    }
}
