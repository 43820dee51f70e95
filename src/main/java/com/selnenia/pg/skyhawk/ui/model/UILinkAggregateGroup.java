/*
 * Jackson-bound link aggregate group described by three strings: its ports, traffic type and
 * bandwidth, all kept as text without parsing.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UILinkAggregateGroup extends UIBaseObject {
	@JsonProperty public String ports;
	@JsonProperty public String traffictype;
	@JsonProperty public String bandwidth;
	
	public UILinkAggregateGroup() {
		
	}
	
	/**
	 * Sets the three strings as given; the empty constructor leaves them null for Jackson to fill.
	 */
	public UILinkAggregateGroup(String ports, String traffictype,
			String bandwidth) {
		super();
		this.ports = ports;
		this.traffictype = traffictype;
		this.bandwidth = bandwidth;
	}

	@Override
	public String toString() {
		return "UILinkAggregateGroup [ports=" + ports + ", traffictype="
				+ traffictype + ", bandwidth=" + bandwidth + "]";
	}
	
	
}
