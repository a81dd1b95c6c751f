// Stand-in for the bootstrap class of the third-party Titanium module ti.identity, which no registry serves.
package ti.identity;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap
    implements KrollExternalModule
{
}
