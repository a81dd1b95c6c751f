// Stand-in for the bootstrap class of the third-party Titanium module appcelerator.https, which no registry serves.
package appcelerator.https;

import org.appcelerator.kroll.KrollExternalModule;

public final class HttpsBootstrap
    implements KrollExternalModule
{
}
