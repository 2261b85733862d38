/*
 * One line of an order: the price and quantity as strings plus a nested Goods with cover_photo and
 * name. A line total needs both strings parsed first; for example, "2.50" and "3" give 7.5.
 */
package com.velrafen.entity.order;

public class OrderGood {

    private String price;
    private String quantity;
    private Goods goods;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * The class is static, so a Goods can be built without an OrderGood instance.
     */
    public static class Goods {

        private String cover_photo;
        private String name;

        public String getCover_photo() {
            return cover_photo;
        }

        public void setCover_photo(String cover_photo) {
            this.cover_photo = cover_photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
