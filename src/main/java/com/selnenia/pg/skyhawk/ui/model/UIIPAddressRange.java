/*
 * Jackson-bound id plus start and end IP address strings. The class neither parses the strings nor
 * checks that the start comes before the end.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIPAddressRange extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String startingIPAddress;
	@JsonProperty public String endingIPAddress;
	
	public UIIPAddressRange() {
		
	}
	
	/**
	 * Stores the three strings exactly as given, null included.
	 */
	public UIIPAddressRange(String id, String startingIPAddress,
			String endingIPAddress) {
		super();
		this.id = id;
		this.startingIPAddress = startingIPAddress;
		this.endingIPAddress = endingIPAddress;
	}

	@Override
	public String toString() {
		return "UIIPAddressRange [id=" + id + ", startingIPAddress="
				+ startingIPAddress + ", endingIPAddress=" + endingIPAddress
				+ "]";
	}
}
