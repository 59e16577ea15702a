// Stand-in for Realm's RealmSchema (Realm's Java layer; its native core can't load here).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

/** The column keys of each model of a Realm. */
public final class RealmSchema {

    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        for (Class<? extends RealmModel> clazz : mediator.getExpectedObjectSchemaInfoMap().keySet()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
        }
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }
}
