/*
 * Short form of one deployment for lists: ID, name, state and its details, the template it came
 * from, the server address and who started it, all as strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeploymentSummary extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String instantiatedby;

	@JsonProperty
	public String name;

	@JsonProperty
	public String serveripaddress;

	@JsonProperty
	public String state;

	@JsonProperty
	public String statedetails;

	@JsonProperty
	public String templatename;
}
