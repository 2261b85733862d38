/*
 * Holds one int, set once at construction and read back through getMsg.
 */
package com.velrafen.entity.Event;

public class CheckLocation{
    private int msg;

    public CheckLocation(int msg){
        this.msg=msg;
    }

    public int getMsg(){
        return msg;
    }
}
