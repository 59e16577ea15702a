// Stand-in for Realm's OsList (Realm's Java layer; its native core can't load here).
package io.realm.internal;

import java.util.List;

/** A row's link list: the keys of the linked rows. */
public final class OsList {

    private final Table table;
    private final List<Long> rowKeys;

    @SuppressWarnings("unchecked")
    public OsList(Row row, long columnKey) {
        this.table = row.getTable();
        this.rowKeys = (List<Long>) table.get(columnKey, row.getObjectKey());
    }

    public long size() {
        return rowKeys.size();
    }

    public void removeAll() {
        rowKeys.clear();
        table.changed();
    }

    public void setRow(long index, long rowKey) {
        rowKeys.set((int) index, rowKey);
        table.changed();
    }

    public void addRow(long rowKey) {
        rowKeys.add(rowKey);
        table.changed();
    }

    public long getRowKey(long index) {
        return rowKeys.get((int) index);
    }
}
