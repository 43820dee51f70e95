/*
 * Two-state switch whose constants carry lowercase text values; fromValue maps text back to a
 * constant with a case-sensitive match.
 */
package com.selnenia.pg.spectre.business.common;

public enum OnOffSwitch {

    ON("on"),

    OFF("off");
    
    private final String value;

    private OnOffSwitch(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
    
    public static OnOffSwitch fromValue(String v) {
        for (OnOffSwitch c: OnOffSwitch.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Inputs such as "ON" or null match no constant and end here.
        throw new IllegalArgumentException(v);
    }
}
