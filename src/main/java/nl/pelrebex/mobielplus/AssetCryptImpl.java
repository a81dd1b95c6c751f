package nl.pelrebex.mobielplus;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Asset crypt handed to KrollAssetHelper before the base starts. This build ships no encrypted
 * assets, so it holds no data.
 */
public final class AssetCryptImpl
    implements KrollAssetHelper.AssetCrypt
{
}
