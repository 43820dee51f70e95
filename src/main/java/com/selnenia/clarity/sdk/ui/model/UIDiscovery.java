package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDiscovery.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDiscovery extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The discovery type. */
	@JsonProperty
	public String discoveryType;

	/** The discovery type flag. */
	@JsonProperty
	public String discoveryTypeFlag;

	/** The chassis discovery type. */
	@JsonProperty
	public String chassisDiscoveryType;

	/** The csv file path. */
	@JsonProperty
	public String csvFilePath;

	/** The share path username. */
	@JsonProperty
	public String sharePathUsername;

	/** The share path password. */
	@JsonProperty
	public String sharePathPassword;

	/** The discovery using ip type. */
	@JsonProperty
	public String discoveryUsingIpType;

	/** The use I pv 6 adress. */
	@JsonProperty
	public boolean useIPv6Adress;

	/** The I p address. */
	@JsonProperty
	public String iPAddress;

	/** The I p address start range. */
	@JsonProperty
	public String iPAddressStartRange;

	/** The I p address end range. */
	@JsonProperty
	public String iPAddressEndRange;

	/** The enable exclude range. */
	@JsonProperty
	public boolean enableExcludeRange;

	/** The I p address start exclude range. */
	@JsonProperty
	public String iPAddressStartExcludeRange;

	/** The I p address end exclude range. */
	@JsonProperty
	public String iPAddressEndExcludeRange;

	/** The all servers cred profile id. */
	@JsonProperty
	public String allServersCredProfileId;

	/** The server group id. */
	@JsonProperty
	public String serverGroupId;

	/** The add server to A group. */
	@JsonProperty
	public boolean addServerToAGroup;

	/**
	 * Instantiates a new UI discovery.
	 */
	public UIDiscovery() {
	}

	/**
	 * Instantiates a new UI discovery.
	 *
	 * @param id the id
	 */
	public UIDiscovery(String id) {
		// Only the id is set; boolean flags such as useIPv6Adress and enableExcludeRange default
		// to false.
		this.id = id;
	}
}
