/*
 * Carries one String target, set at construction or by the setter, and returned as stored by
 * getGoWhere.
 */
package com.velrafen.entity.Event;

public class WebViewGoAppEvent {
    private String goWhere;

    public WebViewGoAppEvent(String goWhere) {
        this.goWhere = goWhere;
    }

    public String getGoWhere() {
        return goWhere;
    }

    public void setGoWhere(String goWhere) {
        this.goWhere = goWhere;
    }
}
