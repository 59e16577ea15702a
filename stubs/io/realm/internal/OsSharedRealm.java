// Stand-in for Realm's OsSharedRealm (Realm's Java layer, with its data in memory: Realm's native
// core can't load here).
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The tables of a Realm, and the version of their data. */
public final class OsSharedRealm {

    private final Map<String, Table> tables = new HashMap<>();
    private long version;

    public OsSharedRealm(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            tables.put(info.className, new Table(this, info));
        }
    }

    public Table getTable(String className) {
        return tables.get(className);
    }

    /** Goes up with each change of the data. */
    public Long getVersionID() {
        return version;
    }

    void advanceVersion() {
        version++;
    }
}
