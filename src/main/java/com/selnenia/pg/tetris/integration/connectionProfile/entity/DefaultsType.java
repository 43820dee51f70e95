/*
 * Three device kinds, converted to and from strings by exact constant name, so an unknown string
 * makes fromValue throw IllegalArgumentException.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.entity;

/**
 * <p>Java class for defaultsType.
 * 
 */
public enum DefaultsType {

    IDRAC,
    CMC,
    NETWORKSWITCH;

    public String value() {
        return name();
    }

    public static DefaultsType fromValue(String v) {
        return valueOf(v);
    }

}
