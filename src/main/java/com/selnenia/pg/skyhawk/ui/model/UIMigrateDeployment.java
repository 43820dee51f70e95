/*
 * Request to move a deployment: which deployment, how the server is chosen, the chosen server's ID
 * and whether to reconfigure it.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIMigrateDeployment extends UIBaseObject {

	@JsonProperty
	public String deploymentId;

	@JsonProperty
	public boolean reconfigureserver;

	@JsonProperty
	public String selectedServerId;

	@JsonProperty
	public String serverselectionmode;
}
