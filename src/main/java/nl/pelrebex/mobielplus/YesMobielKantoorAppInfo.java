package nl.pelrebex.mobielplus;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * App info handed to the Titanium base before it starts. The app's id is its package name.
 */
public final class YesMobielKantoorAppInfo
    implements ITiAppInfo
{
    private final TiApplication app;

    public YesMobielKantoorAppInfo(TiApplication app)
    {
        this.app = app;
    }

    @Override
    public String getId()
    {
        return app.getPackageName();
    }
}
