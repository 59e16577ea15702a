package com.brabetor.core.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A live channel or a movie as the account lists it, and a channel an Epg entry links to. Realm's
 * proxy io.realm.com_brabetor_core_data_StreamRealmProxy overrides the accessors.
 */
public class Stream extends RealmObject {

    /** Primary key. */
    @SerializedName("stream_id")
    private int streamId;
    @SerializedName("name")
    private String name;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("epg_channel_id")
    private String epgChannelId;

    public Stream() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$streamId() {
        return streamId;
    }

    public void realmSet$streamId(int streamId) {
        this.streamId = streamId;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$categoryId() {
        return categoryId;
    }

    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String realmGet$epgChannelId() {
        return epgChannelId;
    }

    public void realmSet$epgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }
}
