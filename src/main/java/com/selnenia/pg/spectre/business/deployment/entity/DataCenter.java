package com.selnenia.pg.spectre.business.deployment.entity;

/**
 * A vCenter data center a deployed host is added to (VCenterAdapterDAO reads it).
 */
public class DataCenter {

	private String ID;

	private String name;

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}
}
