/*
 * Describes one hotel entry for a list view, together with its rooms, and hooks into fastjson in
 * both directions. While parsing, fastjson hands any key it cannot match to a property to
 * processExtra, which collects it in jsonMap. On output, write replaces normal bean serialization
 * and emits only jsonMap, so the typed fields are written only if the same keys sit in the map.
 * getHote flattens nine amenity flags into an ordered list. The nested tavernStar enum turns a
 * star level into a display label and a number.
 */
package com.velrafen.entity;

import com.alibaba.fastjson.parser.deserializer.ExtraProcessable;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TavernShopList implements ExtraProcessable, JSONSerializable {
    /**
     * Room rows; the field stays null until setHotelRoomApiList or parsing fills it, and clearData
     * depends on that having happened.
     */
    private List<HotelRoomApi> hotelRoomApiList;
    private String address;//酒店地址
    private int comments;//点评数
    private String decorationTime;//装修时间
    private boolean freeBottledWater;//免费瓶装水
    private boolean freeToiletries;//免费洗漱用品
    private boolean gym;//健身房
    private boolean hairDrier;//吹风机
    private boolean hotWaterAllDay;//24小时热水
    private String hotelImg;//酒店图
    private String hotelName;//酒店名称
    private tavernStar hotelStar;//酒店星级
    private int id;
    private int imgNum;//图片数量
    private boolean parkingLot;//停车场
    private boolean restaurant;//餐厅
    private int score;//评分
    private boolean swimmingPool;//游泳池
    private boolean wifi;//Wi-Fi
    /**
     * Kept apart from the individual boolean amenity flags; getHote does not read this map and
     * nothing here keeps the two in step.
     */
    private Map<String,Boolean> hotelFacilities;

    public Map<String, Boolean> getHotelFacilities() {
        return hotelFacilities;
    }

    public void setHotelFacilities(Map<String, Boolean> hotelFacilities) {
        this.hotelFacilities = hotelFacilities;
    }

    /**
     * Builds a new list on each call, in a fixed order: bottled water, toiletries, gym, hair
     * drier, hot water, parking, restaurant, pool, Wi-Fi. Callers read by position, so index 7 is
     * swimmingPool, and adding or reordering a flag shifts every later index.
     */
    public List<Boolean> getHote() {
        List<Boolean> hote = new ArrayList<>();
        hote.add(freeBottledWater);
        hote.add(freeToiletries);
        hote.add(gym);
        hote.add(hairDrier);
        hote.add(hotWaterAllDay);
        hote.add(parkingLot);
        hote.add(restaurant);
        hote.add(swimmingPool);
        hote.add(wifi);
        return hote;
    }

    /**
     * One bookable room of the hotel; it is a static nested bean, so it can be created without a
     * TavernShopList instance.
     */
    public static class HotelRoomApi{
        private String acreage;//面积
        private boolean bigBed;//大床
        private boolean breakfast;//含早餐
        private boolean cancel;//是否可以免费取消
        private String cancelTime;//取消时间
        private boolean doubleBed;//双床
        private String hotelRoomImg;//酒店房间图
        private int hotelRoomImgNum;//酒店房间图片数量
        private String hotelRoomName;//酒店房间名
        /**
         * The field is a boxed Long while the accessors use primitive long. getRoomId unboxes it,
         * so it throws NullPointerException if called before setRoomId or before parsing supplies
         * a value.
         */
        private Long roomId;//房间id
        private Float reservePrice;//预订价格

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public boolean getCancel() {
            return cancel;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public boolean isBigBed() {
            return bigBed;
        }

        public void setBigBed(boolean bigBed) {
            this.bigBed = bigBed;
        }

        public boolean isBreakfast() {
            return breakfast;
        }

        public void setBreakfast(boolean breakfast) {
            this.breakfast = breakfast;
        }

        public boolean isDoubleBed() {
            return doubleBed;
        }

        public void setDoubleBed(boolean doubleBed) {
            this.doubleBed = doubleBed;
        }

        public String getHotelRoomImg() {
            return hotelRoomImg;
        }

        public void setHotelRoomImg(String hotelRoomImg) {
            this.hotelRoomImg = hotelRoomImg;
        }

        public int getHotelRoomImgNum() {
            return hotelRoomImgNum;
        }

        public void setHotelRoomImgNum(int hotelRoomImgNum) {
            this.hotelRoomImgNum = hotelRoomImgNum;
        }

        public String getHotelRoomName() {
            return hotelRoomName;
        }

        public void setHotelRoomName(String hotelRoomName) {
            this.hotelRoomName = hotelRoomName;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public Float getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(Float reservePrice) {
            this.reservePrice = reservePrice;
        }
    }

    /**
     * Empties the list in place rather than replacing it, so every holder of the same list
     * reference also sees it empty. It throws NullPointerException if the list was never set.
     */
    public void clearData(){
        hotelRoomApiList.clear();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getDecorationTime() {
        return decorationTime;
    }

    public void setDecorationTime(String decorationTime) {
        this.decorationTime = decorationTime;
    }

    public boolean isFreeBottledWater() {
        return freeBottledWater;
    }

    public void setFreeBottledWater(boolean freeBottledWater) {
        this.freeBottledWater = freeBottledWater;
    }

    public boolean isFreeToiletries() {
        return freeToiletries;
    }

    public void setFreeToiletries(boolean freeToiletries) {
        this.freeToiletries = freeToiletries;
    }

    public boolean isGym() {
        return gym;
    }

    public void setGym(boolean gym) {
        this.gym = gym;
    }

    public boolean isHairDrier() {
        return hairDrier;
    }

    public void setHairDrier(boolean hairDrier) {
        this.hairDrier = hairDrier;
    }

    public boolean isHotWaterAllDay() {
        return hotWaterAllDay;
    }

    public void setHotWaterAllDay(boolean hotWaterAllDay) {
        this.hotWaterAllDay = hotWaterAllDay;
    }

    public String getHotelImg() {
        return hotelImg;
    }

    public void setHotelImg(String hotelImg) {
        this.hotelImg = hotelImg;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public tavernStar getHotelStar() {
        return hotelStar;
    }

    public void setHotelStar(tavernStar hotelStar) {
        this.hotelStar = hotelStar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgNum() {
        return imgNum;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public boolean isParkingLot() {
        return parkingLot;
    }

    public void setParkingLot(boolean parkingLot) {
        this.parkingLot = parkingLot;
    }

    public boolean isRestaurant() {
        return restaurant;
    }

    public void setRestaurant(boolean restaurant) {
        this.restaurant = restaurant;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isSwimmingPool() {
        return swimmingPool;
    }

    public void setSwimmingPool(boolean swimmingPool) {
        this.swimmingPool = swimmingPool;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public List<HotelRoomApi> getHotelRoomApiList() {
        return hotelRoomApiList;
    }

    public void setHotelRoomApiList(List<HotelRoomApi> hotelRoomApiList) {
        this.hotelRoomApiList = hotelRoomApiList;
    }

    /**
     * Holds the keys that had no matching property during parsing, and is the only content that
     * write outputs.
     */
    private Map<String, Object> jsonMap;

    public Map<String, Object> getJsonMap() {
        return jsonMap;
    }

    public void setJsonMap(Map<String, Object> jsonMap) {
        this.jsonMap = jsonMap;
    }

    /**
     * Creates the map up front so processExtra has somewhere to put entries during parsing;
     * setting it to null through setJsonMap would make later calls throw.
     */
    public TavernShopList() {
        jsonMap = new HashMap<String, Object>();
    }

    @Override
    public void processExtra(String key, Object object) {
        // A repeated key overwrites the earlier value, because a HashMap keeps one value per key.
        jsonMap.put(key, object);
    }

    @Override
    public void write(JSONSerializer serializer,
                      Object fieldName, Type fieldType)
            throws IOException {
        // Writes only the map and ignores fieldName and fieldType. An object filled through
        // setters alone therefore serializes as an empty {} unless entries were also added to
        // jsonMap.
        serializer.write(jsonMap);
    }
    /**
     * Star level of a hotel; str maps each constant to a label and aFloat maps it to a number.
     */
    public enum tavernStar {
        unlimited, inn, twoStar, samsungHotel, fourStarHotel, fiveStarHotel;
        public String str(){
            // The default branch cannot be reached with the current constants, but it is needed to
            // compile, because Java does not treat a switch statement over an enum as covering
            // every case.
            switch (this){
                case unlimited: return "";
                case inn: return "客栈";
                case twoStar: return "二星酒店";
                case samsungHotel: return "三星酒店";
                case fourStarHotel: return "四星酒店";
                case fiveStarHotel: return "五星酒店";
                default: return "非法状态";
            }
        }
        /** The hotel lists' name for str(). */
        public String cn(){
            return str();
        }
        /**
         * Returns the level as a float, so fourStarHotel gives 4.0 and unlimited gives 0.0. These
         * values match ordinal(), but they are written out, so reordering the constants would not
         * change them.
         */
        public float aFloat(){
            switch (this){
                case unlimited: return 0;
                case inn: return 1;
                case twoStar: return 2;
                case samsungHotel: return 3;
                case fourStarHotel: return 4;
                case fiveStarHotel: return 5;
                default: return 0;
            }
        }
    }
}
