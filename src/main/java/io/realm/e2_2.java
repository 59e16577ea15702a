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
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Stream");
            this.e = b("streamId", "streamId", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("categoryId", "categoryId", objectSchemaInfo);
            this.h = b("epgChannelId", "epgChannelId", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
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
        j.n();
    }

    @Override
    public void a() {
        if (this.j != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.s.get();
        this.i = (a_2) context.c();

        this.j = new ProxyState<Stream>(this);
        j.p(context.e());
        j.q(context.f());
        j.m(context.b());
        j.o(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$streamId() {
        j.e().h();
        return (int) j.f().k(i.e);
    }

    public void realmSet$streamId(int value) {
        // the primary key can only be set while the object is being constructed
        if (!j.h()) {
            j.e().h();
            throw new RealmException("Primary key field 'streamId' cannot be changed after object was created.");
        }
    }

    public String realmGet$name() {
        j.e().h();
        return j.f().z(i.f);
    }

    public void realmSet$name(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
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

    public String realmGet$categoryId() {
        j.e().h();
        return j.f().z(i.g);
    }

    public void realmSet$categoryId(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (value == null) {
                j.f().e().F(i.g, j.f().E(), true);
            } else {
                j.f().e().G(i.g, j.f().E(), value, true);
            }
            return;
        }

        j.e().h();
        if (value == null) {
            j.f().u(i.g);
        } else {
            j.f().d(i.g, value);
        }
    }

    public String realmGet$epgChannelId() {
        j.e().h();
        return j.f().z(i.h);
    }

    public void realmSet$epgChannelId(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            if (value == null) {
                j.f().e().F(i.h, j.f().E(), true);
            } else {
                j.f().e().G(i.h, j.f().E(), value, true);
            }
            return;
        }

        j.e().h();
        if (value == null) {
            j.f().u(i.h);
        } else {
            j.f().d(i.h, value);
        }
    }

    private static OsObjectSchemaInfo l() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Stream", false, 4, 0);
        builder.c("", "streamId", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.c("", "epgChannelId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo m() {
        return l;
    }

    public static a_2 h(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    static e2_2 o(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
        objectContext.g(realm, row, realm.T().f(Stream.class), false, Collections.<String>emptyList());
        e2_2 obj = new e2_2();
        objectContext.a();
        return obj;
    }

    public static Stream g(Realm realm, a_2 columnInfo, Stream object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().e() != null) {
                BaseRealm otherRealm = cachedRealmObject.b().e();
                if (otherRealm.j != realm.j) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Stream) cachedRealmObject;
        } else {
            Stream realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.K0(Stream.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.f(pkColumnIndex, object.realmGet$streamId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new e2_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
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

        Table table = realm.K0(Stream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.e, realmObjectSource.realmGet$streamId());
        builder.h(columnInfo.f, realmObjectSource.realmGet$name());
        builder.h(columnInfo.g, realmObjectSource.realmGet$categoryId());
        builder.h(columnInfo.h, realmObjectSource.realmGet$epgChannelId());

        e2_2 managedCopy = o(realm, builder.r());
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
            if (currentDepth >= cachedObject.a) {
                return (Stream) cachedObject.b;
            }
            unmanagedObject = (Stream) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$streamId(realmObject.realmGet$streamId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$epgChannelId(realmObject.realmGet$epgChannelId());

        return unmanagedObject;
    }

    public static long n(Realm realm, Stream object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e() != null && ((RealmObjectProxy) object).b().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).b().f().E();
        }
        Table table = realm.K0(Stream.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.T().f(Stream.class);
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
        Table table = realm.K0(Stream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$streamId());
        builder.h(columnInfo.f, newObject.realmGet$name());
        builder.h(columnInfo.g, newObject.realmGet$categoryId());
        builder.h(columnInfo.h, newObject.realmGet$epgChannelId());

        builder.s();
        return realmObject;
    }

    @Override
    public ProxyState<Stream> b() {
        return j;
    }

    @Override
    public int hashCode() {
        String realmName = j.e().getPath();
        String tableName = j.f().e().r();
        long rowIndex = j.f().E();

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

        BaseRealm realm = j.e();
        BaseRealm otherRealm = aStream.j.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.c0() != otherRealm.c0()) return false;
        if (!realm.m.getVersionID().equals(otherRealm.m.getVersionID())) return false;

        String tableName = j.f().e().r();
        String otherTableName = aStream.j.f().e().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (j.f().E() != aStream.j.f().E()) return false;
        return true;
    }
}
