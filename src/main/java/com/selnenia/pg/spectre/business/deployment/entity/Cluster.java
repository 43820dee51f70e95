package com.selnenia.pg.spectre.business.deployment.entity;

/**
 * A vCenter cluster a deployed host is added to (VCenterAdapterDAO reads it).
 */
public class Cluster {

	private String ID;

	private String name;

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}
}
