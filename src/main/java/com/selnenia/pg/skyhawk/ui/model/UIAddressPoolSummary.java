package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Both counts are primitive ints, so a JSON body that omits them reads as 0 rather than null.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIAddressPoolSummary extends UIBaseObject {

	
	/**
	 * AddressPool ID.
	 */
	@JsonProperty
	public String id;

	/**
	 * AddressPool Name.
	 */
	@JsonProperty
	public String name;
	
	/** 
	 * number of addresses in the pool available to be used
	 */
	@JsonProperty
	public int addressesavailable;
	
	/**
	 * number of addresses in the address pool that are currently in use
	 */
	@JsonProperty
	public int addressesinuse;
	
	
	
}
