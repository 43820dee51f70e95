/*
 * Two default kinds; value() and fromValue() convert to and from constant names.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.entity;

public enum DefaultsType {

    IDRAC, CMC;

    public String value() {
        return name();
    }

    public static DefaultsType fromValue(String v) {
        return valueOf(v);
    }

}
