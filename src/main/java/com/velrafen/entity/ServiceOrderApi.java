package com.velrafen.entity;

public class ServiceOrderApi {

    private int id;
    private String created_at;
    private String services;
    private String all_pay;
    private String status_name;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getServices() {
        return services;
    }

    public String getAll_pay() {
        return all_pay;
    }

    public String getStatus_name() {
        return status_name;
    }
}
