/*
 * Holds one pool with its name, ID, delete flag and template usages. Its address counts are given
 * in total and split into LAN, iSCSI and FCoE, each as assigned, available and reserved.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPools extends UIBaseObject {

	/**
	 * Every count is a primitive int, so an omitted count reads as 0.
	 */
	@JsonProperty
	public int assignedAddressPools;

	@JsonProperty
	public int availableAddressPools;

	@JsonProperty
	public boolean canDelete;

	@JsonProperty
	public int deploymentTemplateCount;

	@JsonProperty
	public int fcoeAssignedAddressPools;

	@JsonProperty
	public int fcoeAvailableAddressPools;

	@JsonProperty
	public int fcoeReservedAddressPools;

	@JsonProperty
	public String id;

	@JsonProperty
	public int iscsiAssignedAddressPools;

	@JsonProperty
	public int iscsiAvailableAddressPools;

	@JsonProperty
	public int iscsiReservedAddressPools;

	@JsonProperty
	public int lanAssignedAddressPools;

	@JsonProperty
	public int lanAvailableAddressPools;

	@JsonProperty
	public int lanReservedAddressPools;

	@JsonProperty
	public String name;

	/**
	 * Starts empty, so an omitted list reads as an empty list.
	 */
	@JsonProperty
	public List<UIPoolTemplateUsage> poolTemplateUsages = new ArrayList<UIPoolTemplateUsage>();

	@JsonProperty
	public int reservedAddressPools;
}
