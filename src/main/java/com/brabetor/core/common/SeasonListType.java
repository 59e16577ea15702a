package com.brabetor.core.common;

import com.brabetor.core.data.SeriesInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of SeriesInfo's seasons, under which SeasonDeserializer is registered. */
public class SeasonListType extends TypeToken<List<SeriesInfo.Season>> {
}
