package com.velrafen.entity.order;

import java.util.List;

public class OrderApi {

    private int id;
    private String order_num;
    private String created_at;
    private String status_name;
    private String pay_money;
    private List<OrderGood> shop_order_details;

    public int getId() {
        return id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getPay_money() {
        return pay_money;
    }

    public List<OrderGood> getShop_order_details() {
        return shop_order_details;
    }
}
