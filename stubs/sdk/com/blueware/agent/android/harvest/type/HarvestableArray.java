// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. A record the agent would send, as a JSON array.
package com.blueware.agent.android.harvest.type;

import com.blueware.com.google.gson.JsonArray;

public abstract class HarvestableArray {
    public abstract JsonArray asJsonArray();

    /** A missing or empty field makes the record unfit to send. */
    protected void validateField(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("empty field");
        }
    }
}
