// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: a JSON array.
package com.blueware.com.google.gson;

public final class JsonArray extends JsonElement {
    public JsonArray() {
        super(new com.google.gson.JsonArray());
    }

    /** A null element is added as JSON null. */
    public void add(JsonElement element) {
        ((com.google.gson.JsonArray) tree()).add(element == null ? null : element.tree());
    }
}
