// Stand-in for the bootstrap class of the third-party Titanium module yy.biometric, which no registry serves.
package yy.biometric;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiBiometricBootstrap
    implements KrollExternalModule
{
}
