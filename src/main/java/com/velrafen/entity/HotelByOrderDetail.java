/*
 * Holds an order's total price and a list of per-day room entries, each with a day number, a price
 * string, a flag and a time string. It is plain data with accessors only.
 */
package com.velrafen.entity;

import java.util.List;

public class HotelByOrderDetail {

    /**
     * Boxed Float, so the total is null until set.
     */
    private Float allPreice;

    private List<RoomApisBean> roomApis;

    public Float getAllPreice() {
        return allPreice;
    }

    public void setAllPreice(Float allPreice) {
        this.allPreice = allPreice;
    }

    public List<RoomApisBean> getRoomApis() {
        return roomApis;
    }

    public void setRoomApis(List<RoomApisBean> roomApis) {
        this.roomApis = roomApis;
    }

    /**
     * Static nested, so instances can be created without an enclosing HotelByOrderDetail.
     */
    public static class RoomApisBean {
        private Integer day;
        private String dayPrice;
        /**
         * A primitive boolean, so it reads false when never set, whereas day is an Integer and can
         * be null.
         */
        private boolean foot;
        private String time;

        public Integer getDay() {
            return day;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public boolean isFoot() {
            return foot;
        }

        public void setFoot(boolean foot) {
            this.foot = foot;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
