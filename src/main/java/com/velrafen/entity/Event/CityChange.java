/*
 * Immutable holder for a single int, returned unchanged by getMsg.
 */
package com.velrafen.entity.Event;

public class CityChange {
    private int msg;

    public CityChange(int msg){
        this.msg=msg;
    }

    public int getMsg(){
        return msg;
    }
}
