/*
 * Sets up a Titanium application at startup. It installs asset hooks and this app's info, runs the
 * base startup, and registers ten native modules' bootstrap classes on a new V8 runtime. It then
 * initializes the Kroll runtime with that runtime, calls the static onAppCreate hook of nine of
 * the modules, and records module info for all ten. Everything happens in one fixed sequence
 * inside onCreate, and any failure in a module step is logged and rethrown, which aborts
 * application creation. The application object itself is the only shared state, handed to the
 * runtime and to every hook.
 */
package nl.pelrebex.mobielplus;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Final, so this startup sequence cannot be changed by subclassing; any change goes directly into
 * onCreate.
 */
public final class YesMobielKantoorApplication
    extends TiApplication
{
    /**
     * Log tag shared by every error message written during startup, so all module failures can be
     * filtered under one name.
     */
    private static final String TAG = "YesMobielKantoorApplication";

    /**
     * Order matters throughout: app info and asset hooks come before the base startup, bootstrap
     * registration comes before KrollRuntime.init, and each module's onAppCreate runs after
     * postOnCreate. Because every failure rethrows, one missing class or failing hook stops all
     * the steps after it.
     */
    @Override
    public void onCreate()
    {
        // Assigned before super.onCreate(), so the base startup already runs with this
        // application's own info object in place.
        this.appInfo = new YesMobielKantoorAppInfo(this);
        // Installed first, ahead of the asset cache and the base startup, so it is already in
        // place during both of those steps.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);
        super.onCreate();
        // Runs only after super.onCreate() has completed, and before the runtime is built.
        postAppInfo();

        // One runtime instance collects every bootstrap class below and is only then handed to
        // KrollRuntime.init, so a new module's bootstrap must be added before that call.
        V8Runtime runtime = new V8Runtime();

        try {
            // Class.forName throws a checked ClassNotFoundException if the class is not on the
            // classpath. The raw (Class) cast lets its Class<?> result pass where
            // addExternalModule expects a narrower Class type, at the cost of an unchecked
            // warning.
            runtime.addExternalModule("appcelerator.https", (Class) Class.forName("appcelerator.https.HttpsBootstrap"));
        } catch (Throwable t) {
            // The message names only the bootstrap class that failed; the cause itself travels in
            // the rethrown exception.
            Log.e(TAG, "Failed to add external module: " + "appcelerator.https.HttpsBootstrap");
            // Every block below uses the same rethrow. A RuntimeException is rethrown unchanged,
            // while anything else, such as a checked exception or an Error like
            // NoClassDefFoundError, is wrapped in a RuntimeException. This way onCreate needs no
            // throws clause and startup stops here.
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("bencoding.android.tools", (Class) Class.forName("bencoding.android.tools.AndroidtoolsBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "bencoding.android.tools.AndroidtoolsBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("com.alcoapps.actionbarextras", (Class) Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            // ti.identity is registered as a bootstrap here, but unlike the other modules it gets
            // no onAppCreate call below; only its module info is added.
            runtime.addExternalModule("ti.identity", (Class) Class.forName("ti.identity.TiModuleBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.identity.TiModuleBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("ti.terminate", (Class) Class.forName("ti.terminate.TiTerminateBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.terminate.TiTerminateBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("yy.microphonemute", (Class) Class.forName("yy.microphonemute.AndroidMicrophoneMuteBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "yy.microphonemute.AndroidMicrophoneMuteBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("yy.ulaw", (Class) Class.forName("yy.ulaw.AudioulawBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "yy.ulaw.AudioulawBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("yy.biometric", (Class) Class.forName("yy.biometric.TiBiometricBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "yy.biometric.TiBiometricBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        try {
            runtime.addExternalModule("yy.autofill", (Class) Class.forName("yy.autofill.YyAutofillBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "yy.autofill.YyAutofillBootstrap");
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // Initializes Kroll with the runtime that now holds all ten bootstrap classes;
        // postOnCreate then finishes base-class startup before any module hook runs.
        KrollRuntime.init(this, runtime);
        postOnCreate();

        try {
            // The hook is looked up by name, so the module class is loaded only at this point and
            // the application needs no compile-time dependency on it.
            Class<?> moduleClass = Class.forName("appcelerator.https.HttpsModule");
            // getMethod finds only a public method taking exactly one TiApplication parameter; any
            // other signature throws NoSuchMethodException and aborts startup.
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            // A null target means the hook must be static; invoking an instance method this way
            // throws NullPointerException.
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "appcelerator.https.HttpsModule" + "." + "onAppCreate" + "()");
            // invoke wraps whatever the hook throws in an InvocationTargetException, and
            // unwrapping it surfaces the hook's own exception. For example, an
            // IllegalStateException from onAppCreate is rethrown as is, while an IOException from
            // it ends up wrapped in a new RuntimeException.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // Module info is recorded only after the hook returns normally, so a failed hook also
        // leaves its module unrecorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "https", "appcelerator.https", "2163621d-1a78-4215-8244-bda08724ffed", "3.1.0",
            "Authenticate server in HTTPS connections made by TiHTTPClient",
            "Jordan Reed", "Appcelerator Commercial License", "Copyright (c) 2014-2017 by Appcelerator, Inc. All Rights Reserved."
        ));

        try {
            Class<?> moduleClass = Class.forName("bencoding.android.tools.AndroidtoolsModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "bencoding.android.tools.AndroidtoolsModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "androidtools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "1.0.0",
            "androidtools",
            "Casey Morgan", "Apache 2 see attached licensing file", "Copyright (c) 2013 by Casey Morgan"
        ));

        try {
            Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2",
            "Security Plugin for Titanium Development",
            "Casey Morgan (cmDev)", "See included license agreement", "Copyright (c) 2014 by Casey Morgan"
        ));

        try {
            Class<?> moduleClass = Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alcoapps.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.0",
            "Allows to set extra properties on the ActionBar",
            "Taylor Quinn", "MIT License - http://license.example", "2013"
        ));

        // Registered without a preceding hook call, matching the bootstrap-only setup of this
        // module.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "titanium-identity", "ti.identity", "c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0", "3.0.2",
            "titanium-identity",
            "Robin Hale", "Specify your license", "Copyright (c) 2017 by Your Company"
        ));

        // Each remaining module repeats the same sequence: lookup, static invoke, unwrap and
        // rethrow, then its module info.
        try {
            Class<?> moduleClass = Class.forName("ti.terminate.TiTerminateModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "ti.terminate.TiTerminateModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "ti.terminate", "ti.terminate", "c3d22e75-8753-473d-835a-ce71d1cdb121", "1.1.0",
            "ti.terminate",
            "Sam Parker", "Specify your license", "Copyright (c) 2018 by Your Company"
        ));

        try {
            Class<?> moduleClass = Class.forName("yy.microphonemute.AndroidMicrophoneMuteModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "yy.microphonemute.AndroidMicrophoneMuteModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "AndroidMicrophoneMute", "yy.microphonemute", "81b75f90-7bd3-455f-add9-37d3dbe7db40", "1.2.0",
            "AndroidMicrophoneMute",
            "Sam Parker", "Specify your license", "Copyright (c) 2016 by Your Company"
        ));

        try {
            Class<?> moduleClass = Class.forName("yy.ulaw.AudioulawModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "yy.ulaw.AudioulawModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "AudioUlaw", "yy.ulaw", "e437b797-fdd9-4baf-9ca0-82cd435cc0b4", "1.0",
            "My module",
            "Your Name", "Specify your license", "Copyright (c) 2017 by Your Company"
        ));

        try {
            Class<?> moduleClass = Class.forName("yy.biometric.TiBiometricModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "yy.biometric.TiBiometricModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "ti.biometric", "yy.biometric", "2a0d6505-d3ed-48d8-8737-58f36383d329", "1.0.0",
            "ti.biometric",
            "Sam Parker", "Specify your license", "Copyright (c) 2019 by Your Company"
        ));

        // Last hook in the sequence; if it fails, every earlier module has already been
        // initialized and recorded, but this one is not.
        try {
            Class<?> moduleClass = Class.forName("yy.autofill.YyAutofillModule");
            Method onAppCreateMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "yy.autofill.YyAutofillModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // Final registration; once it returns, onCreate is complete with all ten modules recorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
            "yy.autofill", "yy.autofill", "78327490-2a14-4547-b35d-759215b9b70b", "1.0.0",
            "yy.autofill",
            "Sam Parker", "Specify your license", "Copyright (c) 2020 by Your Company"
        ));
    }

    /**
     * The empty body replaces TiApplication's version of this check, so nothing is verified
     * against the root activity here.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
