// Stand-in for the bootstrap class of the third-party Titanium module ti.terminate, which no registry serves.
package ti.terminate;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiTerminateBootstrap
    implements KrollExternalModule
{
}
