/*
 * Parses small JSON texts with a Gson set up with those adapters and checks how odd shapes come
 * out. Non-array seasons or episodes become empty lists, and long fields accept numeric strings.
 */
package com.brabetor.core.data;

import static org.junit.Assert.assertEquals;

import com.brabetor.api.model.SportsCategory;
import com.brabetor.core.common.EpisodeListType;
import com.brabetor.core.common.LongTypeAdapter;
import com.brabetor.core.common.SeasonListType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The rules of the type adapters that Api and XApi register. */
public class ParsingRulesTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
            .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
            .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
            .create();

    @Test
    public void seriesInfoTakesEpisodeArraysAndEmptiesOtherShapes() {
        // Here seasons is an object, not an array, while episodes is a proper array; each field is
        // handled by its own deserializer.
        SeriesInfo info = gson.fromJson("{\"seasons\":{},\"episodes\":[{\"id\":\"7\",\"episode_num\":1,\"title\":\"Pilot\","
                + "\"container_extension\":\"mp4\",\"season\":1}]}", SeriesInfo.class);
        assertEquals(Collections.emptyList(), info.getSeasons());
        assertEquals(Arrays.asList(new SeriesInfo.Episode("7", 1, "Pilot", "mp4", 1)), info.getEpisodes());
        // A string in place of the episode array also yields an empty list, not a parse error.
        assertEquals(Collections.emptyList(), gson.fromJson("{\"episodes\":\"none\"}", SeriesInfo.class).getEpisodes());
    }

    @Test
    public void longsReadNumericStringsAndEmptyOrNullAsZero() {
        // The adapter is registered for the primitive long type, so it applies to long fields such
        // as this id: "7" reads as 7, while an empty string or null both give 0.
        assertEquals(7L, gson.fromJson("{\"id\":\"7\",\"name\":\"Golf\"}", SportsCategory.class).getId());
        assertEquals(0L, gson.fromJson("{\"id\":\"\",\"name\":\"Golf\"}", SportsCategory.class).getId());
        assertEquals(0L, gson.fromJson("{\"id\":null,\"name\":\"Golf\"}", SportsCategory.class).getId());
    }
}
