package io.realm;

import com.brabetor.core.data.Stream;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The proxy class implementing the interface of the model class and backing it with the Realm native
 * engine.
 */
public class e2_2 extends Stream
    implements RealmObjectProxy {

    private static final OsObjectSchemaInfo l = l();

    /** Column keys of the "Stream" table. */
    static final class a_2 extends ColumnInfo {
        long e; // streamId
        long f; // name
        long g; // categoryId
        long h; // epgChannelId

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Stream");
            this.e = addColumnDetails("streamId", "streamId", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.h = addColumnDetails("epgChannelId", "epgChannelId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
        }
    }

    // column keys
    private a_2 i;
    // proxy state
    private ProxyState<Stream> j;

    e2_2() {
        j.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.j != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.i = (a_2) context.getColumnInfo();

        this.j = new ProxyState<Stream>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$streamId() {
        j.getRealm$realm().checkIfValid();
        return (int) j.getRow$realm().getLong(i.e);
    }

    public void realmSet$streamId(int value) {
        // the primary key can only be set while the object is being constructed
        if (!j.isUnderConstruction()) {
            j.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'streamId' cannot be changed after object was created.");
        }
    }

    public String realmGet$name() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.f);
    }

    public void realmSet$name(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                j.getRow$realm().getTable().setNull(i.f, j.getRow$realm().getObjectKey(), true);
            } else {
                j.getRow$realm().getTable().setString(i.f, j.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.f);
        } else {
            j.getRow$realm().setString(i.f, value);
        }
    }

    public String realmGet$categoryId() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.g);
    }

    public void realmSet$categoryId(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                j.getRow$realm().getTable().setNull(i.g, j.getRow$realm().getObjectKey(), true);
            } else {
                j.getRow$realm().getTable().setString(i.g, j.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.g);
        } else {
            j.getRow$realm().setString(i.g, value);
        }
    }

    public String realmGet$epgChannelId() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.h);
    }

    public void realmSet$epgChannelId(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                j.getRow$realm().getTable().setNull(i.h, j.getRow$realm().getObjectKey(), true);
            } else {
                j.getRow$realm().getTable().setString(i.h, j.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.h);
        } else {
            j.getRow$realm().setString(i.h, value);
        }
    }

    private static OsObjectSchemaInfo l() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Stream", false, 4, 0);
        builder.addPersistedProperty("", "streamId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "epgChannelId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo m() {
        return l;
    }

    public static a_2 h(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    static e2_2 o(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Stream.class), false, Collections.<String>emptyList());
        e2_2 obj = new e2_2();
        objectContext.clear();
        return obj;
    }

    public static Stream g(Realm realm, a_2 columnInfo, Stream object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Stream) cachedRealmObject;
        } else {
            Stream realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Stream.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$streamId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new e2_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? p(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Stream d(Realm realm, a_2 columnInfo, Stream newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Stream) cachedRealmObject;
        }

        Stream realmObjectSource = newObject;

        Table table = realm.getTable(Stream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.e, realmObjectSource.realmGet$streamId());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$categoryId());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$epgChannelId());

        e2_2 managedCopy = o(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static Stream k(Stream realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        Stream unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Stream();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // reuse a copy made at the same or a smaller depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Stream) cachedObject.object;
            }
            unmanagedObject = (Stream) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$streamId(realmObject.realmGet$streamId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$epgChannelId(realmObject.realmGet$epgChannelId());

        return unmanagedObject;
    }

    public static long n(Realm realm, Stream object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Stream.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Stream.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.realmGet$streamId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$streamId()));
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$epgChannelId = object.realmGet$epgChannelId();
        if (realmGet$epgChannelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$epgChannelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    static Stream p(Realm realm, a_2 columnInfo, Stream realmObject, Stream newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Stream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$streamId());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addString(columnInfo.g, newObject.realmGet$categoryId());
        builder.addString(columnInfo.h, newObject.realmGet$epgChannelId());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<Stream> realmGet$proxyState() {
        return j;
    }

    @Override
    public int hashCode() {
        String realmName = j.getRealm$realm().getPath();
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        e2_2 aStream = (e2_2)o;

        BaseRealm realm = j.getRealm$realm();
        BaseRealm otherRealm = aStream.j.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = j.getRow$realm().getTable().getName();
        String otherTableName = aStream.j.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (j.getRow$realm().getObjectKey() != aStream.j.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
