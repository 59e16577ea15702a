// Stand-in for Realm's RealmProxyMediator (Realm's Java layer; its native core can't load here):
// what the module mediator that Realm's annotation step generates extends.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Map;
import java.util.Set;

/** Hands each model to its proxy class. */
public abstract class RealmProxyMediator {

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    /** A new proxy of clazz on row. */
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);
}
