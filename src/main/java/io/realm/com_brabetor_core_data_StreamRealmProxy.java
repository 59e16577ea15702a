/*
 * Backs the Stream model with a row in the Realm "Stream" table, where each getter and setter
 * reads or writes a column whose key StreamColumnInfo resolves from the schema by property name.
 * Managed instances are built through the thread-local BaseRealm.objectContext. newProxyInstance
 * and copyOrUpdate fill it before calling the constructor and clear it afterwards, so
 * realm$injectObjectContext can pick up the realm, row and column keys. copyOrUpdate looks up an
 * existing row by streamId and routes to update or copy, which both write all four fields through
 * an OsObjectBuilder; insertOrUpdate does the same with direct native table calls.
 * createDetachedCopy goes the other way, copying row values into a plain Stream, while equals and
 * hashCode identify an object by realm path, table name and object key.
 */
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
public class com_brabetor_core_data_StreamRealmProxy extends Stream
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /** Column keys of the "Stream" table. */
    static final class StreamColumnInfo extends ColumnInfo {
        long streamIdColKey;
        long nameColKey;
        long categoryIdColKey;
        long epgChannelIdColKey;

        /**
         * Looks up each column by its property name in the "Stream" object schema and keeps the
         * returned key. The getters and setters depend on these keys, so a property renamed in
         * createExpectedObjectSchemaInfo must be renamed here too.
         */
        StreamColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Stream");
            this.streamIdColKey = addColumnDetails("streamId", "streamId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.epgChannelIdColKey = addColumnDetails("epgChannelId", "epgChannelId", objectSchemaInfo);
        }

        /**
         * Both arguments must be StreamColumnInfo or the casts throw ClassCastException. A column
         * key added to the class must also be copied here, or dst would keep a stale value for it.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StreamColumnInfo src_ = (StreamColumnInfo) src;
            final StreamColumnInfo dst_ = (StreamColumnInfo) dst;
            dst_.streamIdColKey = src_.streamIdColKey;
            dst_.nameColKey = src_.nameColKey;
            dst_.categoryIdColKey = src_.categoryIdColKey;
            dst_.epgChannelIdColKey = src_.epgChannelIdColKey;
        }
    }

    // column keys
    private StreamColumnInfo columnInfo;
    // proxy state
    private ProxyState<Stream> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this line runs,
     * otherwise it is null and the call throws. Marking construction finished moves the setters
     * from their construction path to the checked path.
     */
    com_brabetor_core_data_StreamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call cannot replace the realm and row
        // bound at creation.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context set just before this proxy was constructed, which holds
        // the realm, row, column keys, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StreamColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Stream>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$streamId() {
        // checkIfValid runs before any row access, so a closed realm or wrong thread fails here
        // instead of in the native read. The column value comes back as a long and is narrowed to
        // int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.streamIdColKey);
    }

    /**
     * Acts only as a guard: outside construction it throws, and during construction it writes
     * nothing, because the key is supplied when the row is created.
     */
    public void realmSet$streamId(int value) {
        // the primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so a closed or wrong-thread realm reports that error
            // instead of the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'streamId' cannot be changed after object was created.");
        }
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        // During construction, values are written through the table using the row's object key.
        // When the context refuses default values, as newProxyInstance and copyOrUpdate set it,
        // the call is dropped and the stored value is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.nameColKey, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.nameColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        // After construction the realm is validated and the row is written directly. A null value
        // becomes setNull, and any other value becomes setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
    }

    /**
     * Follows the same construction and post-construction paths as realmSet$name, for the
     * categoryId column.
     */
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.categoryIdColKey, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.categoryIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, value);
        }
    }

    public String realmGet$epgChannelId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgChannelIdColKey);
    }

    /**
     * Follows the same paths as realmSet$name, for the epgChannelId column.
     */
    public void realmSet$epgChannelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.epgChannelIdColKey, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.epgChannelIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgChannelIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.epgChannelIdColKey, value);
        }
    }

    /**
     * Declares the layout the code expects: streamId as an INTEGER property and name, categoryId
     * and epgChannelId as STRING properties. streamId is flagged differently from the three
     * strings, matching its role as the primary key in realmSet$streamId, copyOrUpdate and
     * insertOrUpdate.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Stream", false, 4, 0);
        builder.addPersistedProperty("", "streamId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "epgChannelId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh StreamColumnInfo whose keys are resolved against the given schema.
     */
    public static StreamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StreamColumnInfo(schemaInfo);
    }

    static com_brabetor_core_data_StreamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused (false) and no fields are excluded, so setters called during
        // construction leave the row untouched. The context is cleared right after construction so
        // a later proxy on this thread cannot pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Stream.class), false, Collections.<String>emptyList());
        com_brabetor_core_data_StreamRealmProxy obj = new com_brabetor_core_data_StreamRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Stream copyOrUpdate(Realm realm, StreamColumnInfo columnInfo, Stream object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object on the same thread and in a realm at the same path is returned
        // unchanged, and one from another thread is rejected. Frozen objects, and objects in a
        // realm at another path, fall through and are copied.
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
        // The cache maps source objects to managed results produced earlier in the same operation,
        // so an object met twice resolves to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Stream) cachedRealmObject;
        } else {
            Stream realmObject = null;
            boolean canUpdate = update;
            // With update requested, the row is found by streamId, and no match turns the call
            // into a plain copy. Example: streamId 42 with no row holding 42 goes to copy, which
            // creates a new row.
            if (canUpdate) {
                Table table = realm.getTable(Stream.class);
                long pkColumnIndex = columnInfo.streamIdColKey;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$streamId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy for the existing row is bound through the context and cached
                        // before update runs. The finally clears the context even if construction
                        // throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_brabetor_core_data_StreamRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Stream copy(Realm realm, StreamColumnInfo columnInfo, Stream newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier managed copy so one source object never creates two rows in one
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Stream) cachedRealmObject;
        }

        Stream realmObjectSource = newObject;

        Table table = realm.getTable(Stream.class);
        // All four values are staged in the builder and written in one createNewObject call, which
        // yields the row the new proxy is bound to.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.streamIdColKey, realmObjectSource.realmGet$streamId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.categoryIdColKey, realmObjectSource.realmGet$categoryId());
        builder.addString(columnInfo.epgChannelIdColKey, realmObjectSource.realmGet$epgChannelId());

        com_brabetor_core_data_StreamRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source object lets later copyOrUpdate or copy calls in the same
        // operation reuse this proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static Stream createDetachedCopy(Stream realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData> cache) {
        // Returns null beyond maxDepth or for null input.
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
            // Example: a copy cached at depth 2 is returned as is for a request at depth 2 or 3. A
            // request at depth 1 refills it and lowers minDepth to 1.
            unmanagedObject = (Stream) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // When realmObject is a proxy, each getter checks its realm's validity, so this copy must
        // be made while that realm is open and on its thread.
        unmanagedObject.realmSet$streamId(realmObject.realmGet$streamId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$epgChannelId(realmObject.realmGet$epgChannelId());

        return unmanagedObject;
    }

    public static long insertOrUpdate(Realm realm, Stream object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not rewritten, and its existing
        // object key is returned. Unlike copyOrUpdate, no thread comparison is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Stream.class);
        long tableNativePtr = table.getNativePtr();
        StreamColumnInfo columnInfo = (StreamColumnInfo) realm.getSchema().getColumnInfo(Stream.class);
        long pkColumnIndex = columnInfo.streamIdColKey;
        // streamId is boxed before the lookup, which searches the primary key column for its long
        // value. When no row holds that value, a row is created with it as the key.
        Object primaryKeyValue = object.realmGet$streamId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$streamId()));
        }
        // Records the row key per source object before the string columns are written.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Each string column receives either its value or null, so a null field clears any earlier
        // value on an existing row.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
        }
        String realmGet$epgChannelId = object.realmGet$epgChannelId();
        if (realmGet$epgChannelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgChannelIdColKey, rowIndex, realmGet$epgChannelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgChannelIdColKey, rowIndex, false);
        }
        // This is the key of the row found or created for the object's streamId.
        return rowIndex;
    }

    /**
     * Stages newObject's four values and writes them onto an existing row through
     * updateExistingTopLevelObject. The returned realmObject is the proxy copyOrUpdate already
     * bound to that row, so callers see the written values through it.
     */
    static Stream update(Realm realm, StreamColumnInfo columnInfo, Stream realmObject, Stream newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Stream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.streamIdColKey, newObject.realmGet$streamId());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
        builder.addString(columnInfo.epgChannelIdColKey, newObject.realmGet$epgChannelId());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<Stream> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not field values: realm path, table name and object key, combined with
        // the 17/31 scheme. The long key is folded by XOR of its halves, so key 5 contributes 5,
        // while key 4294967297 (2^32+1) gives 4294967296, which truncates to 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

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

        com_brabetor_core_data_StreamRealmProxy aStream = (com_brabetor_core_data_StreamRealmProxy)o;

        // Two proxies are equal only when the realm path, frozen state, realm version, table name
        // and object key all match. Because of the version check, two frozen snapshots of one row
        // taken at different versions are unequal.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStream.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStream.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStream.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
