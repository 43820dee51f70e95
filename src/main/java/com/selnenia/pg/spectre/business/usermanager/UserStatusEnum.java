/*
 * Lists the user account states with the short codes stored on UserDetail, and builds a lookup
 * from each code to the constant's name for display.
 */
package com.selnenia.pg.spectre.business.usermanager;

import java.util.Hashtable;
import java.util.Map;

public enum UserStatusEnum {
	ACTIVE("A"),
	INACTIVE("IN");


	/**
	 * The label starts as null, since the constructor sets only the code; the setters change the
	 * shared constant for every user of the enum.
	 */
	private String statusCode;
	private String label;
	
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	UserStatusEnum(String statusCode){
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * Builds a new map on every call, mapping A to ACTIVE and IN to INACTIVE; Hashtable rejects
	 * null keys, so every constant needs a non-null code.
	 */
	public static Map<String, String> getUserStatusMap() {
		Map<String, String> userStatusMap = new Hashtable<String, String>();
		for (UserStatusEnum userStatus : values()) {
			userStatusMap.put(userStatus.getStatusCode(), userStatus.name());
		}
		return userStatusMap;
	}
}
