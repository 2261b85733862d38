// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: turns a JSON tree into a value.
package com.blueware.com.google.gson;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context);
}
