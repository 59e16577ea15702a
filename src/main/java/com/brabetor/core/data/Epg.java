/*
 * Holds one programme-guide entry as a Realm model. Its plain fields are read and written through
 * realmGet$/realmSet$ accessors. An unmanaged Epg keeps its values in these fields. A managed one
 * is a proxy instance whose constructor binds it to its row, so the same calls then go to storage.
 * The channels field links the entry to Stream rows, and copying an Epg into a realm copies those
 * Streams with it.
 */
package com.brabetor.core.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A stored EPG entry and the channels it is shown on. Realm's proxy
 * io.realm.com_brabetor_core_data_EpgRealmProxy overrides the accessors.
 */
public class Epg extends RealmObject {

    /** Primary key. */
    private int id;
    /**
     * Stored as nullable, so null is kept as null, as with channelId and recordingPath.
     */
    private String title;
    /** Required, like end and description. */
    private String start;
    private String end;
    private String description;
    private String channelId;
    private long startTimestamp;
    private long stopTimestamp;
    /**
     * In an unmanaged Epg this may be null. When the entry is copied into a realm, a null list
     * leaves the new row's list empty.
     */
    private RealmList<Stream> channels;
    private String recordingPath;
    private int jobId;

    /**
     * Only a proxy subclass runs realm$injectObjectContext. It picks up the realm, row and column
     * keys placed on the thread's object context just before construction. A plain new Epg() skips
     * this and stores values in fields.
     */
    public Epg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain Epg, each getter reads its field; the proxy overrides them to read the row
     * instead.
     */
    public int realmGet$id() {
        return id;
    }

    /**
     * On a plain Epg any id can be set. On a managed one the proxy refuses changes, because id is
     * the primary key.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$start() {
        return start;
    }

    public void realmSet$start(String start) {
        this.start = start;
    }

    public String realmGet$end() {
        return end;
    }

    public void realmSet$end(String end) {
        this.end = end;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$channelId() {
        return channelId;
    }

    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    public long realmGet$startTimestamp() {
        return startTimestamp;
    }

    public void realmSet$startTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long realmGet$stopTimestamp() {
        return stopTimestamp;
    }

    public void realmSet$stopTimestamp(long stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public RealmList<Stream> realmGet$channels() {
        return channels;
    }

    public void realmSet$channels(RealmList<Stream> channels) {
        this.channels = channels;
    }

    public String realmGet$recordingPath() {
        return recordingPath;
    }

    public void realmSet$recordingPath(String recordingPath) {
        this.recordingPath = recordingPath;
    }

    public int realmGet$jobId() {
        return jobId;
    }

    public void realmSet$jobId(int jobId) {
        this.jobId = jobId;
    }
}
