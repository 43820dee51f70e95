/*
 * iSCSI settings: CHAP and mutual CHAP flags, iSCSI-via-DHCP, HBA mode and boot-to-target
 * switches, an integer LUN retry count and a DHCP vendor id.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIIScsiSettings extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public boolean chapAuth;
	@JsonProperty
	public boolean chapMutAuth;
	@JsonProperty
	public boolean iScsiViaDhcp;
	@JsonProperty
	public boolean hbaMode;
	@JsonProperty
	public boolean bootToTarget;
	/**
	 * 0 when absent.
	 */
	@JsonProperty
	public int lunRetry;

	@JsonProperty
	public String dhcpVendorId;

}
