/*
 * Maps each sex to the integer sent to the server: male 0, female 1.
 */
package com.wellebex.netbus.v1.enums;

/**
 * 性别，val 为上送的值
 */
public enum UserInfoSexEnum {
    MALE(0), FEMALE(1);

    private final int value;

    UserInfoSexEnum(int value) {
        this.value = value;
    }

    public int val() {
        return value;
    }
}
