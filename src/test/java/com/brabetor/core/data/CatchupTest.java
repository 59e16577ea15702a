/*
 * Tests Catchup on its own, under Robolectric so that Android's Parcel works. It covers building
 * the timeshift URL from server and user info, the Parcel round trip, and how the Gson
 * deserializer handles odd input.
 */
package com.brabetor.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.brabetor.core.common.CatchupListType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatchupTest {

    /**
     * Captured when the test object is built, so restoreTimeZone can reset the JVM default after
     * each test, since the URL test changes it.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    /**
     * Every listing made here has the same times and fields; only hasArchive varies, and it
     * decides whether a URL is built at all.
     */
    private static Catchup listing(int hasArchive) {
        // 2026-12-18 08:00 UTC, 5430 seconds long
        return new Catchup("9001", "1", "Morning News", "en", 1797580800000L, 1797586230000L,
                "News of the morning.", "news24", 0, hasArchive, null);
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void catchupUrlOfAnArchivedListing() {
        // UTC makes the start time format as 08-00; under another default zone the time in the URL
        // would differ.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        String url = listing(1).catchupUrl(new ServerInfo("tv.example", "8080", "http"), new UserInfo("demo", "secret"), 101, "ts");
        // The 90 is the 5430-second length in whole minutes, 90.5 cut down; 101 and ts are the
        // stream id and extension passed in.
        assertEquals("http://tv.example:8080/timeshift/demo/secret/90/2026-12-18:08-00/101.ts", url);
    }

    @Test
    public void catchupUrlWithoutArchiveIsNull() {
        assertNull(listing(0).catchupUrl(new ServerInfo("tv.example", "8080", "http"), new UserInfo("demo", "secret"), 101, "ts"));
    }

    @Test
    public void travelsThroughAParcel() {
        Catchup catchup = listing(1);
        // A non-null recording path makes the round trip cover that field as well.
        catchup.setRecordingPath("/recordings/9001.ts");
        Parcel parcel = Parcel.obtain();
        catchup.writeToParcel(parcel, 0);
        // Reading must start where writing began, so the position goes back to 0 first.
        parcel.setDataPosition(0);
        assertEquals(catchup, Catchup.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void deserializerKeepsOnlyListingArraysAndEmptiesUndecodableText() {
        Type type = new CatchupListType().getType();
        Gson gson = new GsonBuilder().registerTypeAdapter(type, new Catchup.Deserializer()).create();
        List<Catchup> listings = gson.fromJson("{\"epg_listings\":[{\"id\":\"1\",\"epg_id\":\"1\",\"title\":\"%%%\","
                + "\"lang\":\"en\",\"start_timestamp\":2,\"stop_timestamp\":3,\"description\":\"TmV3cw==\","
                + "\"channel_id\":\"news24\",\"now_playing\":0,\"has_archive\":0}]}", type);
        // "%%%" is not valid Base64, so the title is emptied instead of the whole parse failing.
        assertEquals("", listings.get(0).getTitle());
        assertEquals("News", listings.get(0).getDescription());
        // When epg_listings is an object instead of an array, the result is an empty list.
        assertEquals(0, ((List<?>) gson.fromJson("{\"epg_listings\":{}}", type)).size());
    }
}
