/*
 * City entry with an int id, a name and a pinyin string, offering three constructors for the
 * combinations a caller fills.
 */
package com.velrafen.entity;

public class City {

    private int id;
    private String name;
    private String pinyin;

    public City() {
    }

    /**
     * Leaves id at 0, so a city made this way cannot be told from one whose id really is 0.
     */
    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    /**
     * Leaves pinyin null.
     */
    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
