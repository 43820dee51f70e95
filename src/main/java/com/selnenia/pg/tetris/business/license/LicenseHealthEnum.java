/*
 * Three license health levels; value() gives the constant name and fromValue() rejects unknown
 * names.
 */
package com.selnenia.pg.tetris.business.license;

public enum LicenseHealthEnum {

    GREEN,
    YELLOW,
    RED;

    public String value() {
        return name();
    }

    public static LicenseHealthEnum fromValue(String v) {
        return valueOf(v);
    }
}
