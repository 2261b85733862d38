/*
 * Holds one noticeName with a getter only, and nothing in this class assigns it.
 */
package com.velrafen.entity.entityEnum;

public class HotelNotice {

    private String noticeName;

    public String getNoticeName() {
        return noticeName;
    }
}
