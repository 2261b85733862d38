package com.velrafen.entity.order;

public class OrderGood {

    private String price;
    private String quantity;
    private Goods goods;

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public Goods getGoods() {
        return goods;
    }

    public static class Goods {

        private String cover_photo;
        private String name;

        public String getCover_photo() {
            return cover_photo;
        }

        public String getName() {
            return name;
        }
    }
}
