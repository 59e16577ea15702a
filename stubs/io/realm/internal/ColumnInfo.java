// Stand-in for Realm's ColumnInfo (Realm's Java layer; its native core can't load here).
package io.realm.internal;

/** The column keys of one model, found by property name. */
public abstract class ColumnInfo {

    /** columnCount is how many columns the subclass keeps. */
    protected ColumnInfo(int columnCount) {
    }

    /** The column key of a property. */
    protected final long addColumnDetails(String javaName, String name, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnKey(name);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
