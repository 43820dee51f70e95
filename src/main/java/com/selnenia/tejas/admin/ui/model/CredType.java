/*
 * Credential kinds, each with a numeric code and a string equal to its constant name.
 */
package com.selnenia.tejas.admin.ui.model;

public enum CredType {

	Device(1 ,"Device"), 
	Windows(2  ,"Windows"),
	FTP(3  ,"FTP"), 
	Proxy(4 ,"Proxy");
	
	final int intValue;
	final String stringValue;
	
	CredType(int intValue, String stringValue) {
		this.intValue = intValue;
		this.stringValue = stringValue;
	}

	public int returnIntValue() {
		return intValue;
	}
	
	public String returnStringValue() {
		return stringValue;
	}
	
	/**
	 * Unlike returnType(String), an unknown name such as "ftp" throws IllegalArgumentException
	 * here instead of returning null.
	 */
	public static CredType fromValue(String v) {
		return valueOf(v);
	}
	
	/**
	 * Scans the constants in order and returns null when none matches: 3 gives FTP, 5 gives null.
	 */
	public static CredType returnType(int value) {
		
		CredType type = null;
		
		for(CredType t : CredType.values() ) {
			if(t.returnIntValue() == value) {
				type = t;
				break;
			}
		}
		return type;
	}
	
	public static CredType returnType(String value) {
		
		CredType type = null;
		
		for(CredType t : CredType.values() ) {
			if(t.returnStringValue().equals(value)) {
				type = t;
				break;
			}
		}
		return type;
	}
}
