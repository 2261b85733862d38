package com.velrafen.model;

/**
 * Pairs a row type of HomeRvMp with the data-binding layout that shows it.
 */
public class RvViewTypeMp {

    private int type;

    private int layoutResId;

    public RvViewTypeMp(int type, int layoutResId) {
        this.type = type;
        this.layoutResId = layoutResId;
    }

    public int getType() {
        return type;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
