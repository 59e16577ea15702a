package com.brabetor.core.common;

import com.brabetor.core.data.Catchup;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type XApi asks for catch-up listings in, under which Catchup.Deserializer is registered. */
public class CatchupListType extends TypeToken<List<? extends Catchup>> {
}
