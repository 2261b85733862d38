/*
 * Wraps one lucky-draw number as a Long, which stays null until set.
 */
package com.velrafen.entity;

public class LuckyDrawNumber {

    private Long luckDrawNumber;

    public Long getLuckDrawNumber() {
        return luckDrawNumber;
    }

    public void setLuckDrawNumber(Long luckDrawNumber) {
        this.luckDrawNumber = luckDrawNumber;
    }

}
