// Stand-in for the Titanium SDK's org.appcelerator.kroll.KrollExternalModule, which no registry serves.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
}
