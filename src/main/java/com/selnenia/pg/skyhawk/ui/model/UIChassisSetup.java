/*
 * Chassis setup input: the chassis to set up, the setup fabrics with their networks, the firmware
 * list and a management template ID. All three lists start empty rather than null.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisSetup extends UIBaseObject {

	@JsonProperty
	public List<UISetupChassisConfig> chassislist = new ArrayList<UISetupChassisConfig>();

	@JsonProperty
	public List<UIChassisSetupFabric> chassissetupfabrics = new ArrayList<UIChassisSetupFabric>();

	@JsonProperty
	public List<UIChassisFirmware> firmwarelist = new ArrayList<UIChassisFirmware>();

	@JsonProperty
	public String managementtemplateid;
}
