// Stand-in for the bootstrap class of the third-party Titanium module yy.autofill, which no registry serves.
package yy.autofill;

import org.appcelerator.kroll.KrollExternalModule;

public final class YyAutofillBootstrap
    implements KrollExternalModule
{
}
