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
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Epg");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("start", "start", objectSchemaInfo);
            this.h = b("end", "end", objectSchemaInfo);
            this.i = b("description", "description", objectSchemaInfo);
            this.j = b("channelId", "channelId", objectSchemaInfo);
            this.k = b("startTimestamp", "startTimestamp", objectSchemaInfo);
            this.l = b("stopTimestamp", "stopTimestamp", objectSchemaInfo);
            this.m = b("channels", "channels", objectSchemaInfo);
            this.n = b("recordingPath", "recordingPath", objectSchemaInfo);
            this.o = b("jobId", "jobId", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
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
        j.n();
    }

    @Override
    public void a() {
        // A second call keeps the state and column keys from the first call.
        if (this.j != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.s.get();
        // Column keys and proxy state come from the same context object, so they describe the same
        // table.
        this.i = (a_2) context.c();

        this.j = new ProxyState<Epg>(this);
        j.p(context.e());
        j.q(context.f());
        j.m(context.b());
        j.o(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        j.e().h();
        // The column is only ever written from an int, so narrowing the stored long returns the
        // value that was written.
        return (int) j.f().k(i.e);
    }

    /**
     * This setter never stores the value. The id is written only when the row is created, through
     * createRowWithPrimaryKey in n() or the builder in d() and p(). Otherwise it throws.
     */
    public void realmSet$id(int value) {
        // the primary key can only be set while the object is being constructed
        if (!j.h()) {
            j.e().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$title() {
        j.e().h();
        return j.f().z(i.f);
    }

    public void realmSet$title(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            // title is declared nullable in l(), so both paths store null rather than rejecting
            // it. The same holds for channelId and recordingPath.
            if (value == null) {
                j.f().e().F(i.f, j.f().E(), true);
            } else {
                j.f().e().G(i.f, j.f().E(), value, true);
            }
            return;
        }

        j.e().h();
        if (value == null) {
            j.f().u(i.f);
        } else {
            j.f().d(i.f, value);
        }
    }

    public String realmGet$start() {
        j.e().h();
        return j.f().z(i.g);
    }

    public void realmSet$start(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            // start is declared non-nullable in l(). Null is rejected in both paths before
            // anything is written, and end and description follow the same rule.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            }
            j.f().e().G(i.g, j.f().E(), value, true);
            return;
        }

        j.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
        }
        j.f().d(i.g, value);
    }

    public String realmGet$end() {
        j.e().h();
        return j.f().z(i.h);
    }

    public void realmSet$end(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
            }
            j.f().e().G(i.h, j.f().E(), value, true);
            return;
        }

        j.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
        }
        j.f().d(i.h, value);
    }

    public String realmGet$description() {
        j.e().h();
        return j.f().z(i.i);
    }

    public void realmSet$description(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            j.f().e().G(i.i, j.f().E(), value, true);
            return;
        }

        j.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        j.f().d(i.i, value);
    }

    public String realmGet$channelId() {
        j.e().h();
        return j.f().z(i.j);
    }

    public void realmSet$channelId(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (value == null) {
                j.f().e().F(i.j, j.f().E(), true);
            } else {
                j.f().e().G(i.j, j.f().E(), value, true);
            }
            return;
        }

        j.e().h();
        if (value == null) {
            j.f().u(i.j);
        } else {
            j.f().d(i.j, value);
        }
    }

    public long realmGet$startTimestamp() {
        j.e().h();
        return j.f().k(i.k);
    }

    public void realmSet$startTimestamp(long value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            j.f().e().E(i.k, j.f().E(), value, true);
            return;
        }

        j.e().h();
        j.f().m(i.k, value);
    }

    public long realmGet$stopTimestamp() {
        j.e().h();
        return j.f().k(i.l);
    }

    public void realmSet$stopTimestamp(long value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            j.f().e().E(i.l, j.f().E(), value, true);
            return;
        }

        j.e().h();
        j.f().m(i.l, value);
    }

    public RealmList<Stream> realmGet$channels() {
        j.e().h();
        // use the cached value if available
        if (k != null) {
            return k;
        } else {
            // Built once and kept in k. Later calls return the same RealmList instance.
            OsList osList = j.f().l(i.m);
            k = new RealmList<Stream>(Stream.class, osList, j.e());
            return k;
        }
    }

    public void realmSet$channels(RealmList<Stream> value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (j.d().contains("channels")) {
                return;
            }
            // copy unmanaged items into the Realm first
            if (value != null && !value.c()) {
                Realm realm = (Realm) j.e();
                RealmList<Stream> original = value;
                value = new RealmList<Stream>();
                for (Stream item : original) {
                    // Nulls and already managed items are kept as they are; only the rest go
                    // through realm.v0.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.v0(item));
                    }
                }
            }
        }

        j.e().h();
        // The column key is read before the loop because the loop index below is also named i and
        // hides the field i.
        OsList osList = j.f().l(i.m);
        // A null value always takes the else branch and returns right after osList.J(), before any
        // element is added.
        if (value != null && value.size() == osList.Y()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Stream linkedObject = value.get(i);
                // Each element passes through j.b and is then cast to RealmObjectProxy, so
                // elements must be proxies by this point.
                j.b(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).b().f().E());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Stream linkedObject = value.get(i);
                j.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).b().f().E());
            }
        }
    }

    public String realmGet$recordingPath() {
        j.e().h();
        return j.f().z(i.n);
    }

    public void realmSet$recordingPath(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (value == null) {
                j.f().e().F(i.n, j.f().E(), true);
            } else {
                j.f().e().G(i.n, j.f().E(), value, true);
            }
            return;
        }

        j.e().h();
        if (value == null) {
            j.f().u(i.n);
        } else {
            j.f().d(i.n, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$jobId() {
        j.e().h();
        return (int) j.f().k(i.o);
    }

    public void realmSet$jobId(int value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            j.f().e().E(i.o, j.f().E(), value, true);
            return;
        }

        j.e().h();
        j.f().m(i.o, value);
    }

    private static OsObjectSchemaInfo l() {
        // 11 is the number of properties added below: ten through c and the channels list through
        // b.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Epg", false, 11, 0);
        // The first flag is true only for id, whose setter refuses changes. The last flag is true
        // for start, end, description and the primitive columns, and false for title, channelId
        // and recordingPath, matching which setters accept null.
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "start", RealmFieldType.STRING, false, false, true);
        builder.c("", "end", RealmFieldType.STRING, false, false, true);
        builder.c("", "description", RealmFieldType.STRING, false, false, true);
        builder.c("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.c("", "startTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "stopTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "channels", RealmFieldType.LIST, "Stream");
        builder.c("", "recordingPath", RealmFieldType.STRING, false, false, false);
        builder.c("", "jobId", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo m() {
        return l;
    }

    public static a_2 h(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    static s1_2 o(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
        // The context is loaded with this realm, the row and the Epg column info before the proxy
        // is constructed.
        objectContext.g(realm, row, realm.T().f(Epg.class), false, Collections.<String>emptyList());
        s1_2 obj = new s1_2();
        objectContext.a();
        return obj;
    }

    public static Epg g(Realm realm, a_2 columnInfo, Epg object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm at the same path is returned as is. Frozen objects
        // skip this branch and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().e() != null) {
                BaseRealm otherRealm = cachedRealmObject.b().e();
                // Differing j values throw even when the paths match. With the same j but another
                // path, the object falls through and is copied.
                if (otherRealm.j != realm.j) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
        // A cache hit means this object was already copied in this call tree, so an object
        // referenced twice maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Epg) cachedRealmObject;
        } else {
            Epg realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.K0(Epg.class);
                long pkColumnIndex = columnInfo.e;
                // The existing row is looked up by id. With no match, the call falls back to
                // creating a new row through d().
                long rowIndex = table.f(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy is cached before p() copies links, so a linked item leading
                        // back to this object reuses it. finally runs objectContext.a() even when
                        // binding throws.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new s1_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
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

        Table table = realm.K0(Epg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // plain fields first
        builder.e(columnInfo.e, realmObjectSource.realmGet$id());
        builder.h(columnInfo.f, realmObjectSource.realmGet$title());
        builder.h(columnInfo.g, realmObjectSource.realmGet$start());
        builder.h(columnInfo.h, realmObjectSource.realmGet$end());
        builder.h(columnInfo.i, realmObjectSource.realmGet$description());
        builder.h(columnInfo.j, realmObjectSource.realmGet$channelId());
        builder.f(columnInfo.k, realmObjectSource.realmGet$startTimestamp());
        builder.f(columnInfo.l, realmObjectSource.realmGet$stopTimestamp());
        builder.h(columnInfo.n, realmObjectSource.realmGet$recordingPath());
        builder.e(columnInfo.o, realmObjectSource.realmGet$jobId());

        // the new object is cached before its links are copied
        s1_2 managedCopy = o(realm, builder.r());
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
                    channelsRealmList.add(e2_2.g(realm, (e2_2.a_2) realm.T().f(Stream.class), channelsItem, update, cache, flags));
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
            if (currentDepth >= cachedObject.a) {
                return (Epg) cachedObject.b;
            }
            unmanagedObject = (Epg) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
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
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e() != null && ((RealmObjectProxy) object).b().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).b().f().E();
        }
        Table table = realm.K0(Epg.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.T().f(Epg.class);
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

        OsList channelsOsList = new OsList(table.u(rowIndex), columnInfo.m);
        RealmList<Stream> channelsList = object.realmGet$channels();
        // When the stored list has the same length, slots are written by index. Otherwise J() runs
        // first and items are appended, and a null list only gets J().
        if (channelsList != null && channelsList.size() == channelsOsList.Y()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = channelsList.size();
            for (int i = 0; i < objectCount; i++) {
                Stream channelsItem = channelsList.get(i);
                // Items already inserted during this call reuse their row key from the cache.
                Long cacheItemIndexchannels = cache.get(channelsItem);
                if (cacheItemIndexchannels == null) {
                    cacheItemIndexchannels = e2_2.n(realm, channelsItem, cache);
                }
                channelsOsList.V(i, cacheItemIndexchannels);
            }
        } else {
            channelsOsList.J();
            if (channelsList != null) {
                for (Stream channelsItem : channelsList) {
                    Long cacheItemIndexchannels = cache.get(channelsItem);
                    if (cacheItemIndexchannels == null) {
                        cacheItemIndexchannels = e2_2.n(realm, channelsItem, cache);
                    }
                    channelsOsList.l(cacheItemIndexchannels);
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
        Table table = realm.K0(Epg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every field of newObject is staged on the builder, and builder.s() runs only after all
        // of them are set.
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.h(columnInfo.f, newObject.realmGet$title());
        builder.h(columnInfo.g, newObject.realmGet$start());
        builder.h(columnInfo.h, newObject.realmGet$end());
        builder.h(columnInfo.i, newObject.realmGet$description());
        builder.h(columnInfo.j, newObject.realmGet$channelId());
        builder.f(columnInfo.k, newObject.realmGet$startTimestamp());
        builder.f(columnInfo.l, newObject.realmGet$stopTimestamp());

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
                    channelsManagedCopy.add(e2_2.g(realm, (e2_2.a_2) realm.T().f(Stream.class), channelsItem, true, cache, flags));
                }
            }
            builder.g(columnInfo.m, channelsManagedCopy);
        } else {
            // A null channels list is written as an empty list, so an update with null drops all
            // existing links.
            builder.g(columnInfo.m, new RealmList<Stream>());
        }

        builder.h(columnInfo.n, newObject.realmGet$recordingPath());
        builder.e(columnInfo.o, newObject.realmGet$jobId());
        builder.s();
        // Returns the proxy bound to the existing row in g(), not a new object.
        return realmObject;
    }

    @Override
    public ProxyState<Epg> b() {
        return j;
    }

    @Override
    public int hashCode() {
        // Only path, table name and row key are hashed. Equal proxies share all three, so this
        // agrees with equals().
        String realmName = j.e().getPath();
        String tableName = j.f().e().r();
        long rowIndex = j.f().E();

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

        BaseRealm realm = j.e();
        BaseRealm otherRealm = aEpg.j.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.c0() != otherRealm.c0()) return false;
        // Proxies of the same row are still unequal when their realms are at different version
        // IDs.
        if (!realm.m.getVersionID().equals(otherRealm.m.getVersionID())) return false;

        String tableName = j.f().e().r();
        String otherTableName = aEpg.j.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (j.f().E() != aEpg.j.f().E()) return false;
        return true;
    }
}
