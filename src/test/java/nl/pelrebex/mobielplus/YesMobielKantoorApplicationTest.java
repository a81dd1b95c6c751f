/*
 * Checks the app's start sequence under Robolectric by reading back the Android log that the
 * stubbed Titanium classes and module hooks write. The first test compares one contiguous run of
 * log lines with the expected order: asset setup, base onCreate, ten external module
 * registrations, runtime init, then each module's hook and info record. The second test swaps one
 * module's hook for a throwing shadow and checks that the exception escapes unwrapped and that the
 * start stops there.
 */
package nl.pelrebex.mobielplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start: Robolectric creates the app from src/main/AndroidManifest.xml and runs its onCreate,
 * which a broken module stops.
 */
@RunWith(RobolectricTestRunner.class)
public class YesMobielKantoorApplicationTest
{
    @Test
    public void startsEveryModuleInOrderAndOpensTheLauncher()
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YesMobielKantoorApplication);
        // Building and resuming the root activity runs its onCreate, which calls
        // verifyCustomModules on the app; the log is read only after this, so that call would show
        // up if it logged.
        assertTrue(Robolectric.buildActivity(TiRootActivity.class).setup().get().isResumed());

        List<String> expected = new ArrayList<>();
        expected.add("KrollAssetHelper: setAssetCrypt: nl.pelrebex.mobielplus.AssetCryptImpl");
        expected.add("KrollAssetCache: init: nl.pelrebex.mobielplus");
        expected.add("TiApplication: onCreate: app id nl.pelrebex.mobielplus");
        expected.add("TiApplication: postAppInfo");
        // Pairs of native library name and bootstrap class, in the order the app registers them;
        // each becomes one addExternalModule line.
        String[][] bootstraps = {
            {"appcelerator.https", "appcelerator.https.HttpsBootstrap"},
            {"bencoding.android.tools", "bencoding.android.tools.AndroidtoolsBootstrap"},
            {"bencoding.securely", "bencoding.securely.SecurelyBootstrap"},
            {"com.alcoapps.actionbarextras", "com.alcoapps.actionbarextras.ActionbarextrasBootstrap"},
            {"ti.identity", "ti.identity.TiModuleBootstrap"},
            {"ti.terminate", "ti.terminate.TiTerminateBootstrap"},
            {"yy.microphonemute", "yy.microphonemute.AndroidMicrophoneMuteBootstrap"},
            {"yy.ulaw", "yy.ulaw.AudioulawBootstrap"},
            {"yy.biometric", "yy.biometric.TiBiometricBootstrap"},
            {"yy.autofill", "yy.autofill.YyAutofillBootstrap"},
        };
        for (String[] bootstrap : bootstraps) {
            expected.add("V8Runtime: addExternalModule: " + bootstrap[0] + " " + bootstrap[1]);
        }
        expected.add("KrollRuntime: init: org.appcelerator.kroll.runtime.v8.V8Runtime for nl.pelrebex.mobielplus");
        expected.add("TiApplication: postOnCreate");
        // Pairs of hook class and module info; a null first entry, as for ti.identity, means no
        // onAppCreate line is expected, only the info line.
        String[][] modules = {
            {"HttpsModule", "https appcelerator.https 3.1.0"},
            {"AndroidtoolsModule", "androidtools bencoding.android.tools 1.0.0"},
            {"SecurelyModule", "Securely bencoding.securely 3.1.2"},
            {"ActionbarextrasModule", "actionbarextras com.alcoapps.actionbarextras 2.0.0"},
            {null, "titanium-identity ti.identity 3.0.2"},
            {"TiTerminateModule", "ti.terminate ti.terminate 1.1.0"},
            {"AndroidMicrophoneMuteModule", "AndroidMicrophoneMute yy.microphonemute 1.2.0"},
            {"AudioulawModule", "AudioUlaw yy.ulaw 1.0"},
            {"TiBiometricModule", "ti.biometric yy.biometric 1.0.0"},
            {"YyAutofillModule", "yy.autofill yy.autofill 1.0.0"},
        };
        for (String[] module : modules) {
            // For each module the hook logs before its info line, so onAppCreate precedes
            // addCustomModuleInfo for the same module.
            if (module[0] != null) {
                expected.add(module[0] + ": onAppCreate: nl.pelrebex.mobielplus");
            }
            expected.add("KrollModule: addCustomModuleInfo: " + module[1]);
        }
        List<String> log = appLog();
        // Robolectric may log lines before the app's own, so the comparison starts at the first
        // expected line; if that line is absent, indexOf gives -1 and subList throws.
        int start = log.indexOf(expected.get(0));
        assertEquals(expected, log.subList(start, start + expected.size()));
        // The launcher's verifyCustomModules call reaches the app's override, which makes no check.
        assertFalse(log.toString().contains("verifyCustomModules"));
    }

    /**
     * instrumentedPackages makes Robolectric instrument the yy.ulaw stub classes, so the shadow
     * below replaces AudioulawModule.onAppCreate.
     */
    @Test
    @Config(application = Application.class, instrumentedPackages = "yy.ulaw", shadows = ThrowingAudioulawModule.class)
    public void aThrowingHookStopsTheStartWithItsOwnException()
    {
        // Robolectric starts a plain Application here, so the app's onCreate is run by hand.
        TiApplication app = new YesMobielKantoorApplication();
        // attachBaseContext is protected, hence the reflective call; without a base context,
        // getPackageName, which supplies the app id, has nothing to delegate to.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
            ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        // assertSame proves the hook's own exception instance escapes onCreate, not a wrapper
        // around it.
        assertSame(ThrowingAudioulawModule.FAILURE, assertThrows(RuntimeException.class, app::onCreate));
        List<String> log = appLog();
        // The last two lines show the module before yy.ulaw finished and the app then logged the
        // failure; no info line for yy.ulaw or any later module follows.
        assertEquals(List.of(
            "KrollModule: addCustomModuleInfo: AndroidMicrophoneMute yy.microphonemute 1.2.0",
            "YesMobielKantoorApplication: Error invoking: yy.ulaw.AudioulawModule.onAppCreate()"
        ), log.subList(log.size() - 2, log.size()));
    }

    private static List<String> appLog()
    {
        List<String> lines = new ArrayList<>();
        // Each entry becomes "tag: message", the shape of every expected line above.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.tag + ": " + item.msg);
        }
        return lines;
    }

    @Implements(className = "yy.ulaw.AudioulawModule")
    public static class ThrowingAudioulawModule
    {
        static final IllegalStateException FAILURE = new IllegalStateException("ulaw hook failed");

        @Implementation
        public static void onAppCreate(TiApplication app)
        {
            throw FAILURE;
        }
    }
}
