package com.velrafen.model.home.home;

/**
 * One row of a multi-type RecyclerView: the type picks the row layout, the data is bound to it.
 */
public class HomeRvMp {

    private int type;

    private Object data;

    public HomeRvMp(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
