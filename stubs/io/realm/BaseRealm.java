// Stand-in for Realm's BaseRealm (Realm's Java layer, with its data in memory: Realm's native core
// can't load here).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.List;

/**
 * A Realm on one thread: its tables, made from the schema of the mediator's models.
 */
public abstract class BaseRealm {

    /** The object context of each thread, loaded while a proxy is made on a row. */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    /** Id of the thread that opened this Realm. */
    final long threadId = Thread.currentThread().getId();

    /** The data. */
    final OsSharedRealm sharedRealm;

    final RealmProxyMediator mediator;

    private final String path;

    private final RealmSchema schema;

    BaseRealm(String path, RealmProxyMediator mediator) {
        this.path = path;
        this.mediator = mediator;
        Collection<OsObjectSchemaInfo> objectSchemaInfos = mediator.getExpectedObjectSchemaInfoMap().values();
        this.sharedRealm = new OsSharedRealm(objectSchemaInfos);
        this.schema = new RealmSchema(mediator, new OsSchemaInfo(objectSchemaInfos));
    }

    /** A Realm is used only on the thread that opened it. */
    public void checkIfValid() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public String getPath() {
        return path;
    }

    /** A Realm of the stand-in is never frozen. */
    public boolean isFrozen() {
        return false;
    }

    /** The schema. */
    public RealmSchema getSchema() {
        return schema;
    }

    /** What a proxy made on this thread binds to. */
    public static final class RealmObjectContext {

        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
