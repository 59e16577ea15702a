/*
 * Stores Epg entries with their Stream channels through the proxies Realm generates, using
 * DefaultRealmModuleMediator to copy, insert and read rows. Every entry built here has id 9001, so
 * a second write with changed fields updates the first row instead of adding one, which the table
 * size checks confirm. Further tests make detached copies at depth 0 and 1, and check that stored
 * proxies reject a new primary key and a null start. They also compare proxies of one row for
 * equality and hash, and round-trip a float through FloatRealmAnyOperator.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brabetor.core.data.Epg;
import com.brabetor.core.data.Stream;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.core.NativeRealmAny;

import java.util.EnumSet;
import java.util.HashMap;

import org.junit.Test;

/** Storing EPG entries through the generated proxies, with the module mediator doing Realm's part. */
public class EpgProxyTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own mediator and Realm
     * object.
     */
    private final DefaultRealmModuleMediator mediator = new DefaultRealmModuleMediator();
    private final Realm realm = new Realm("test.realm", mediator);

    /**
     * The EPG channel id follows the stream id: 101 gives "ch101".
     */
    private static Stream channel(int id, String name) {
        Stream stream = new Stream();
        stream.realmSet$streamId(id);
        stream.realmSet$name(name);
        stream.realmSet$epgChannelId("ch" + id);
        return stream;
    }

    /**
     * Channel ids count up from 101 in argument order, so "News 24" and "World" become streams 101
     * and 102; the fixed id 9001 makes every entry from here target the same row.
     */
    private static Epg epg(String title, String... channelNames) {
        Epg epg = new Epg();
        epg.realmSet$id(9001);
        epg.realmSet$title(title);
        epg.realmSet$start("2026-12-18 08:00");
        epg.realmSet$end("2026-12-18 09:30");
        epg.realmSet$description("News of the morning.");
        epg.realmSet$channelId("news24");
        epg.realmSet$startTimestamp(1797580800000L);
        epg.realmSet$stopTimestamp(1797586230000L);
        RealmList<Stream> channels = new RealmList<>();
        for (int index = 0; index < channelNames.length; index++) {
            channels.add(channel(101 + index, channelNames[index]));
        }
        epg.realmSet$channels(channels);
        epg.realmSet$recordingPath("/recordings/9001.ts");
        epg.realmSet$jobId(4);
        return epg;
    }

    private Epg copyOrUpdate(Epg epg) {
        // true asks for an update when a row with the same primary key exists; the empty map is
        // the cache of objects already copied during this call.
        return mediator.copyOrUpdate(realm, epg, true, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
    }

    /**
     * Compares field by field and channel by channel instead of calling equals, because one side
     * is an unmanaged object and the other a proxy read from a row.
     */
    private static void assertSameFields(Epg expected, Epg actual) {
        assertEquals(expected.realmGet$id(), actual.realmGet$id());
        assertEquals(expected.realmGet$title(), actual.realmGet$title());
        assertEquals(expected.realmGet$start(), actual.realmGet$start());
        assertEquals(expected.realmGet$end(), actual.realmGet$end());
        assertEquals(expected.realmGet$description(), actual.realmGet$description());
        assertEquals(expected.realmGet$channelId(), actual.realmGet$channelId());
        assertEquals(expected.realmGet$startTimestamp(), actual.realmGet$startTimestamp());
        assertEquals(expected.realmGet$stopTimestamp(), actual.realmGet$stopTimestamp());
        assertEquals(expected.realmGet$recordingPath(), actual.realmGet$recordingPath());
        assertEquals(expected.realmGet$jobId(), actual.realmGet$jobId());
        assertEquals(expected.realmGet$channels().size(), actual.realmGet$channels().size());
        for (int index = 0; index < expected.realmGet$channels().size(); index++) {
            Stream expectedChannel = expected.realmGet$channels().get(index);
            Stream actualChannel = actual.realmGet$channels().get(index);
            assertEquals(expectedChannel.realmGet$streamId(), actualChannel.realmGet$streamId());
            assertEquals(expectedChannel.realmGet$name(), actualChannel.realmGet$name());
            assertEquals(expectedChannel.realmGet$epgChannelId(), actualChannel.realmGet$epgChannelId());
        }
    }

    @Test
    public void storesAnEntryWithItsChannelsThenUpdatesIt() {
        Epg original = epg("Morning News", "News 24", "World");
        Epg stored = realm.copyToRealm(original);
        // copyToRealm hands back the generated proxy bound to the new row, not the object passed
        // in.
        assertTrue(stored instanceof com_brabetor_core_data_EpgRealmProxy);
        assertSameFields(original, stored);

        Epg changed = epg("Morning News (repeat)", "News 24", "World HD");
        Epg updated = copyOrUpdate(changed);
        assertSameFields(changed, updated);
        // The earlier proxy sees the new values too, since it reads the same row.
        assertSameFields(changed, stored);
        assertEquals(1, realm.getTable(Epg.class).size());
        // Both versions use stream ids 101 and 102, so the two Stream rows are reused even though
        // one channel's name changed.
        assertEquals(2, realm.getTable(Stream.class).size());
    }

    @Test
    public void insertOrUpdateWritesOneRowPerId() {
        long rowKey = mediator.insertOrUpdate(realm, epg("Morning News", "News 24"), new HashMap<>());
        Epg changed = epg("Weather", "News 24", "World");
        // insertOrUpdate returns the row key, and the same id 9001 leads to the same key.
        assertEquals(rowKey, mediator.insertOrUpdate(realm, changed, new HashMap<>()));
        assertEquals(1, realm.getTable(Epg.class).size());
        // newInstance wraps that row in a proxy so its fields can be read back.
        assertSameFields(changed, mediator.newInstance(Epg.class, realm, realm.getTable(Epg.class).getUncheckedRow(rowKey)));
    }

    @Test
    public void detachedCopiesFollowLinksToTheirDepth() {
        Epg stored = copyOrUpdate(epg("Morning News", "News 24", "World"));
        // Depth 0 copies only the entry's own fields and leaves the channel list null.
        Epg shallow = mediator.createDetachedCopy(stored, 0, new HashMap<>());
        assertTrue(!(shallow instanceof RealmObjectProxy));
        assertNull(shallow.realmGet$channels());
        assertEquals("Morning News", shallow.realmGet$title());
        // Depth 1 also copies the linked channels, as plain objects, not proxies.
        Epg deep = mediator.createDetachedCopy(stored, 1, new HashMap<>());
        assertSameFields(stored, deep);
        assertTrue(!(deep.realmGet$channels().get(0) instanceof RealmObjectProxy));
    }

    @Test
    public void storedEntriesGuardTheirFields() {
        Epg stored = copyOrUpdate(epg("Morning News", "News 24"));
        // The primary key cannot be changed on a stored entry.
        assertThrows(RealmException.class, () -> stored.realmSet$id(1));
        // start rejects null on a stored entry while title accepts it.
        assertThrows(IllegalArgumentException.class, () -> stored.realmSet$start(null));
        stored.realmSet$title(null);
        assertNull(stored.realmGet$title());
        stored.realmSet$jobId(7);
        assertEquals(7, stored.realmGet$jobId());
    }

    @Test
    public void proxiesOfOneRowAreEqual() {
        Epg stored = copyOrUpdate(epg("Morning News", "News 24"));
        // A second proxy over the very same row as stored.
        Epg again = mediator.newInstance(Epg.class, realm, ((RealmObjectProxy) stored).realmGet$proxyState().getRow$realm());
        assertEquals(stored, again);
        assertEquals(stored.hashCode(), again.hashCode());
        Epg other = epg("Weather");
        other.realmSet$id(9002);
        // A different id, 9002, gives a different row, so the two proxies are not equal.
        assertNotEquals(stored, copyOrUpdate(other));
        Stream channel = stored.realmGet$channels().get(0);
        // The same linked channel fetched twice gives equal proxies.
        assertEquals(channel, stored.realmGet$channels().get(0));
    }

    @Test
    public void aFloatRealmAnyGivesBackItsValue() {
        FloatRealmAnyOperator value = new FloatRealmAnyOperator(new NativeRealmAny(1.5f));
        assertEquals(Float.valueOf(1.5f), value.getValue(Float.class));
        // Converting back to a native value keeps 1.5 exactly, hence a delta of 0.
        assertEquals(1.5f, value.createNativeRealmAny().asFloat(), 0f);
    }
}
