// Stand-in for Realm's OsList (Realm's Java layer; its native core can't load here).
package io.realm.internal;

import java.util.List;

/** A row's link list: the keys of the linked rows. */
public final class OsList {

    private final Table table;
    private final List<Long> rowKeys;

    @SuppressWarnings("unchecked")
    public OsList(Row row, long columnKey) {
        this.table = row.e();
        this.rowKeys = (List<Long>) table.get(columnKey, row.E());
    }

    /** size */
    public long Y() {
        return rowKeys.size();
    }

    /** removeAll */
    public void J() {
        rowKeys.clear();
        table.changed();
    }

    /** setRow */
    public void V(long index, long rowKey) {
        rowKeys.set((int) index, rowKey);
        table.changed();
    }

    /** addRow */
    public void l(long rowKey) {
        rowKeys.add(rowKey);
        table.changed();
    }

    public long getRowKey(long index) {
        return rowKeys.get((int) index);
    }
}
