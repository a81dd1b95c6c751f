// Stand-in for the Titanium SDK's org.appcelerator.kroll.util.KrollAssetCache, which no registry serves.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.util.Log;

public class KrollAssetCache
{
    private static final String TAG = "KrollAssetCache";

    public static void init(Context context)
    {
        Log.i(TAG, "init: " + context.getPackageName());
    }
}
