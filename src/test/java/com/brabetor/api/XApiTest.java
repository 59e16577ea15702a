package com.brabetor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.brabetor.core.data.Catchup;
import com.brabetor.core.data.Category;
import com.brabetor.core.data.Disposition;
import com.brabetor.core.data.Info;
import com.brabetor.core.data.LoginResponse;
import com.brabetor.core.data.Series;
import com.brabetor.core.data.SeriesInfo;
import com.brabetor.core.data.Stream;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class XApiTest extends StandInServerTest {

    /**
     * The second and third arguments are a login the stub accepts;
     * aWrongPasswordFailsWithItsStatus swaps the third for "wrong".
     */
    private final XApi xApi = new XApi("account-url", "demo", "secret");

    @Test
    public void loginGivesTheUserAndTheServersAddress() {
        LoginResponse login = get(xApi.loadLogin());
        assertEquals("demo", login.getUserInfo().getUsername());
        assertEquals("http://" + login.getServerInfo().getUrl() + ":" + server.port() + "/", login.getServerInfo().urlWithPort());
    }

    @Test
    public void loadLiveCategoriesListsThem() {
        assertEquals(Arrays.asList(new Category("1", "News"), new Category("2", "Sports")), get(xApi.loadLiveCategories()));
    }

    @Test
    public void loadVodCategoriesListsThem() {
        assertEquals(Arrays.asList(new Category("3", "Drama")), get(xApi.loadVodCategories()));
    }

    @Test
    public void loadSeriesCategoriesListsThem() {
        assertEquals(Arrays.asList(new Category("5", "Crime")), get(xApi.loadSeriesCategories()));
    }

    @Test
    public void loadLiveStreamsParsesStreams() {
        // The list comes back untyped, so it is cast before taking the second live stream; the
        // getters use Realm's realmGet$ accessor names.
        Stream stream = (Stream) ((List<?>) get(xApi.loadLiveStreams())).get(1);
        assertEquals(102, stream.realmGet$streamId());
        assertEquals("Sport One", stream.realmGet$name());
        assertEquals("2", stream.realmGet$categoryId());
        assertEquals("sportone", stream.realmGet$epgChannelId());
    }

    @Test
    public void loadMoviesParsesStreams() {
        List<Stream> movies = get(xApi.loadMovies());
        // Only the ids are compared, in the order the stub lists the movies.
        assertEquals(Arrays.asList(201, 202), movies.stream().map(Stream::realmGet$streamId).collect(Collectors.toList()));
    }

    @Test
    public void loadSeriesListsThem() {
        assertEquals(Arrays.asList(new Series(301, "Harbour Watch", "5")), get(xApi.loadSeries()));
    }

    @Test
    public void loadVodInfoJoinsTheMovieAndItsInfo() {
        // Movie 201 has info in the stub, so both the movie data and its info object are filled.
        Info info = get(xApi.loadVodInfo(201));
        assertEquals("The Long Road", info.getMovieData().realmGet$name());
        assertEquals("Drama", info.getInfo().getGenre());
        // Absent keys stay 0; an explicit null gives null.
        Disposition video = info.getInfo().getVideo().getDisposition();
        assertEquals(Integer.valueOf(1), video.getDefault());
        assertNull(video.getDub());
        assertEquals(Integer.valueOf(0), video.getOriginal());
    }

    @Test
    public void loadVodInfoOfAMovieWithoutInfoGivesNullInfo() {
        // Movie 202 has no info, yet its movie data is still returned.
        Info info = get(xApi.loadVodInfo(202));
        assertNull(info.getInfo());
        assertEquals("Short Film", info.getMovieData().realmGet$name());
    }

    @Test
    public void loadSeriesInfoJoinsTheSeasonsEpisodes() {
        SeriesInfo info = get(xApi.loadSeriesInfo(301));
        assertEquals("Harbour Watch", info.getInfo().getName());
        // Seasons compare by value and keep the stub's order.
        assertEquals(Arrays.asList(new SeriesInfo.Season(1, "Season 1"), new SeriesInfo.Season(2, "Season 2")), info.getSeasons());
        // The episodes of both seasons end up in one flat list, three ids in all, kept as strings.
        assertEquals(Arrays.asList("4001", "4002", "4003"),
                info.getEpisodes().stream().map(SeriesInfo.Episode::getId).collect(Collectors.toList()));
    }

    @Test
    public void loadCatchupDecodesTitlesAndGivesMilliseconds() {
        List<Catchup> listings = get(xApi.loadCatchup(101));
        assertEquals(2, listings.size());
        Catchup first = listings.get(0);
        // The title and description come back as readable text.
        assertEquals("Morning News", first.getTitle());
        assertEquals("News of the morning.", first.getDescription());
        // Both times are whole seconds written in milliseconds; their difference, 5430000, is a
        // 5430-second listing.
        assertEquals(1797580800000L, first.getStartTimestamp());
        assertEquals(1797586230000L, first.getStopTimestamp());
    }

    @Test
    public void aWrongPasswordFailsWithItsStatus() {
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> new XApi("account-url", "demo", "wrong").loadLiveCategories().blockingGet());
        assertEquals("Status code 401", error.getMessage());
    }
}
