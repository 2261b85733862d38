// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: reads and writes a whole JSON tree, with the
// served Gson.
package com.blueware.com.google.gson.internal;

import com.blueware.com.google.gson.JsonElement;
import com.blueware.com.google.gson.stream.JsonReader;
import com.blueware.com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class Streams {
    public static JsonElement parse(JsonReader reader) {
        return new JsonElement(com.google.gson.internal.Streams.parse(reader));
    }

    public static void write(JsonElement element, JsonWriter writer) throws IOException {
        com.google.gson.internal.Streams.write(element.tree(), writer);
    }
}
