/*
 * Lists four credential kinds, each with a code from 1 to 4 and a display string equal to its
 * constant name. Lookups by code or by string scan values() in order and return null when nothing
 * matches. fromValue uses valueOf instead and throws IllegalArgumentException for an unknown name.
 */
package com.selnenia.clarity.sdk.ui.model;

public enum CredType {


	Device(1, "Device"),
	Windows(2,"Windows"),
	FTP(3, "FTP"),
	Proxy(4,"Proxy");
    final int intValue;
    final String stringValue;

    private CredType(int intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    public int returnIntValue() {
        return intValue;
    }

    public String returnStringValue() {
        return stringValue;
    }

    public static CredType fromValue(String value) {
        return valueOf(value);
    }
    public static CredType returnType(int type) {
        CredType cT = null;

        for (CredType t : CredType.values()) {
            if (t.returnIntValue() == type) {
                cT = t;
                break;
            }
        }
        return cT;
    }
    public static CredType returnType(String type) {
        CredType cT = null;

        for (CredType t : CredType.values()) {
            if (t.returnStringValue().equals(type)) {
                cT = t;
                break;
            }
        }
        return cT;
    }
}
