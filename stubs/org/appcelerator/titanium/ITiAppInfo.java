// Stand-in for the Titanium SDK's org.appcelerator.titanium.ITiAppInfo, which no registry serves.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
    String getId();
}
