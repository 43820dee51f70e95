/*
 * Lists compliance attributes, each with a display label and a fixed numeric id.
 */
package com.selnenia.pg.spectre.integration.compliance.entity;

public enum ComplianceAttributeEnum {

	/**
	 * Ids run 1 to 7 in declaration order, one above ordinal(): PoolValue has ordinal 1 and id 2.
	 */
	Password ("Password",1),
	PoolValue("Pool Value",2),
	RAIDPDState("RAIDPDState",3),
	SpanLength("SpanLength",4),
	IncludedPhysicalDiskID("IncludedPhysicalDiskID",5),
	SpanDepth("SpanDepth",6),
	RAIDaction("RAIDaction",7);

	private String label;
	private int id;

	private ComplianceAttributeEnum(String label, int id){
		this.label=label;
		this.id=id;
	}

	public String getLabel() {
		return label;
	}

	public int getId() {
		return id;
	}
}
