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

    /** addInteger */
    public void e(long columnKey, Integer value) {
        values.put(columnKey, value != null ? Long.valueOf(value) : null);
    }

    /** addInteger */
    public void f(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    /** addString */
    public void h(long columnKey, String value) {
        values.put(columnKey, value);
    }

    /** addObjectList: the row keys of the list's managed objects. */
    public void g(long columnKey, RealmList<?> list) {
        List<Long> rowKeys = new ArrayList<>();
        for (Object item : list) {
            rowKeys.add(((RealmObjectProxy) item).b().f().E());
        }
        values.put(columnKey, rowKeys);
    }

    /** createNewObject */
    public Row r() {
        long rowKey = table.createRow();
        write(rowKey);
        return table.u(rowKey);
    }

    /** updateExistingTopLevelObject: the row that holds the staged primary key. */
    public void s() {
        long primaryKeyColumnKey = table.getPrimaryKeyColumnKey();
        write(table.f(primaryKeyColumnKey, (Long) values.get(primaryKeyColumnKey)));
    }

    private void write(long rowKey) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            long columnKey = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof List) {
                OsList osList = table.u(rowKey).l(columnKey);
                osList.J();
                for (Object linkedRowKey : (List<?>) value) {
                    osList.l((Long) linkedRowKey);
                }
            } else if (value instanceof Long) {
                table.E(columnKey, rowKey, (Long) value, false);
            } else if (value instanceof String) {
                table.G(columnKey, rowKey, (String) value, false);
            } else {
                table.F(columnKey, rowKey, false);
            }
        }
    }
}
