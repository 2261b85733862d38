// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. One resource a page loaded, as named fields.
package com.blueware.agent.android.extension;

import com.blueware.com.google.gson.JsonElement;

import java.util.Map;

public class ResourceModel {
    private final Map<String, String> fields;

    public ResourceModel(Map<String, String> fields) {
        this.fields = fields;
    }

    public JsonElement asJsonObject() {
        com.google.gson.JsonObject object = new com.google.gson.JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            object.addProperty(field.getKey(), field.getValue());
        }
        return new JsonElement(object);
    }
}
