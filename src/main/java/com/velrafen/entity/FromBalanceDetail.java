/*
 * Wraps a single money amount kept as a string, without parsing it.
 */
package com.velrafen.entity;

public class FromBalanceDetail {
    String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
