package com.velrafen.entity;

public class AliPayAndWx {

    private String sign;
    private String appid;
    private String partnerid;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageValue;

    public String getSign() {
        return sign;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }
}
