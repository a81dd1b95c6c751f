// Stand-in for the bootstrap class of the third-party Titanium module yy.ulaw, which no registry serves.
package yy.ulaw;

import org.appcelerator.kroll.KrollExternalModule;

public final class AudioulawBootstrap
    implements KrollExternalModule
{
}
