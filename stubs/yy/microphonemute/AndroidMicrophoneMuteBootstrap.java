// Stand-in for the bootstrap class of the third-party Titanium module yy.microphonemute, which no registry serves.
package yy.microphonemute;

import org.appcelerator.kroll.KrollExternalModule;

public final class AndroidMicrophoneMuteBootstrap
    implements KrollExternalModule
{
}
