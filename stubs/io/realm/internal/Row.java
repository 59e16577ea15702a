// Stand-in for Realm's Row (Realm's Java layer; its native core can't load here).
package io.realm.internal;

/** One row of a table. */
public final class Row {

    /**
     * Each read and write goes to the table's rows held in memory, where Realm's row calls its
     * native core instead.
     */
    private final Table table;
    private final long rowKey;

    Row(Table table, long rowKey) {
        this.table = table;
        this.rowKey = rowKey;
    }

    public long getLong(long columnKey) {
        return (Long) table.get(columnKey, rowKey);
    }

    public String getString(long columnKey) {
        return (String) table.get(columnKey, rowKey);
    }

    public void setNull(long columnKey) {
        table.setNull(columnKey, rowKey, false);
    }

    public void setString(long columnKey, String value) {
        table.setString(columnKey, rowKey, value, false);
    }

    public void setLong(long columnKey, long value) {
        table.setLong(columnKey, rowKey, value, false);
    }

    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    public Table getTable() {
        return table;
    }

    public long getObjectKey() {
        return rowKey;
    }
}
