package com.brabetor.core.common;

import com.brabetor.core.data.SeriesInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of SeriesInfo's episodes, under which EpisodeDeserializer is registered. */
public class EpisodeListType extends TypeToken<List<SeriesInfo.Episode>> {
}
