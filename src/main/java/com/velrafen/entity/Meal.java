package com.velrafen.entity;

/**
 * One dish or item of a deal's set meal: its name, how many and its price.
 */
public class Meal {

    private String name;
    private String num;
    private float price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
