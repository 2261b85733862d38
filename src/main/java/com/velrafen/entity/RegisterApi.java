package com.velrafen.entity;

public class RegisterApi {

    private String token;

    public String getToken() {
        return token;
    }
}
