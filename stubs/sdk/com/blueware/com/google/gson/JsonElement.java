// Stand-in of the Gson copy shaded into the OneAPM (BlueWare) agent (com.blueware.com.google.gson),
// which no registry serves: a JSON tree, held as the served Gson's tree.
package com.blueware.com.google.gson;

public class JsonElement {
    private final com.google.gson.JsonElement tree;

    public JsonElement(com.google.gson.JsonElement tree) {
        this.tree = tree;
    }

    public com.google.gson.JsonElement tree() {
        return tree;
    }

    public boolean isJsonNull() {
        return tree.isJsonNull();
    }

    @Override
    public String toString() {
        return tree.toString();
    }
}
