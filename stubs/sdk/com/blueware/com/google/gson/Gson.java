// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: the adapters come from the served Gson.
package com.blueware.com.google.gson;

import com.blueware.com.google.gson.reflect.TypeToken;
import com.blueware.com.google.gson.stream.JsonReader;
import com.blueware.com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();
    final JsonDeserializationContext deserializationContext = new JsonDeserializationContext() {
    };
    final JsonSerializationContext serializationContext = new JsonSerializationContext() {
    };

    /** The served Gson's own adapter for the type; this Gson knows no other factory to skip past. */
    public <T> TypeAdapter<T> getDelegateAdapter(TypeAdapterFactory skipPast, TypeToken<T> type) {
        final com.google.gson.TypeAdapter<T> served = gson.getAdapter(type);
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                return served.read(in);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                served.write(out, value);
            }
        };
    }
}
