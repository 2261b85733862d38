// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: a JSON string.
package com.blueware.com.google.gson;

public final class JsonPrimitive extends JsonElement {
    public JsonPrimitive(String value) {
        super(new com.google.gson.JsonPrimitive(value));
    }
}
