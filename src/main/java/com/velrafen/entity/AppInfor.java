/*
 * Holder for three strings, versioncode, info and url; versioncode is kept as text, so any numeric
 * comparison needs the caller to parse it first.
 */
package com.velrafen.entity;

public class AppInfor {

    private String versioncode;
    private String info;
    private String url;

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
