/*
 * A batch of chassis configurations with a credential ID, a job ID and a pending flag. The list
 * starts empty, and pending reads false when absent.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisConfigurationStatus extends UIBaseObject {

	@JsonProperty
	public List<UIChassisConfiguration> chassisConfigurations = new ArrayList<UIChassisConfiguration>();

	@JsonProperty
	public String credentialId;

	@JsonProperty
	public String jobId;

	@JsonProperty
	public boolean pending;
}
