package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A network type: its ID, display name and the two flags its callers give it (false for iSCSI SAN and hardware management in the first, false for hardware management in the second).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UINetworkType extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public boolean canShareNic;

	@JsonProperty
	public boolean canDeploy;

	public UINetworkType() {
	}

	public UINetworkType(String id, String name, boolean canShareNic, boolean canDeploy) {
		this.id = id;
		this.name = name;
		this.canShareNic = canShareNic;
		this.canDeploy = canDeploy;
	}
}
