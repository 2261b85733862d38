/*
 * Room data model for fastjson, with plain getters and setters for the room name, prices, area,
 * images, check-in and check-out times, cancel rule and three Boolean amenity flags. While
 * parsing, fastjson hands JSON keys it cannot match to a property to processExtra, which stores
 * them in the ceshi map. When fastjson serializes an instance, write emits only that map, so the
 * typed fields appear in the output only if they also arrived as extras.
 */
package com.velrafen.entity.entityEnum;

import com.alibaba.fastjson.parser.deserializer.ExtraProcessable;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseFacility implements ExtraProcessable,JSONSerializable {

	private Long id; //房型id（房间id）
	private String hotelRoomName;//房间名称
	private Float reservePrice;//预定价格(房费)
	private String acreage;//面积
	private List<String> hotelRoomImg;//房间图片
	private String checkInTime;//入住时间
	private String checkOutTime;//离店时间
	private String  CancelRule;//取消规则
	private Float price;//价格
	/**
	 * This count is set on its own; nothing here keeps it equal to the size of hotelRoomImg.
	 */
	private int hotelRoomImgNum;//房间图片数量
	private Boolean isWifi;//免费无线网
	private Boolean isBreakfast;//双早
	private Boolean isWindow;//有窗
	private Map<String,Boolean> map;
	/**
	 * The map is created eagerly so processExtra can store unmatched keys without a null check;
	 * passing null to setCeshi would make the next processExtra throw NullPointerException.
	 */
	private Map<String,Object> ceshi = new HashMap<>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<String> getHotelRoomImg() {
		return hotelRoomImg;
	}

	public void setHotelRoomImg(List<String> hotelRoomImg) {
		this.hotelRoomImg = hotelRoomImg;
	}

	public int getHotelRoomImgNum() {
		return hotelRoomImgNum;
	}

	public void setHotelRoomImgNum(int hotelRoomImgNum) {
		this.hotelRoomImgNum = hotelRoomImgNum;
	}

	public Float getReservePrice() {
		return reservePrice;
	}

	public void setReservePrice(Float reservePrice) {
		this.reservePrice = reservePrice;
	}

	public String getHotelRoomName() {
		return hotelRoomName;
	}

	public void setHotelRoomName(String hotelRoomName) {
		this.hotelRoomName = hotelRoomName;
	}

	public String getAcreage() {
		return acreage;
	}

	public void setAcreage(String acreage) {
		this.acreage = acreage;
	}


	public Boolean getBreakfast() {
		return isBreakfast;
	}

	public void setBreakfast(Boolean breakfast) {
		isBreakfast = breakfast;
	}

	public Boolean getWifi() {
		return isWifi;
	}

	public void setWifi(Boolean wifi) {
		isWifi = wifi;
	}

	public Boolean getWindow() {
		return isWindow;
	}

	public void setWindow(Boolean window) {
		isWindow = window;
	}

	public Map<String, Boolean> getMap() {
		return map;
	}

	public void setMap(Map<String, Boolean> map) {
		this.map = map;
	}

	public String getCheckOutTime() {
		return checkOutTime;
	}

	public void setCheckOutTime(String checkOutTime) {
		this.checkOutTime = checkOutTime;
	}

	public String getCancelRule() {
		return CancelRule;
	}

	public void setCancelRule(String cancelRule) {
		CancelRule = cancelRule;
	}

	public String getCheckInTime() {
		return checkInTime;
	}

	public void setCheckInTime(String checkInTime) {
		this.checkInTime = checkInTime;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public Map<String, Object> getCeshi() {
		return ceshi;
	}

	public void setCeshi(Map<String, Object> ceshi) {
		this.ceshi = ceshi;
	}

	@Override
	public void processExtra(String key, Object value) {
		// With a HashMap, a repeated key overwrites the value stored earlier.
		ceshi.put(key,value);
	}

	@Override
	public void write(JSONSerializer serializer, Object object, Type fieldType) throws IOException {
		// This ignores object and fieldType and writes ceshi itself, so a round trip keeps only
		// the extra keys collected while parsing or supplied through setCeshi.
		serializer.write(ceshi);
	}
}
