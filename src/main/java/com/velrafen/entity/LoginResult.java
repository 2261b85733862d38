/*
 * Holds a statusCode, a message and a nested Token whose only field is the token string.
 */
package com.velrafen.entity;

public class LoginResult {

    /**
     * An int that reads 0 when never set.
     */
    private int statusCode;
    private String message;
    /**
     * Null until setData is called, so getData().getToken() throws a NullPointerException when
     * data was never set.
     */
    private Token data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Token getData() {
        return data;
    }

    public void setData(Token data) {
        this.data = data;
    }

    public static class Token {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
