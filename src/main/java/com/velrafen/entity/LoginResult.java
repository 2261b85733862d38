package com.velrafen.entity;

public class LoginResult {

    private int statusCode;
    private String message;
    private Token data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Token getData() {
        return data;
    }

    public static class Token {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
