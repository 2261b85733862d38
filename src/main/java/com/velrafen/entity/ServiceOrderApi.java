/*
 * Holds one service order row whose fields use snake_case. The getter and setter names keep the
 * same spelling, for example getCreated_at.
 */
package com.velrafen.entity;

public class ServiceOrderApi {

    private int id;
    private String created_at;
    private String services;
    /**
     * all_pay is text, not a number, so any sum or comparison has to parse it first.
     */
    private String all_pay;
    /**
     * The status is kept as text here, unlike Order, which uses the OrderStatus type.
     */
    private String status_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getAll_pay() {
        return all_pay;
    }

    public void setAll_pay(String all_pay) {
        this.all_pay = all_pay;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
