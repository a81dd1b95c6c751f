// Stand-in for the bootstrap class of the third-party Titanium module bencoding.android.tools, which no registry serves.
package bencoding.android.tools;

import org.appcelerator.kroll.KrollExternalModule;

public final class AndroidtoolsBootstrap
    implements KrollExternalModule
{
}
