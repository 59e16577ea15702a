// Stand-in for Realm's OsObject (Realm's Java layer; its native core can't load here).
package io.realm.internal;

public final class OsObject {

    private OsObject() {
    }

    /** A new row holding primaryKeyValue in its primary key column; returns its key. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        long rowKey = table.createRow();
        table.setLong(primaryKeyColumnKey, rowKey, ((Number) primaryKeyValue).longValue(), false);
        return rowKey;
    }
}
