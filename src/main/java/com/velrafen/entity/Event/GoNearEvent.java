/*
 * Wraps one int fixed by the constructor; getMsg returns it as given.
 */
package com.velrafen.entity.Event;

public class GoNearEvent {
    private int msg;

    public GoNearEvent(int msg){
        this.msg=msg;
    }

    public int getMsg(){
        return msg;
    }
}
