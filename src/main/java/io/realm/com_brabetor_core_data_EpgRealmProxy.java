/*
 * Backs the Epg model with a row of the "Epg" table, mapping each field's getter and setter onto a
 * column whose key is held in EpgColumnInfo, and supplies the static routines that move Epg
 * objects into and out of a Realm. A proxy is bound to its row through a shared object context:
 * newProxyInstance() or copyOrUpdate() fills it, realm$injectObjectContext() reads it during
 * construction, and it is cleared right after. copyOrUpdate() returns an object already in this
 * Realm, reuses a cached copy, overwrites the row with the same id through update(), or makes a
 * new row through copy(). insertOrUpdate() writes straight through native table calls and returns
 * a row key, while createDetachedCopy() builds unmanaged Epg objects down to a depth limit. Linked
 * Stream objects go through the Stream proxy's matching methods with the same cache, so an object
 * met twice in one call maps to one row or one copy.
 */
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
public class com_brabetor_core_data_EpgRealmProxy extends Epg
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo() below, and returned
     * unchanged by getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /** Column keys of the "Epg" table. */
    static final class EpgColumnInfo extends ColumnInfo {
        /**
         * Each key is filled once in the constructor from the schema's "Epg" object info and is
         * then read by every getter, setter and static copy routine in the proxy.
         */
        long idColKey;
        long titleColKey;
        long startColKey;
        long endColKey;
        long descriptionColKey;
        long channelIdColKey;
        long startTimestampColKey;
        long stopTimestampColKey;
        long channelsColKey;
        long recordingPathColKey;
        long jobIdColKey;

        /**
         * Each addColumnDetails call passes the same name twice, as the Java field name and as the
         * stored column name, because no field here is stored under a different name.
         */
        EpgColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 11 matches the eleven key fields here and the eleven properties declared
            // in createExpectedObjectSchemaInfo(). A new column needs all three updated.
            super(11);
            // The lookup is by the internal class name "Epg", the same name given to the schema
            // builder in createExpectedObjectSchemaInfo().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Epg");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
            this.endColKey = addColumnDetails("end", "end", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.startTimestampColKey = addColumnDetails("startTimestamp", "startTimestamp", objectSchemaInfo);
            this.stopTimestampColKey = addColumnDetails("stopTimestamp", "stopTimestamp", objectSchemaInfo);
            this.channelsColKey = addColumnDetails("channels", "channels", objectSchemaInfo);
            this.recordingPathColKey = addColumnDetails("recordingPath", "recordingPath", objectSchemaInfo);
            this.jobIdColKey = addColumnDetails("jobId", "jobId", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to EpgColumnInfo, so a ColumnInfo of another model class throws
         * ClassCastException. A column added to this class needs a line here too, or dst would
         * keep a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final EpgColumnInfo src_ = (EpgColumnInfo) src;
            final EpgColumnInfo dst_ = (EpgColumnInfo) dst;
            dst_.idColKey = src_.idColKey;
            dst_.titleColKey = src_.titleColKey;
            dst_.startColKey = src_.startColKey;
            dst_.endColKey = src_.endColKey;
            dst_.descriptionColKey = src_.descriptionColKey;
            dst_.channelIdColKey = src_.channelIdColKey;
            dst_.startTimestampColKey = src_.startTimestampColKey;
            dst_.stopTimestampColKey = src_.stopTimestampColKey;
            dst_.channelsColKey = src_.channelsColKey;
            dst_.recordingPathColKey = src_.recordingPathColKey;
            dst_.jobIdColKey = src_.jobIdColKey;
        }
    }

    // column keys
    private EpgColumnInfo columnInfo;
    // proxy state
    private ProxyState<Epg> proxyState;
    // cached channels list
    private RealmList<Stream> channelsRealmList;

    /**
     * Nothing in this constructor assigns proxyState, so it must already be set by
     * realm$injectObjectContext() before this body runs; otherwise this call throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value path to the checked row path.
     */
    com_brabetor_core_data_EpgRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags that a caller placed in the object
     * context before constructing it. The early return keeps a second call from rebinding a proxy
     * that already has state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by objectContext.set(...) before construction, as
        // newProxyInstance() and copyOrUpdate() do; the cast throws if the column info stored
        // there belongs to another model class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EpgColumnInfo) context.getColumnInfo();

        // A new ProxyState is made per proxy, so two proxies bound to one row share the row but
        // not this state or the cached channels list.
        this.proxyState = new ProxyState<Epg>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list copied here decide only how the setters
        // behave while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column is read as a long and cast to int; ids written through this class come from int
     * values, so the cast returns them unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid() runs before each read here and in the other getters, so a closed Realm or
        // a call from the wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * This setter never stores the value. The id is written only when the row is created, through
     * createRowWithPrimaryKey in insertOrUpdate() or the builder in copy() and update(). Otherwise
     * it throws.
     */
    public void realmSet$id(int value) {
        // the primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so on a closed or wrong-thread Realm that error
            // is raised instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * While under construction the value is written to the table as a default, or dropped when
     * defaults are not accepted; after construction it is written through the row after a validity
     * check.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance() and copyOrUpdate() set it, any
            // setter call made during construction is dropped and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // title is declared nullable in createExpectedObjectSchemaInfo(), so both paths store
            // null rather than rejecting it. The same holds for channelId and recordingPath.
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.titleColKey, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                // The trailing true hands the write to the table as a default value rather than an
                // ordinary set.
                proxyState.getRow$realm().getTable().setString(columnInfo.titleColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    public String realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startColKey);
    }

    public void realmSet$start(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // start is declared non-nullable in createExpectedObjectSchemaInfo(). Null is rejected
            // in both paths before anything is written, and end and description follow the same
            // rule.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.startColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startColKey, value);
    }

    public String realmGet$end() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endColKey);
    }

    public void realmSet$end(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.endColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.endColKey, value);
    }

    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.descriptionColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    public String realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelIdColKey);
    }

    public void realmSet$channelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.channelIdColKey, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.channelIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.channelIdColKey, value);
        }
    }

    public long realmGet$startTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startTimestampColKey);
    }

    /**
     * A plain long column marked required in the schema, so there is no null case; the
     * construction and normal paths differ only in writing through the table as a default versus
     * through the row.
     */
    public void realmSet$startTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.startTimestampColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startTimestampColKey, value);
    }

    public long realmGet$stopTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.stopTimestampColKey);
    }

    public void realmSet$stopTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.stopTimestampColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stopTimestampColKey, value);
    }

    /**
     * The list wraps the row's native link list, so items added or removed through the returned
     * RealmList change the stored links directly.
     */
    public RealmList<Stream> realmGet$channels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channelsRealmList != null) {
            return channelsRealmList;
        } else {
            // Built once and kept in channelsRealmList. Later calls return the same RealmList
            // instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelsColKey);
            // The list is bound to this proxy's realm, so it carries the same thread and validity
            // rules as the proxy.
            channelsRealmList = new RealmList<Stream>(Stream.class, osList, proxyState.getRealm$realm());
            return channelsRealmList;
        }
    }

    /**
     * Unlike the other setters, the construction branch does not return after its checks: it only
     * turns unmanaged input into managed items, and the shared code below then writes the list.
     */
    public void realmSet$channels(RealmList<Stream> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "channels" is in the exclude list from the object context;
            // newProxyInstance() and copyOrUpdate() pass an empty list, so there it never matches.
            if (proxyState.getExcludeFields$realm().contains("channels")) {
                return;
            }
            // copy unmanaged items into the Realm first
            if (value != null && !value.isManaged()) {
                // The cast throws ClassCastException if the proxy's realm is not a Realm.
                // copyToRealm below can add new Stream rows, so this branch writes to the
                // database.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Stream> original = value;
                // value is pointed at a new list, so the caller's list still holds its original
                // unmanaged items afterwards.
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelsColKey);
        // A null value always takes the else branch and returns right after osList.removeAll(),
        // before any element is added.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            // Equal lengths overwrite each slot in place. Example: a stored list of three and a
            // new list of three gets three setRow calls and no removals.
            for (int i = 0; i < objects; i++) {
                Stream linkedObject = value.get(i);
                // Each element passes through checkValidObject and is then cast to
                // RealmObjectProxy, so elements must be proxies by this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: a stored list of three and a new list of two reach here; all three links
            // are removed and the two new ones are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Elements are appended in the order of value, so the stored list keeps the caller's
            // order, duplicates included.
            for (int i = 0; i < objects; i++) {
                Stream linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public String realmGet$recordingPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingPathColKey);
    }

    public void realmSet$recordingPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.recordingPathColKey, proxyState.getRow$realm().getObjectKey(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.recordingPathColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.recordingPathColKey, value);
        }
    }

    /**
     * Same int narrowing as the id getter.
     */
    @SuppressWarnings("cast")
    public int realmGet$jobId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobIdColKey);
    }

    /**
     * jobId, unlike id, is an ordinary required integer and can be changed after the object is
     * created.
     */
    public void realmSet$jobId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.jobIdColKey, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.jobIdColKey, value);
    }

    /**
     * Describes the table this proxy expects: property names, types and flags, in declaration
     * order, with the link target class for channels.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 is the number of properties added below: ten through addPersistedProperty and the
        // channels list through addPersistedLinkProperty.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Epg", false, 11, 0);
        // The fourth argument true marks id as the only primary key; the last argument is whether
        // the value is required, which is why title, channelId and recordingPath, given false,
        // accept null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "end", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stopTimestamp", RealmFieldType.INTEGER, false, false, true);
        // channels is the only link property; it names "Stream" as the class its list points to.
        builder.addPersistedLinkProperty("", "channels", RealmFieldType.LIST, "Stream");
        builder.addPersistedProperty("", "recordingPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jobId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new EpgColumnInfo, resolving every column key against the given schema.
     */
    public static EpgColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EpgColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row: the context is filled, the constructor reads it
     * through realm$injectObjectContext(), and clear() empties it so no later construction picks
     * up this row.
     */
    static com_brabetor_core_data_EpgRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Epg.class), false, Collections.<String>emptyList());
        com_brabetor_core_data_EpgRealmProxy obj = new com_brabetor_core_data_EpgRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Checks run in a fixed order: a live proxy of this Realm file is returned as is, an object
     * already in cache returns its copy, update true with an existing id rebinds and overwrites
     * that row, and everything else gets a new row.
     */
    public static Epg copyOrUpdate(Realm realm, EpgColumnInfo columnInfo, Epg object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects, even when they
        // come from this Realm's file.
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
        // The cache maps source objects to their managed copies across one call tree, so an Epg
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Epg) cachedRealmObject;
        } else {
            Epg realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // realm.getTable gives the table backing Epg, and findFirstLong searches its id
                // column for the first match.
                Table table = realm.getTable(Epg.class);
                long pkColumnIndex = columnInfo.idColKey;
                // The existing row is looked up by id. With no match, the call falls back to
                // creating a new row through copy().
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy is cached before update() copies links, so a linked item
                        // leading back to this object reuses it. finally runs
                        // objectContext.clear() even when binding throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_brabetor_core_data_EpgRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // copy() still receives the caller's update flag, so linked Streams can be updated even
            // when this Epg row is new.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Epg copy(Realm realm, EpgColumnInfo columnInfo, Epg newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against making a second row for an object when copy() is called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Epg) cachedRealmObject;
        }

        Epg realmObjectSource = newObject;

        Table table = realm.getTable(Epg.class);
        // flags are handed to the builder here and passed on to every linked Stream copy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // plain fields first
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.startColKey, realmObjectSource.realmGet$start());
        builder.addString(columnInfo.endColKey, realmObjectSource.realmGet$end());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.startTimestampColKey, realmObjectSource.realmGet$startTimestamp());
        builder.addInteger(columnInfo.stopTimestampColKey, realmObjectSource.realmGet$stopTimestamp());
        builder.addString(columnInfo.recordingPathColKey, realmObjectSource.realmGet$recordingPath());
        // All plain fields, id included, are staged before createNewObject() runs, so the row is
        // created with them in one step.
        builder.addInteger(columnInfo.jobIdColKey, realmObjectSource.realmGet$jobId());

        // the new object is cached before its links are copied
        com_brabetor_core_data_EpgRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // channels is read from the source object; when it is null the new row's list is left
        // untouched.
        RealmList<Stream> channelsList = realmObjectSource.realmGet$channels();
        if (channelsList != null) {
            RealmList<Stream> channelsRealmList = managedCopy.realmGet$channels();
            // clear() leaves the new row's list empty before appending, so the result holds
            // exactly the source items in the source's order.
            channelsRealmList.clear();
            for (int i = 0; i < channelsList.size(); i++) {
                Stream channelsItem = channelsList.get(i);
                // Cache hits reuse the managed Stream already made in this call tree, which also
                // ends cycles that lead back to objects being copied.
                Stream cachechannels = (Stream) cache.get(channelsItem);
                if (cachechannels != null) {
                    channelsRealmList.add(cachechannels);
                } else {
                    // Items not copied yet go through the Stream proxy's copyOrUpdate with the same
                    // update flag and the shared cache.
                    channelsRealmList.add(com_brabetor_core_data_StreamRealmProxy.copyOrUpdate(realm, (com_brabetor_core_data_StreamRealmProxy.StreamColumnInfo) realm.getSchema().getColumnInfo(Stream.class), channelsItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy, which is also the value now stored in cache for
        // newObject.
        return managedCopy;
    }

    /**
     * Returns an unmanaged Epg holding the values of realmObject, following channels links down to
     * maxDepth; gives null when currentDepth passes maxDepth or the input is null.
     */
    public static Epg createDetachedCopy(Epg realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        Epg unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Epg();
            // Registered before any field is filled, so a later lookup of this Epg in the same
            // cache finds this instance instead of making another.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // reuse a copy made at the same or a smaller depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Epg) cachedObject.object;
            }
            // Reached again at a smaller depth: the same unmanaged object is refilled and minDepth
            // lowered, so links cut off at the deeper visit can now be followed. Example: first
            // seen at depth 2 with maxDepth 2, channels were null; seen again at depth 1, channels
            // are copied one level.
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
            unmanagedObject.realmSet$channels(null);
        } else {
            RealmList<Stream> managedchannelsList = realmObject.realmGet$channels();
            RealmList<Stream> unmanagedchannelsList = new RealmList<Stream>();
            unmanagedObject.realmSet$channels(unmanagedchannelsList);
            // Example: with currentDepth 1 and maxDepth 3, each Stream is copied at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedchannelsList.size();
            for (int i = 0; i < size; i++) {
                // Whatever the Stream proxy's createDetachedCopy returns, null included, is added,
                // so the copy keeps the source's size and order.
                Stream item = com_brabetor_core_data_StreamRealmProxy.createDetachedCopy(managedchannelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchannelsList.add(item);
            }
        }

        // The remaining plain fields are copied whatever the depth, so only links are affected by
        // maxDepth.
        unmanagedObject.realmSet$recordingPath(realmObject.realmGet$recordingPath());
        unmanagedObject.realmSet$jobId(realmObject.realmGet$jobId());
        return unmanagedObject;
    }

    /**
     * Writes an Epg and its linked Streams through native table calls and returns the row key
     * without building a proxy. A live proxy of this Realm's file returns its own row key and
     * nothing is written.
     */
    public static long insertOrUpdate(Realm realm, Epg object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Epg.class);
        long tableNativePtr = table.getNativePtr();
        EpgColumnInfo columnInfo = (EpgColumnInfo) realm.getSchema().getColumnInfo(Epg.class);
        long pkColumnIndex = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The row is looked up by id; when none exists createRowWithPrimaryKey adds one with
            // that id, so repeated calls with one id write into a single row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // Cached before the links are written, so later lookups of this object in the same cache
        // reuse this row key rather than inserting again.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            // The last argument false writes these as ordinary values, not defaults, unlike the
            // construction path of the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$start = object.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startColKey, rowIndex, realmGet$start, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, rowIndex, false);
        }
        String realmGet$end = object.realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endColKey, rowIndex, realmGet$end, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$channelId = object.realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimestampColKey, rowIndex, object.realmGet$startTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopTimestampColKey, rowIndex, object.realmGet$stopTimestamp(), false);

        // The link list is opened on the row just found or created, so the changes below go
        // straight to that row's stored links.
        OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsColKey);
        RealmList<Stream> channelsList = object.realmGet$channels();
        // When the stored list has the same length, slots are written by index. Otherwise
        // removeAll() runs first and items are appended, and a null list only gets removeAll().
        if (channelsList != null && channelsList.size() == channelsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = channelsList.size();
            for (int i = 0; i < objectCount; i++) {
                Stream channelsItem = channelsList.get(i);
                // Cached Streams reuse their row key; others are written through the Stream
                // proxy's insertOrUpdate, which returns the key to link.
                Long cacheItemIndexchannels = cache.get(channelsItem);
                if (cacheItemIndexchannels == null) {
                    cacheItemIndexchannels = com_brabetor_core_data_StreamRealmProxy.insertOrUpdate(realm, channelsItem, cache);
                }
                channelsOsList.setRow(i, cacheItemIndexchannels);
            }
        } else {
            // Example: a stored list of two and a new list of three; both links are removed and
            // the three keys are appended in the new list's order.
            channelsOsList.removeAll();
            if (channelsList != null) {
                for (Stream channelsItem : channelsList) {
                    Long cacheItemIndexchannels = cache.get(channelsItem);
                    if (cacheItemIndexchannels == null) {
                        cacheItemIndexchannels = com_brabetor_core_data_StreamRealmProxy.insertOrUpdate(realm, channelsItem, cache);
                    }
                    channelsOsList.addRow(cacheItemIndexchannels);
                }
            }
        }

        String realmGet$recordingPath = object.realmGet$recordingPath();
        if (realmGet$recordingPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingPathColKey, rowIndex, realmGet$recordingPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingPathColKey, rowIndex, false);
        }
        // Returns the key of the written row, the same value a cache lookup for object now gives.
        Table.nativeSetLong(tableNativePtr, columnInfo.jobIdColKey, rowIndex, object.realmGet$jobId(), false);
        return rowIndex;
    }

    /**
     * Overwrites the existing row bound to realmObject with every field of newObject, id included;
     * copyOrUpdate() found that row by the same id, so the key does not change.
     */
    static Epg update(Realm realm, EpgColumnInfo columnInfo, Epg realmObject, Epg newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Epg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every field of newObject is staged on the builder, and
        // builder.updateExistingTopLevelObject() runs only after all of them are set.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.startColKey, newObject.realmGet$start());
        builder.addString(columnInfo.endColKey, newObject.realmGet$end());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.channelIdColKey, newObject.realmGet$channelId());
        builder.addInteger(columnInfo.startTimestampColKey, newObject.realmGet$startTimestamp());
        builder.addInteger(columnInfo.stopTimestampColKey, newObject.realmGet$stopTimestamp());

        RealmList<Stream> channelsList = newObject.realmGet$channels();
        if (channelsList != null) {
            // A fresh managed list is built and handed to the builder, which replaces the row's
            // whole link list with it.
            RealmList<Stream> channelsManagedCopy = new RealmList<Stream>();
            for (int i = 0; i < channelsList.size(); i++) {
                Stream channelsItem = channelsList.get(i);
                Stream cachechannels = (Stream) cache.get(channelsItem);
                if (cachechannels != null) {
                    channelsManagedCopy.add(cachechannels);
                } else {
                    // Linked Streams are always passed update true here, whatever flag
                    // copyOrUpdate() received.
                    channelsManagedCopy.add(com_brabetor_core_data_StreamRealmProxy.copyOrUpdate(realm, (com_brabetor_core_data_StreamRealmProxy.StreamColumnInfo) realm.getSchema().getColumnInfo(Stream.class), channelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.channelsColKey, channelsManagedCopy);
        } else {
            // A null channels list is stored as an empty list, so the row loses all its links
            // instead of keeping the old ones.
            builder.addObjectList(columnInfo.channelsColKey, new RealmList<Stream>());
        }

        builder.addString(columnInfo.recordingPathColKey, newObject.realmGet$recordingPath());
        builder.addInteger(columnInfo.jobIdColKey, newObject.realmGet$jobId());
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the existing row in copyOrUpdate(), not a new object.
        return realmObject;
    }

    @Override
    public ProxyState<Epg> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and object key, all of which equals() also compares,
     * so proxies that are equal give the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 adds 5, while key 4294967297 gives 4294967296
        // after the xor, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is row identity: same file path, same frozen state, same version, same table and
     * same object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Only another Epg proxy can be equal, so an unmanaged Epg never is.
        if (o == null || getClass() != o.getClass()) { return false; }

        com_brabetor_core_data_EpgRealmProxy aEpg = (com_brabetor_core_data_EpgRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEpg.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different versions compare unequal, even though
        // hashCode() gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEpg.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEpg.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
