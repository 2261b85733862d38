/*
 * Wraps a single String flag that is set through the constructor or the setter and read back
 * unchanged through its getter; nothing validates it, so null passes through.
 */
package com.velrafen.entity.Event;

public class RedfaileFromBalanceDetail {
    private String isRedfaileFromBalacneDetaile;

    public String getIsRedfaileFromBalacneDetaile() {
        return isRedfaileFromBalacneDetaile;
    }

    public void setIsRedfaileFromBalacneDetaile(String isRedfaileFromBalacneDetaile) {
        this.isRedfaileFromBalacneDetaile = isRedfaileFromBalacneDetaile;
    }

    public RedfaileFromBalanceDetail(String isRedfaileFromBalacneDetaile) {
        this.isRedfaileFromBalacneDetaile = isRedfaileFromBalacneDetaile;
    }
}
