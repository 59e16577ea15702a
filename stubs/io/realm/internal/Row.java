// Stand-in for Realm's Row (Realm's Java layer; its native core can't load here).
package io.realm.internal;

/** One row of a table. */
public final class Row {

    private final Table table;
    private final long rowKey;

    Row(Table table, long rowKey) {
        this.table = table;
        this.rowKey = rowKey;
    }

    /** getLong */
    public long k(long columnKey) {
        return (Long) table.get(columnKey, rowKey);
    }

    /** getString */
    public String z(long columnKey) {
        return (String) table.get(columnKey, rowKey);
    }

    /** setNull */
    public void u(long columnKey) {
        table.F(columnKey, rowKey, false);
    }

    /** setString */
    public void d(long columnKey, String value) {
        table.G(columnKey, rowKey, value, false);
    }

    /** setLong */
    public void m(long columnKey, long value) {
        table.E(columnKey, rowKey, value, false);
    }

    /** getModelList */
    public OsList l(long columnKey) {
        return new OsList(this, columnKey);
    }

    /** getTable */
    public Table e() {
        return table;
    }

    /** getObjectKey */
    public long E() {
        return rowKey;
    }
}
