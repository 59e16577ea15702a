// Stand-in for Realm's OsObjectBuilder (Realm's Java layer; its native core can't load here).
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stages the values of a row, then writes them to a new row or to the row of their primary key. */
public final class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value != null ? Long.valueOf(value) : null);
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    /** The row keys of the list's managed objects. */
    public void addObjectList(long columnKey, RealmList<?> list) {
        List<Long> rowKeys = new ArrayList<>();
        for (Object item : list) {
            rowKeys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
        values.put(columnKey, rowKeys);
    }

    public Row createNewObject() {
        long rowKey = table.createRow();
        write(rowKey);
        return table.getUncheckedRow(rowKey);
    }

    /** Writes to the row that holds the staged primary key. */
    public void updateExistingTopLevelObject() {
        long primaryKeyColumnKey = table.getPrimaryKeyColumnKey();
        write(table.findFirstLong(primaryKeyColumnKey, (Long) values.get(primaryKeyColumnKey)));
    }

    private void write(long rowKey) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long columnKey = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof List) {
                OsList osList = table.getUncheckedRow(rowKey).getModelList(columnKey);
                osList.removeAll();
                for (Object linkedRowKey : (List<?>) value) {
                    osList.addRow((Long) linkedRowKey);
                }
            } else if (value instanceof Long) {
                table.setLong(columnKey, rowKey, (Long) value, false);
            } else if (value instanceof String) {
                table.setString(columnKey, rowKey, (String) value, false);
            } else {
                table.setNull(columnKey, rowKey, false);
            }
        }
    }
}
