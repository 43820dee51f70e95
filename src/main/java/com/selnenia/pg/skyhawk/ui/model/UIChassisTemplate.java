/*
 * A chassis template as JSON. It holds identity, location, the wizard step and draft flag, and the
 * DNS, NTP, SSH, Telnet, VLAN, power and alert settings. It also lists the target chassis, alert
 * emails, trap settings, users, NTP servers and firmware bundle models. Dates and times are
 * strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisTemplate extends UIBaseObject {

	@JsonProperty
	public String aisle;

	@JsonProperty
	public String chainControllerVlanId;

	@JsonProperty
	public boolean chainControllerVlanIdEnabled;

	/**
	 * This and every other list field start empty, so a template read without them has empty
	 * lists, not null, unless the JSON sends null.
	 */
	@JsonProperty
	public List<UIChassisSummary> chassis = new ArrayList<UIChassisSummary>();

	@JsonProperty
	public String chassisLocation;

	@JsonProperty
	public String chassisName;

	@JsonProperty
	public String createdBy;

	@JsonProperty
	public String creationTime;

	@JsonProperty
	public String credentialsId;

	/**
	 * Boxed Integer, so it stays null when the JSON leaves the step out.
	 */
	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public String dataCenter;

	@JsonProperty
	public String description;

	@JsonProperty
	public ArrayList<UIDestinationEmail> destinationEmails = new ArrayList<UIDestinationEmail>();

	@JsonProperty
	public String dnsDomainName;

	@JsonProperty
	public boolean draftMode;

	/**
	 * This field and the other two capital-B Boolean fields stay null when omitted. An omitted
	 * primitive boolean field reads false instead.
	 */
	@JsonProperty
	public Boolean enableChassisAlerts;

	@JsonProperty
	public Boolean enableDynamicPowerSupplyEngagement;

	@JsonProperty
	public boolean enableNtp;

	@JsonProperty
	public boolean enableSsh;

	@JsonProperty
	public boolean enableTelnet;

	@JsonProperty
	public List<UIFirmwareBundleModels> firmwarebundlemodellist = new ArrayList<UIFirmwareBundleModels>();

	@JsonProperty
	public String id;

	@JsonProperty
	public String idracVlanId;

	@JsonProperty
	public boolean idracVlanIdEnabled;

	@JsonProperty
	public boolean includefirmwareupdate;

	@JsonProperty
	public String name;

	@JsonProperty
	public String networkId;

	@JsonProperty
	public String ntpDate;

	@JsonProperty
	public ArrayList<UINtpServer> ntpServers = new ArrayList<UINtpServer>();

	@JsonProperty
	public String ntpTime;

	@JsonProperty
	public String ntpTimeZone;

	@JsonProperty
	public String powercapMeasurementType;

	@JsonProperty
	public String rack;

	@JsonProperty
	public String rackSlot;

	@JsonProperty
	public String redundancyPolicy;

	@JsonProperty
	public boolean registerChassisManagementControllerOnDns;

	@JsonProperty
	public String selectfirmwaremode;

	@JsonProperty
	public Boolean serverPerformanceOverPowerRedundancy;

	@JsonProperty
	public String smtpServer;

	@JsonProperty
	public String sourceEmailName;

	/**
	 * A missing cap reads as 0.0f, the float default.
	 */
	@JsonProperty
	public float systemInputPowercap;

	@JsonProperty
	public ArrayList<UITrapSettings> trapSettings = new ArrayList<UITrapSettings>();

	@JsonProperty
	public String updateTime;

	@JsonProperty
	public String updatefirmwaremode;

	@JsonProperty
	public boolean useDhcpForDnsDomainName;

	@JsonProperty
	public ArrayList<UIChassisTemplateUser> users = new ArrayList<UIChassisTemplateUser>();
}
