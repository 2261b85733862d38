// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. One page load's timing values, in the order the page reports
// them.
package com.blueware.agent.android.extension;

import com.blueware.com.google.gson.JsonArray;
import com.blueware.com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;

public class PageTimingModel {
    private final List<String> values;

    public PageTimingModel(String... values) {
        this.values = Arrays.asList(values.clone());
    }

    /** The same values. */
    public boolean has(PageTimingModel other) {
        return other != null && values.equals(other.values);
    }

    public PageTimingModel copy() {
        return new PageTimingModel(values.toArray(new String[0]));
    }

    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(new JsonPrimitive(value));
        }
        return array;
    }
}
