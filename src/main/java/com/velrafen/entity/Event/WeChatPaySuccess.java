/*
 * Carries one int given at construction and read through getMsg.
 */
package com.velrafen.entity.Event;

public class WeChatPaySuccess {
    private int msg;

    public WeChatPaySuccess(int msg){
        this.msg=msg;
    }

    public int getMsg(){
        return msg;
    }
}
