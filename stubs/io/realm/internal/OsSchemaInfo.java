// Stand-in for Realm's OsSchemaInfo (Realm's Java layer; its native core can't load here).
package io.realm.internal;

import java.util.Collection;

/** The schemas of all models of a Realm. */
public final class OsSchemaInfo {

    private final Collection<OsObjectSchemaInfo> objectSchemaInfos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        this.objectSchemaInfos = objectSchemaInfos;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            if (info.className.equals(className)) {
                return info;
            }
        }
        throw new IllegalArgumentException("No schema for class " + className);
    }
}
