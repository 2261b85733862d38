/*
 * Carries a single token string with a getter and setter.
 */
package com.velrafen.entity;

public class RegisterApi {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
