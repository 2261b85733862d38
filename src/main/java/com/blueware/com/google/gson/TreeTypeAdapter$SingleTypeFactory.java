/*
 * A Gson TypeAdapterFactory for one registered serializer, deserializer, or object that is both.
 * create returns a TreeTypeAdapter for matching types and null otherwise, which lets Gson go on to
 * its other factories. A type matches exactly by token, by raw class when matchRawType is set, or,
 * with no token, when it is assignable to hierarchyType.
 */
package com.blueware.com.google.gson;

import com.blueware.com.google.gson.internal.$Gson$Preconditions;
import com.blueware.com.google.gson.reflect.TypeToken;

class TreeTypeAdapter$SingleTypeFactory
        implements TypeAdapterFactory {
    private final TypeToken<?> typeToken;
    private final boolean matchRawType;
    private final Class<?> hierarchyType;
    private final JsonSerializer<?> serializer;
    private final JsonDeserializer<?> deserializer;

    TreeTypeAdapter$SingleTypeFactory(Object typeAdapter, TypeToken<?> exactType, boolean matchRawType, Class<?> hierarchyType) {
        // One object may fill both roles; the check below rejects an object that implements
        // neither interface.
        this.serializer = typeAdapter instanceof JsonSerializer ? (JsonSerializer) typeAdapter : null;
        this.deserializer = typeAdapter instanceof JsonDeserializer ? (JsonDeserializer) typeAdapter : null;
        $Gson$Preconditions.checkArgument((this.serializer != null) || (this.deserializer != null));
        this.typeToken = exactType;
        this.matchRawType = matchRawType;
        this.hierarchyType = hierarchyType;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        boolean matches;
        if (this.typeToken != null)
            if (this.typeToken.equals(type)) {
                matches = true;
            } else {
                matches = false;
                if (this.matchRawType) {
                    // Raw-type matching: a token for the plain class List registered with
                    // matchRawType also matches List<String>, because the token's type equals that
                    // raw class.
                    matches = this.typeToken.getType() == type.getRawType();
                }
            }
        else {
            // With no token, hierarchyType is required; for example, hierarchyType Number matches
            // a request for Integer.
            matches = this.hierarchyType.isAssignableFrom(type.getRawType());
        }
        if (matches) {
            return new TreeTypeAdapter(this.serializer, this.deserializer, gson, type, this);
        }
        return null;
    }
}
