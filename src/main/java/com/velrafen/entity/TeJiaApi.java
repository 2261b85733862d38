/*
 * Holds an int id and a cover_photo string, named in snake_case, with getter and setter names that
 * keep the same spelling.
 */
package com.velrafen.entity;

public class TeJiaApi {

    private int id;
    private String cover_photo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }
}
