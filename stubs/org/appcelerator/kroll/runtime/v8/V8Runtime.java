// Stand-in for the Titanium SDK's org.appcelerator.kroll.runtime.v8.V8Runtime, which no registry serves.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime
    extends KrollRuntime
{
    private static final String TAG = "V8Runtime";

    /**
     * Only logs here; the real V8Runtime records the module.
     */
    public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass)
    {
        Log.i(TAG, "addExternalModule: " + libName + " " + moduleClass.getName());
    }
}
