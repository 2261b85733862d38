package com.velrafen.entity.Event;

/**
 * The id of the goods type chosen on the category page.
 */
public class ClassTypeEvent {
    private String id;

    public ClassTypeEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
