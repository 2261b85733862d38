/*
 * Holds a list of AdInfo entries behind a plain getter and setter.
 */
package com.velrafen.entity.home;

import java.util.List;

public class HomeAd {
    private List<AdInfo> values;

    public List<AdInfo> getValues() {
        return values;
    }

    public void setValues(List<AdInfo> values) {
        this.values = values;
    }
}
