/*
 * Mutable holder for one String value, given at construction and replaceable through its setter;
 * the getter returns whatever was last stored, null included.
 */
package com.velrafen.entity.Event;

public class UpdataPersonFragment {
    private String isMyAccountFromPerson;

    public String getIsMyAccountFromPerson() {
        return isMyAccountFromPerson;
    }

    public void setIsMyAccountFromPerson(String isMyAccountFromPerson) {
        this.isMyAccountFromPerson = isMyAccountFromPerson;
    }

    public UpdataPersonFragment(String isMyAccountFromPerson) {
        this.isMyAccountFromPerson = isMyAccountFromPerson;
    }
}
