/*
 * Plain holder for an update platform's brand, system ID and display strings, all null until set.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update;

public class UpdatePlatform {
	
	/**
	 * These fields are package-private, so code in this package can bypass the accessors.
	 */
	String brand;
	String systemID;
	String display;
	
	public String getBrand() {
		return brand;
	}
	
	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	public String getSystemID() {
		return systemID;
	}
	
	public void setSystemID(String systemID) {
		this.systemID = systemID;
	}
	
	public String getDisplay() {
		return display;
	}
	
	public void setDisplay(String display) {
		this.display = display;
	}	
}
