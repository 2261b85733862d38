package com.velrafen.entity;

public class TeJiaApi {

    private int id;
    private String cover_photo;

    public int getId() {
        return id;
    }

    public String getCover_photo() {
        return cover_photo;
    }
}
