// Stand-in for the bootstrap class of the third-party Titanium module com.alcoapps.actionbarextras, which no registry serves.
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.KrollExternalModule;

public final class ActionbarextrasBootstrap
    implements KrollExternalModule
{
}
