/*
 * Maps each CMC group or instance component name to its event id string, read through getValue.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

public enum CMCEventConstant {
	
	CMC_System_GROUP("1234"),
	CMC_PowerSupply_GROUP("1236"),
	CMC_PowerSupply_INSTANCE("1237"),
	CMC_IOModule_INSTANCE("1239"),
	CMC_Fan_INSTANCE("1241"),
	CMC_PCIDevice_INSTANCE("1243"),
	CMC_CMC_GROUP("1244"),
	
	CMC_CMC_INSTANCE("1245"),
	CMC_Controller_INSTANCE("1247"),
	CMC_Enclosure_INSTANCE("1248"),
	CMC_VirtualDisk_INSTANCE("1249"),
	CMC_PhysicalDisk_INSTANCE("1250");
	
	
	private String value;
	
	private CMCEventConstant(String value) {
		this.value=value;
		
	}
	public String getValue() {
		return value;
	}

	/**
	 * Changes the value on the shared enum constant, so every later getValue on that constant sees
	 * the new value.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	

}
