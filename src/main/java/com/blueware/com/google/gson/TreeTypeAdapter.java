/*
 * Bridges tree-based JsonSerializer and JsonDeserializer callbacks into Gson's streaming
 * TypeAdapter. Reads parse the stream into a JsonElement and hand it to the deserializer, while
 * writes ask the serializer for a tree and stream it out. A side with no callback falls back to
 * the adapter Gson would choose if the owning factory were skipped, which is fetched lazily and
 * cached. The static factory methods build the SingleTypeFactory variants that decide which types
 * receive this adapter.
 */
package com.blueware.com.google.gson;

import com.blueware.com.google.gson.internal.Streams;
import com.blueware.com.google.gson.reflect.TypeToken;
import com.blueware.com.google.gson.stream.JsonReader;
import com.blueware.com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gsonContext;
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    private final TypeAdapterFactory factory;
    /**
     * Resolved lazily by getDelegate, and it stays null when both callbacks exist, since no
     * fallback is then needed.
     */
    private TypeAdapter<T> delegate;
    private final TypeToken<T> typeToken;

    TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gsonContext = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    private TypeAdapter<T> getDelegate() {
        TypeAdapter<T> cached = this.delegate;
        if (cached != null) {
            return cached;
        }
        // Passing this adapter's own factory makes Gson skip it and return the next matching
        // adapter, so the lookup does not come back to this one.
        this.delegate = this.gsonContext.getDelegateAdapter(this.factory, this.typeToken);
        return this.delegate;
    }

    public static TypeAdapterFactory newFactory(TypeToken<?> exactType, Object typeAdapter) {
        return new TreeTypeAdapter$SingleTypeFactory(typeAdapter, exactType, false, null);
    }

    public static TypeAdapterFactory newFactoryWithMatchRawType(TypeToken<?> exactType, Object typeAdapter) {
        boolean matchRawType;
        // matchRawType is true only for a non-generic token: for String the type equals the raw
        // type, while for List<String> it does not, so that token matches only exactly.
        if (exactType.getType() == exactType.getRawType()) {
            matchRawType = true;
        } else {
            matchRawType = false;
        }
        return new TreeTypeAdapter$SingleTypeFactory(typeAdapter, exactType, matchRawType, null);
    }

    public static TypeAdapterFactory newTypeHierarchyFactory(Class<?> hierarchyType, Object typeAdapter) {
        return new TreeTypeAdapter$SingleTypeFactory(typeAdapter, null, false, hierarchyType);
    }

    @Override
    public T read(JsonReader reader)
            throws IOException {
        if (this.deserializer == null) {
            return getDelegate().read(reader);
        }
        JsonElement tree = Streams.parse(reader);
        // A JSON null becomes Java null without the deserializer being called.
        if (tree.isJsonNull()) {
            return null;
        }
        // The deserializer receives the token's full generic type, not only its raw class.
        return this.deserializer.deserialize(tree, this.typeToken.getType(), this.gsonContext.deserializationContext);
    }

    @Override
    public void write(JsonWriter writer, T value)
            throws IOException {
        if (this.serializer == null) {
            getDelegate().write(writer, value);
            return;
        }
        // A null value is written as JSON null without the serializer being called.
        if (value == null) {
            writer.nullValue();
            return;
        }
        JsonElement tree = this.serializer.serialize(value, this.typeToken.getType(), this.gsonContext.serializationContext);
        Streams.write(tree, writer);
    }
}
