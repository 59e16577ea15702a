package io.realm;

import com.brabetor.core.data.Epg;
import com.brabetor.core.data.Stream;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
public class s1_2 extends Epg
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by l() below, and returned unchanged by m().
     */
    private static final OsObjectSchemaInfo l = l();

    /** Column keys of the "Epg" table. */
    static final class a_2 extends ColumnInfo {
        /**
         * Each key is looked up by column name in the "Epg" schema, not by position.
         */
        long e; // id
        long f; // title
        long g; // start
        long h; // end
        long i; // description
        long j; // channelId
        long k; // startTimestamp
        long l; // stopTimestamp
        long m; // channels
        long n; // recordingPath
        long o; // jobId

        a_2(OsSchemaInfo schemaInfo) {
            // The count 11 matches the eleven key fields here and the eleven properties declared
            // in l(). A new column needs all three updated.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Epg");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("title", "title", objectSchemaInfo);
            this.g = addColumnDetails("start", "start", objectSchemaInfo);
            this.h = addColumnDetails("end", "end", objectSchemaInfo);
            this.i = addColumnDetails("description", "description", objectSchemaInfo);
            this.j = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.k = addColumnDetails("startTimestamp", "startTimestamp", objectSchemaInfo);
            this.l = addColumnDetails("stopTimestamp", "stopTimestamp", objectSchemaInfo);
            this.m = addColumnDetails("channels", "channels", objectSchemaInfo);
            this.n = addColumnDetails("recordingPath", "recordingPath", objectSchemaInfo);
            this.o = addColumnDetails("jobId", "jobId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
        }
    }

    // column keys
    private a_2 i;
    // proxy state
    private ProxyState<Epg> j;
    // cached channels list
    private RealmList<Stream> k;

    s1_2() {
        j.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state and column keys from the first call.
        if (this.j != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column keys and proxy state come from the same context object, so they describe the same
        // table.
        this.i = (a_2) context.getColumnInfo();

        this.j = new ProxyState<Epg>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        j.getRealm$realm().checkIfValid();
        // The column is only ever written from an int, so narrowing the stored long returns the
        // value that was written.
        return (int) j.getRow$realm().getLong(i.e);
    }

    /**
     * This setter never stores the value. The id is written only when the row is created, through
     * createRowWithPrimaryKey in n() or the builder in d() and p(). Otherwise it throws.
     */
    public void realmSet$id(int value) {
        // the primary key can only be set while the object is being constructed
        if (!j.isUnderConstruction()) {
            j.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$title() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.f);
    }

    public void realmSet$title(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            // title is declared nullable in l(), so both paths store null rather than rejecting
            // it. The same holds for channelId and recordingPath.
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

    public String realmGet$start() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.g);
    }

    public void realmSet$start(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            // start is declared non-nullable in l(). Null is rejected in both paths before
            // anything is written, and end and description follow the same rule.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            }
            j.getRow$realm().getTable().setString(i.g, j.getRow$realm().getObjectKey(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
        }
        j.getRow$realm().setString(i.g, value);
    }

    public String realmGet$end() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.h);
    }

    public void realmSet$end(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
            }
            j.getRow$realm().getTable().setString(i.h, j.getRow$realm().getObjectKey(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
        }
        j.getRow$realm().setString(i.h, value);
    }

    public String realmGet$description() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.i);
    }

    public void realmSet$description(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            j.getRow$realm().getTable().setString(i.i, j.getRow$realm().getObjectKey(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        j.getRow$realm().setString(i.i, value);
    }

    public String realmGet$channelId() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.j);
    }

    public void realmSet$channelId(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                j.getRow$realm().getTable().setNull(i.j, j.getRow$realm().getObjectKey(), true);
            } else {
                j.getRow$realm().getTable().setString(i.j, j.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.j);
        } else {
            j.getRow$realm().setString(i.j, value);
        }
    }

    public long realmGet$startTimestamp() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getLong(i.k);
    }

    public void realmSet$startTimestamp(long value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            j.getRow$realm().getTable().setLong(i.k, j.getRow$realm().getObjectKey(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        j.getRow$realm().setLong(i.k, value);
    }

    public long realmGet$stopTimestamp() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getLong(i.l);
    }

    public void realmSet$stopTimestamp(long value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            j.getRow$realm().getTable().setLong(i.l, j.getRow$realm().getObjectKey(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        j.getRow$realm().setLong(i.l, value);
    }

    public RealmList<Stream> realmGet$channels() {
        j.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (k != null) {
            return k;
        } else {
            // Built once and kept in k. Later calls return the same RealmList instance.
            OsList osList = j.getRow$realm().getModelList(i.m);
            k = new RealmList<Stream>(Stream.class, osList, j.getRealm$realm());
            return k;
        }
    }

    public void realmSet$channels(RealmList<Stream> value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (j.getExcludeFields$realm().contains("channels")) {
                return;
            }
            // copy unmanaged items into the Realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) j.getRealm$realm();
                RealmList<Stream> original = value;
                value = new RealmList<Stream>();
                for (Stream item : original) {
                    // Nulls and already managed items are kept as they are; only the rest go
                    // through realm.copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        j.getRealm$realm().checkIfValid();
        // The column key is read before the loop because the loop index below is also named i and
        // hides the field i.
        OsList osList = j.getRow$realm().getModelList(i.m);
        // A null value always takes the else branch and returns right after osList.removeAll(),
        // before any element is added.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Stream linkedObject = value.get(i);
                // Each element passes through checkValidObject and is then cast to
                // RealmObjectProxy, so elements must be proxies by this point.
                j.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Stream linkedObject = value.get(i);
                j.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public String realmGet$recordingPath() {
        j.getRealm$realm().checkIfValid();
        return j.getRow$realm().getString(i.n);
    }

    public void realmSet$recordingPath(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                j.getRow$realm().getTable().setNull(i.n, j.getRow$realm().getObjectKey(), true);
            } else {
                j.getRow$realm().getTable().setString(i.n, j.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.n);
        } else {
            j.getRow$realm().setString(i.n, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$jobId() {
        j.getRealm$realm().checkIfValid();
        return (int) j.getRow$realm().getLong(i.o);
    }

    public void realmSet$jobId(int value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            j.getRow$realm().getTable().setLong(i.o, j.getRow$realm().getObjectKey(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        j.getRow$realm().setLong(i.o, value);
    }

    private static OsObjectSchemaInfo l() {
        // 11 is the number of properties added below: ten through addPersistedProperty and the
        // channels list through addPersistedLinkProperty.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Epg", false, 11, 0);
        // The first flag is true only for id, whose setter refuses changes. The last flag is true
        // for start, end, description and the primitive columns, and false for title, channelId
        // and recordingPath, matching which setters accept null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "end", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stopTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "channels", RealmFieldType.LIST, "Stream");
        builder.addPersistedProperty("", "recordingPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo m() {
        return l;
    }

    public static a_2 h(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    static s1_2 o(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is loaded with this realm, the row and the Epg column info before the proxy
        // is constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Epg.class), false, Collections.<String>emptyList());
        s1_2 obj = new s1_2();
        objectContext.clear();
        return obj;
    }

    public static Epg g(Realm realm, a_2 columnInfo, Epg object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm at the same path is returned as is. Frozen objects
        // skip this branch and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Differing threadId values throw even when the paths match. With the same threadId
                // but another path, the object falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in this call tree, so an object
        // referenced twice maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Epg) cachedRealmObject;
        } else {
            Epg realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Epg.class);
                long pkColumnIndex = columnInfo.e;
                // The existing row is looked up by id. With no match, the call falls back to
                // creating a new row through d().
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy is cached before p() copies links, so a linked item leading
                        // back to this object reuses it. finally runs objectContext.clear() even
                        // when binding throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new s1_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // d() still receives the caller's update flag, so linked Streams can be updated even
            // when this Epg row is new.
            return (canUpdate) ? p(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Epg d(Realm realm, a_2 columnInfo, Epg newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against making a second row for an object when d() is called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Epg) cachedRealmObject;
        }

        Epg realmObjectSource = newObject;

        Table table = realm.getTable(Epg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // plain fields first
        builder.addInteger(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$start());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$end());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.j, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.k, realmObjectSource.realmGet$startTimestamp());
        builder.addInteger(columnInfo.l, realmObjectSource.realmGet$stopTimestamp());
        builder.addString(columnInfo.n, realmObjectSource.realmGet$recordingPath());
        builder.addInteger(columnInfo.o, realmObjectSource.realmGet$jobId());

        // the new object is cached before its links are copied
        s1_2 managedCopy = o(realm, builder.createNewObject());
        // Caching before copying channels stops a linked item that leads back to newObject from
        // recursing without end.
        cache.put(newObject, managedCopy);

        RealmList<Stream> channelsList = realmObjectSource.realmGet$channels();
        if (channelsList != null) {
            RealmList<Stream> channelsRealmList = managedCopy.realmGet$channels();
            // The new row's list is cleared and refilled. A null source list leaves it untouched.
            channelsRealmList.clear();
            for (int i = 0; i < channelsList.size(); i++) {
                Stream channelsItem = channelsList.get(i);
                Stream cachechannels = (Stream) cache.get(channelsItem);
                if (cachechannels != null) {
                    channelsRealmList.add(cachechannels);
                } else {
                    // Items not copied yet go through e2_2.g with the same update flag and the
                    // shared cache.
                    channelsRealmList.add(e2_2.g(realm, (e2_2.a_2) realm.getSchema().getColumnInfo(Stream.class), channelsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static Epg k(Epg realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData> cache) {
        // Depth counts link hops from the first object. Past maxDepth, and for null, nothing is
        // copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        Epg unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Epg();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // reuse a copy made at the same or a smaller depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Epg) cachedObject.object;
            }
            unmanagedObject = (Epg) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$start(realmObject.realmGet$start());
        unmanagedObject.realmSet$end(realmObject.realmGet$end());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$channelId(realmObject.realmGet$channelId());
        unmanagedObject.realmSet$startTimestamp(realmObject.realmGet$startTimestamp());
        unmanagedObject.realmSet$stopTimestamp(realmObject.realmGet$stopTimestamp());

        // links are not followed beyond the maximum depth
        if (currentDepth == maxDepth) {
            // With maxDepth 0 the copy gets a null channels list. With maxDepth 1 its Streams are
            // copied at depth 1, and their own links stop there.
            unmanagedObject.realmSet$channels(null);
        } else {
            RealmList<Stream> managedchannelsList = realmObject.realmGet$channels();
            RealmList<Stream> unmanagedchannelsList = new RealmList<Stream>();
            unmanagedObject.realmSet$channels(unmanagedchannelsList);
            int nextDepth = currentDepth + 1;
            int size = managedchannelsList.size();
            for (int i = 0; i < size; i++) {
                // Whatever e2_2.k returns, null included, is added, so the copy keeps the source's
                // size and order.
                Stream item = e2_2.k(managedchannelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchannelsList.add(item);
            }
        }

        unmanagedObject.realmSet$recordingPath(realmObject.realmGet$recordingPath());
        unmanagedObject.realmSet$jobId(realmObject.realmGet$jobId());
        return unmanagedObject;
    }

    public static long n(Realm realm, Epg object, Map<RealmModel, Long> cache) {
        // A proxy from a realm at the same path already has a row. Its key is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Epg.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Epg.class);
        long pkColumnIndex = columnInfo.e;
        // Autoboxed from an int, so it is never null and the id lookup always runs.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A missing row is created with the id already set, since the id setter never writes
            // it later.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // Recorded before the list is written, so an item leading back to this object gets this
        // row key instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$start = object.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$start, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$end = object.realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$end, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$channelId = object.realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$startTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$stopTimestamp(), false);

        OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
        RealmList<Stream> channelsList = object.realmGet$channels();
        // When the stored list has the same length, slots are written by index. Otherwise
        // removeAll() runs first and items are appended, and a null list only gets removeAll().
        if (channelsList != null && channelsList.size() == channelsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = channelsList.size();
            for (int i = 0; i < objectCount; i++) {
                Stream channelsItem = channelsList.get(i);
                // Items already inserted during this call reuse their row key from the cache.
                Long cacheItemIndexchannels = cache.get(channelsItem);
                if (cacheItemIndexchannels == null) {
                    cacheItemIndexchannels = e2_2.n(realm, channelsItem, cache);
                }
                channelsOsList.setRow(i, cacheItemIndexchannels);
            }
        } else {
            channelsOsList.removeAll();
            if (channelsList != null) {
                for (Stream channelsItem : channelsList) {
                    Long cacheItemIndexchannels = cache.get(channelsItem);
                    if (cacheItemIndexchannels == null) {
                        cacheItemIndexchannels = e2_2.n(realm, channelsItem, cache);
                    }
                    channelsOsList.addRow(cacheItemIndexchannels);
                }
            }
        }

        String realmGet$recordingPath = object.realmGet$recordingPath();
        if (realmGet$recordingPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$recordingPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$jobId(), false);
        return rowIndex;
    }

    static Epg p(Realm realm, a_2 columnInfo, Epg realmObject, Epg newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Epg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every field of newObject is staged on the builder, and
        // builder.updateExistingTopLevelObject() runs only after all of them are set.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$title());
        builder.addString(columnInfo.g, newObject.realmGet$start());
        builder.addString(columnInfo.h, newObject.realmGet$end());
        builder.addString(columnInfo.i, newObject.realmGet$description());
        builder.addString(columnInfo.j, newObject.realmGet$channelId());
        builder.addInteger(columnInfo.k, newObject.realmGet$startTimestamp());
        builder.addInteger(columnInfo.l, newObject.realmGet$stopTimestamp());

        RealmList<Stream> channelsList = newObject.realmGet$channels();
        if (channelsList != null) {
            RealmList<Stream> channelsManagedCopy = new RealmList<Stream>();
            for (int i = 0; i < channelsList.size(); i++) {
                Stream channelsItem = channelsList.get(i);
                Stream cachechannels = (Stream) cache.get(channelsItem);
                if (cachechannels != null) {
                    channelsManagedCopy.add(cachechannels);
                } else {
                    // Linked Streams are always passed update true here, whatever flag g()
                    // received.
                    channelsManagedCopy.add(e2_2.g(realm, (e2_2.a_2) realm.getSchema().getColumnInfo(Stream.class), channelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.m, channelsManagedCopy);
        } else {
            // A null channels list is written as an empty list, so an update with null drops all
            // existing links.
            builder.addObjectList(columnInfo.m, new RealmList<Stream>());
        }

        builder.addString(columnInfo.n, newObject.realmGet$recordingPath());
        builder.addInteger(columnInfo.o, newObject.realmGet$jobId());
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the existing row in g(), not a new object.
        return realmObject;
    }

    @Override
    public ProxyState<Epg> realmGet$proxyState() {
        return j;
    }

    @Override
    public int hashCode() {
        // Only path, table name and row key are hashed. Equal proxies share all three, so this
        // agrees with equals().
        String realmName = j.getRealm$realm().getPath();
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key: 5 gives 5, while 0x1_0000_0002 XOR 1 is 0x1_0000_0003, which casts
        // to the int 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Only another s1_2 can be equal, so an unmanaged Epg never is.
        if (o == null || getClass() != o.getClass()) { return false; }

        s1_2 aEpg = (s1_2)o;

        BaseRealm realm = j.getRealm$realm();
        BaseRealm otherRealm = aEpg.j.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row are still unequal when their realms are at different version
        // IDs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = j.getRow$realm().getTable().getName();
        String otherTableName = aEpg.j.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (j.getRow$realm().getObjectKey() != aEpg.j.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
