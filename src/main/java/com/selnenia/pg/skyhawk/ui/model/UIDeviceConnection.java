/*
 * Reports the outcome of a connection attempt to one device. It records the address and credential
 * used and the job that ran it. It also says whether the attempt is still pending or succeeded,
 * with a status and its description.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeviceConnection extends UIBaseObject {

	@JsonProperty
	public String credentialsId;

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public String jobId;

	@JsonProperty
	public boolean pending;

	@JsonProperty
	public String status;

	@JsonProperty
	public String statusDescription;

	@JsonProperty
	public boolean successfulConnection;

	@JsonProperty
	public String templateDescription;

	@JsonProperty
	public String templateName;

	@JsonProperty
	public String type;
}
