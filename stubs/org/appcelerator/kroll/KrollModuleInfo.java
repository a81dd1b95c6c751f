// Stand-in for the Titanium SDK's org.appcelerator.kroll.KrollModuleInfo, which no registry serves.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
    final String name;
    final String id;
    final String version;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
                           String author, String license, String copyright)
    {
        this.name = name;
        this.id = id;
        this.version = version;
    }
}
