// One short example of the data layer used as an app would use it, against the server that the
// system property api.url names (such as the stand-in server in stubs/).
// Run: Example <token> <username> <password>
package com.brabetor.example;

import com.brabetor.api.Api;
import com.brabetor.api.XApi;
import com.brabetor.core.common.ExtensionsKt;
import com.brabetor.core.data.Catchup;
import com.brabetor.core.data.Epg;
import com.brabetor.core.data.LoginResponse;
import com.brabetor.core.data.Stream;

import io.realm.DefaultRealmModuleMediator;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * A command-line walk through the data layer. It has no instances; everything runs in main.
 */
public final class Example {

    private Example() {
    }

    /**
     * Covers the cast of the catch-up result to List<Catchup>.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // A missing first argument throws ArrayIndexOutOfBoundsException here; a missing second or
        // third throws at the XApi line.
        Api api = new Api(args[0]);
        // blockingGet() waits on this thread, so each request finishes before the next starts.
        System.out.println("VPNs: " + api.vpns().blockingGet());
        System.out.println("Sports schedule: " + api.sportsSchedule(0).blockingGet());

        // The account's address is handed to the native side as it is; here it is the same server.
        XApi xApi = new XApi(api.getUrl(), args[1], args[2]);
        // The login reply is kept because its server and user info go into every catch-up URL
        // below.
        LoginResponse login = (LoginResponse) xApi.loadLogin().blockingGet();
        System.out.println("Live categories: " + xApi.loadLiveCategories().blockingGet());
        // Only the first live stream is used. An empty list throws IndexOutOfBoundsException here.
        Stream channel = (Stream) ((List<?>) xApi.loadLiveStreams().blockingGet()).get(0);
        List<Catchup> listings = (List<Catchup>) xApi.loadCatchup(channel.realmGet$streamId()).blockingGet();
        System.out.println("Catch-up of " + channel.realmGet$name() + ":");
        for (Catchup listing : listings) {
            System.out.println("  " + listing.getTitle() + " -> "
                    + listing.catchupUrl(login.getServerInfo(), login.getUserInfo(), channel.realmGet$streamId(), "ts"));
        }

        // Only the first listing is stored, so an empty catch-up list throws here.
        Catchup listing = listings.get(0);
        Epg epg = new Epg();
        // The listing id is a string, so a non-numeric id throws NumberFormatException.
        epg.realmSet$id(Integer.parseInt(listing.getId()));
        epg.realmSet$title(listing.getTitle());
        // start and end get the millisecond timestamps as text in the default time zone.
        // formatDate never returns null, which the required start and end columns need.
        epg.realmSet$start(ExtensionsKt.formatDate(listing.getStartTimestamp(), "yyyy-MM-dd HH:mm"));
        epg.realmSet$end(ExtensionsKt.formatDate(listing.getStopTimestamp(), "yyyy-MM-dd HH:mm"));
        epg.realmSet$description(listing.getDescription());
        epg.realmSet$channelId(listing.getChannelId());
        epg.realmSet$startTimestamp(listing.getStartTimestamp());
        epg.realmSet$stopTimestamp(listing.getStopTimestamp());
        // The channel is still unmanaged. copyToRealm copies it into the realm along with the
        // entry.
        RealmList<Stream> channels = new RealmList<>();
        channels.add(channel);
        epg.realmSet$channels(channels);

        Realm realm = new Realm("example.realm", new DefaultRealmModuleMediator());
        // The returned object is managed, so the reads below come from the stored row, not from
        // epg.
        Epg stored = realm.copyToRealm(epg);
        // The channel name is read through the stored link, so it shows the copied Stream.
        System.out.println("Stored EPG " + stored.realmGet$id() + ": " + stored.realmGet$title()
                + ", " + stored.realmGet$start() + " to " + stored.realmGet$end()
                + ", on " + stored.realmGet$channels().get(0).realmGet$name());
    }
}
