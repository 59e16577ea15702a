package com.brabetor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.brabetor.api.model.AppItem;
import com.brabetor.api.model.Config;
import com.brabetor.api.model.NewsItem;
import com.brabetor.api.model.SportsCategory;
import com.brabetor.api.model.SportsEvent;
import com.brabetor.api.model.UpdateResponse;
import com.brabetor.api.model.VPNItem;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ApiTest extends StandInServerTest {

    /**
     * Built anew for each test; "demo-token" is a token the stub accepts, while a "wrong" token
     * gets 401, as aWrongTokenFailsWithItsStatus shows.
     */
    private final Api api = new Api("demo-token");

    @Test
    public void vpnsListsTheServers() {
        List<VPNItem> vpns = get(api.vpns());
        assertEquals(Arrays.asList(new VPNItem(1, "Frankfurt"), new VPNItem(2, "Lisbon")), vpns);
    }

    @Test
    public void newsSkipsOffsetItems() {
        // With 1 as the argument the first item is left out, so the expected ids begin at 2.
        List<NewsItem> news = get(api.news(1));
        assertEquals(Arrays.asList(2, 3), news.stream().map(NewsItem::getId).collect(Collectors.toList()));
    }

    @Test
    public void appsListsTheApps() {
        List<AppItem> apps = get(api.apps());
        // Index 1 is the second app, so this depends on the order of the stub's list.
        assertEquals(new AppItem("VPN", "https://apps.example/vpn.apk"), apps.get(1));
    }

    @Test
    public void configReadsTheAppConfig() {
        assertEquals(new Config("https://support.example", true), get(api.config()));
    }

    @Test
    public void vpnConfigGivesTheTextAndFailsOnAnError() {
        assertEquals("client\ndev tun\nproto udp\nremote vpn-frankfurt.example 1194\n", get(api.vpnConfig(1)));
        // blockingGet rethrows the failure on the calling thread, so assertThrows can catch it; id
        // 2 gets a 404 answer.
        RuntimeException error = assertThrows(RuntimeException.class, () -> api.vpnConfig(2).blockingGet());
        assertEquals("Status code 404", error.getMessage());
    }

    @Test
    public void eventsByDateKeepsThatDate() {
        List<SportsEvent> events = get(api.eventsByDate("2026-12-18", 0));
        assertEquals(Arrays.asList(11L, 12L), events.stream().map(SportsEvent::getId).collect(Collectors.toList()));
    }

    @Test
    public void eventsByDateInCategoryKeepsThatCategory() {
        List<SportsEvent> events = get(api.eventsByDateInCategory("2026-12-18", 1, 0));
        assertEquals(Arrays.asList(new SportsEvent(11, "Lions - Tigers", "2026-12-18 20:00", 1)), events);
    }

    @Test
    public void sportsCategoriesListsTheCategories() {
        List<SportsCategory> categories = get(api.sportsCategories(0));
        assertEquals(Arrays.asList(new SportsCategory(1, "Football"), new SportsCategory(2, "Tennis")), categories);
    }

    @Test
    public void sportsScheduleGivesTheDistinctDates() {
        // Each date appears once even when several events share a day, and the dates come in
        // ascending order.
        assertEquals(Arrays.asList("2026-12-18", "2026-12-19", "2026-12-20"), get(api.sportsSchedule(0)));
    }

    @Test
    public void sportsScheduleByCategoryGivesThatCategorysDates() {
        // Category 2 keeps only the dates on which it has events, here the first and the last of
        // the three.
        assertEquals(Arrays.asList("2026-12-18", "2026-12-20"), get(api.sportsScheduleByCategory(2, 0)));
    }

    @Test
    public void updateGivesANewerReleaseOnly() {
        UpdateResponse update = get(api.update("tv", 3));
        assertEquals(new UpdateResponse(5, "https://apps.example/tv-5.apk"), update);
        // The current version gets 204 and no body, so the Single ends without a value.
        api.update("tv", 5).test().assertNoValues().assertError(Throwable.class);
    }

    @Test
    public void aWrongTokenFailsWithItsStatus() {
        RuntimeException error = assertThrows(RuntimeException.class, () -> new Api("wrong").vpns().blockingGet());
        assertEquals("Status code 401", error.getMessage());
    }

    @Test
    public void aFailedRequestEndsInAnError() throws IOException {
        // Binding port 0 makes the system pick a free port, and try-with-resources closes it
        // again, so nothing listens there when the request is made.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the following request at that closed port.
        System.setProperty("api.url", "http://localhost:" + closedPort);
        try {
            api.config().test().assertNoValues().assertError(Throwable.class);
        } finally {
            System.setProperty("api.url", "http://localhost:" + server.port());
        }
    }
}
