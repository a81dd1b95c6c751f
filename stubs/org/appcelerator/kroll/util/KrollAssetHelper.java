// Stand-in for the Titanium SDK's org.appcelerator.kroll.util.KrollAssetHelper, which no registry serves.
package org.appcelerator.kroll.util;

import android.util.Log;

public class KrollAssetHelper
{
    private static final String TAG = "KrollAssetHelper";

    public interface AssetCrypt
    {
    }

    public static void setAssetCrypt(AssetCrypt assetCrypt)
    {
        Log.i(TAG, "setAssetCrypt: " + assetCrypt.getClass().getName());
    }
}
