// Stand-in for the Titanium SDK's org.appcelerator.kroll.KrollModule, which no registry serves.
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule
{
    private static final String TAG = "KrollModule";

    public static void addCustomModuleInfo(KrollModuleInfo info)
    {
        Log.i(TAG, "addCustomModuleInfo: " + info.name + " " + info.id + " " + info.version);
    }
}
