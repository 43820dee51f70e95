package com.selnenia.pg.spectre.business.deployment.entity;

/**
 * A deployed host a vCenter host profile is applied to (VCenterAdapterDAO reads it).
 */
public class Host {

	private String ID;

	private String name;

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}
}
