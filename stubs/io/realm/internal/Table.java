// Stand-in for Realm's Table (Realm's Java layer, with its rows in memory: Realm's native core
// can't load here). The static native* calls find the table by its pointer.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rows of one model, by row key; each row holds a value per column. */
public final class Table {

    public static final long NO_MATCH = -1;

    private static final List<Table> tables = new ArrayList<>();

    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo schema;
    private final Map<Long, Object[]> rows = new LinkedHashMap<>();
    /**
     * This is the table's index in tables, not a native address as in Realm, and the static
     * native* calls look the table up by it.
     */
    private final long nativePtr;
    private long nextRowKey;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.schema = schema;
        synchronized (tables) {
            this.nativePtr = tables.size();
            tables.add(this);
        }
    }

    private static Table of(long nativePtr) {
        synchronized (tables) {
            return tables.get((int) nativePtr);
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).findFirstLong(columnKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        of(nativeTablePtr).setString(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        of(nativeTablePtr).setNull(columnKey, rowKey, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        of(nativeTablePtr).setLong(columnKey, rowKey, value, isDefault);
    }

    /**
     * These three setters ignore isDefault, whereas Realm passes it on to its native core.
     */
    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    /** The key of the first row holding value in the column, or NO_MATCH. */
    public long findFirstLong(long columnKey, long value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (Long.valueOf(value).equals(row.getValue()[(int) columnKey])) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    /** The row of a key. */
    public Row getUncheckedRow(long rowKey) {
        return new Row(this, rowKey);
    }

    public String getName() {
        return schema.className;
    }

    public long size() {
        return rows.size();
    }

    public long getPrimaryKeyColumnKey() {
        return schema.primaryKey;
    }

    /** A new row: integers 0, link lists empty, the rest null. */
    public long createRow() {
        Object[] values = new Object[schema.names.size()];
        for (int column = 0; column < values.length; column++) {
            RealmFieldType type = schema.types.get(column);
            values[column] = type == RealmFieldType.INTEGER ? (Object) 0L : type == RealmFieldType.LIST ? new ArrayList<Long>() : null;
        }
        long rowKey = nextRowKey++;
        rows.put(rowKey, values);
        changed();
        return rowKey;
    }

    Object get(long columnKey, long rowKey) {
        return rows.get(rowKey)[(int) columnKey];
    }

    private void set(long columnKey, long rowKey, Object value) {
        rows.get(rowKey)[(int) columnKey] = value;
        changed();
    }

    void changed() {
        sharedRealm.advanceVersion();
    }
}
