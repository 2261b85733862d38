/*
 * Holds one order row with snake_case fields: id, order_num, created_at, status_name, pay_money
 * and a list of OrderGood lines under shop_order_details. The getter and setter names keep the
 * underscores.
 */
package com.velrafen.entity.order;

import java.util.List;

public class OrderApi {

    private int id;
    private String order_num;
    private String created_at;
    private String status_name;
    /**
     * pay_money is text, so a total has to be parsed before any arithmetic, and it is not derived
     * here from the line prices.
     */
    private String pay_money;
    /**
     * The list is null until set; each entry pairs a price and quantity with the goods' name and
     * picture.
     */
    private List<OrderGood> shop_order_details;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public List<OrderGood> getShop_order_details() {
        return shop_order_details;
    }

    public void setShop_order_details(List<OrderGood> shop_order_details) {
        this.shop_order_details = shop_order_details;
    }
}
