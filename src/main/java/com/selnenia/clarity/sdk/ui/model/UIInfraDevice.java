/*
 * A device as JSON: its ID, IP address and service tag as text, plus a flag for a scheduled update
 * that is false when the JSON leaves it out, since a primitive boolean cannot be null.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A device of an infrastructure group.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIInfraDevice extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public boolean isupdatescheduled;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIpaddress() {
		return ipaddress;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

	public String getServicetag() {
		return servicetag;
	}

	public void setServicetag(String servicetag) {
		this.servicetag = servicetag;
	}

	/**
	 * The getter keeps the field's whole name after the is prefix, so the accessor pair
	 * isIsupdatescheduled and setIsupdatescheduled matches the field's property name.
	 */
	public boolean isIsupdatescheduled() {
		return isupdatescheduled;
	}

	public void setIsupdatescheduled(boolean isupdatescheduled) {
		this.isupdatescheduled = isupdatescheduled;
	}
}
