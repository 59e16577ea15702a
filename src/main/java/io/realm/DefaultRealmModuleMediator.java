/*
 * Routes each Realm operation on a model class to the static methods of that class's proxy, for
 * Epg and Stream. Each method first resolves the model class, then compares it with Epg and then
 * Stream, and delegates. Any other class gets an IllegalArgumentException naming it. Schema info,
 * column keys, proxies over rows, copies into a realm, inserts and detached copies all go through
 * this one dispatch, so adding a model needs a branch in every method.
 */
package io.realm;

import com.brabetor.core.data.Epg;
import com.brabetor.core.data.Stream;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The module mediator: hands each model of the module (Epg, Stream) to its proxy class
 * (com_brabetor_core_data_EpgRealmProxy, com_brabetor_core_data_StreamRealmProxy).
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 2 fits the two models. Each value is the proxy's schema, built once when that
        // proxy class loads.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(Epg.class, com_brabetor_core_data_EpgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Stream.class, com_brabetor_core_data_StreamRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Column keys are read from the given schema by column name, so they match the realm's actual
     * tables.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz.equals(Epg.class)) {
            return com_brabetor_core_data_EpgRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Stream.class)) {
            return com_brabetor_core_data_StreamRealmProxy.createColumnInfo(schemaInfo);
        }
        throw missingProxyClass(clazz);
    }

    /**
     * Wraps an existing row in a proxy of the requested class. clazz.cast keeps the generic return
     * type checked.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row) {
        if (clazz.equals(Epg.class)) {
            return clazz.cast(com_brabetor_core_data_EpgRealmProxy.newProxyInstance(realm, row));
        }
        if (clazz.equals(Stream.class)) {
            return clazz.cast(com_brabetor_core_data_StreamRealmProxy.newProxyInstance(realm, row));
        }
        throw missingProxyClass(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // modelClass maps a proxy back to its model, so managed and unmanaged objects take the
        // same branch.
        Class<E> clazz = (Class<E>) modelClass(obj);
        if (clazz.equals(Epg.class)) {
            // The column info is taken from this realm's schema rather than built anew.
            com_brabetor_core_data_EpgRealmProxy.EpgColumnInfo columnInfo = (com_brabetor_core_data_EpgRealmProxy.EpgColumnInfo) realm.getSchema().getColumnInfo(Epg.class);
            return clazz.cast(com_brabetor_core_data_EpgRealmProxy.copyOrUpdate(realm, columnInfo, (Epg) obj, update, cache, flags));
        }
        if (clazz.equals(Stream.class)) {
            com_brabetor_core_data_StreamRealmProxy.StreamColumnInfo columnInfo = (com_brabetor_core_data_StreamRealmProxy.StreamColumnInfo) realm.getSchema().getColumnInfo(Stream.class);
            return clazz.cast(com_brabetor_core_data_StreamRealmProxy.copyOrUpdate(realm, columnInfo, (Stream) obj, update, cache, flags));
        }
        throw missingProxyClass(clazz);
    }

    /** Stores obj in its row of the same primary key, made if there is none; returns the row key. */
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The proxy returns the key of the row it wrote, or the existing key of an object already
        // in this realm.
        Class<?> clazz = modelClass(obj);
        if (clazz.equals(Epg.class)) {
            return com_brabetor_core_data_EpgRealmProxy.insertOrUpdate(realm, (Epg) obj, cache);
        }
        if (clazz.equals(Stream.class)) {
            return com_brabetor_core_data_StreamRealmProxy.insertOrUpdate(realm, (Stream) obj, cache);
        }
        throw missingProxyClass(clazz);
    }

    /** An unmanaged copy of a managed object, following links down to maxDepth. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData> cache) {
        Class<E> clazz = (Class<E>) modelClass(realmObject);
        if (clazz.equals(Epg.class)) {
            // Copying starts at depth 0. The shared cache makes an object reached twice come out
            // as one copy.
            return clazz.cast(com_brabetor_core_data_EpgRealmProxy.createDetachedCopy((Epg) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Stream.class)) {
            return clazz.cast(com_brabetor_core_data_StreamRealmProxy.createDetachedCopy((Stream) realmObject, 0, maxDepth, cache));
        }
        throw missingProxyClass(clazz);
    }

    /** The model class of an object, which for a proxy is its superclass. */
    private static Class<?> modelClass(RealmModel obj) {
        // A proxy such as com_brabetor_core_data_EpgRealmProxy extends its model, so getSuperclass
        // gives Epg. For an unmanaged Epg, getClass is already Epg.
        return obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass();
    }

    private static RuntimeException missingProxyClass(Class<?> clazz) {
        // It is returned rather than thrown, so callers write throw missingProxyClass(clazz) and
        // the compiler sees each path end.
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
