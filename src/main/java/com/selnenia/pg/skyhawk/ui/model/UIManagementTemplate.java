/*
 * Holds a whole management template as one flat JSON object. It covers chassis, server and IOM
 * credential and addressing choices, VLAN toggles, DNS, NTP and time zone. It also holds power
 * policy, alert destinations, users and firmware bundles. Jackson reads and writes each public
 * field by its name and skips unknown properties. Many settings come in pairs, such as a VLAN ID
 * and its enabled flag, so the caller sets the flag and the value separately.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIManagementTemplate extends UIBaseObject {

	@JsonProperty
	public String aisle;

	@JsonProperty
	public String chainControllerVlanId;

	@JsonProperty
	public boolean chainControllerVlanIdEnabled;

	/**
	 * Each collection field starts empty, so a body that omits it gives an empty list rather than
	 * null.
	 */
	@JsonProperty
	public List<UIChassisSummary> chassis = new ArrayList<UIChassisSummary>();

	@JsonProperty
	public String chassisCredentialId;

	@JsonProperty
	public String chassisName;

	@JsonProperty
	public String chassisaddressingmode;

	@JsonProperty
	public String chassisnetworkid;

	@JsonProperty
	public String createdBy;

	@JsonProperty
	public String creationTime;

	@JsonProperty
	public String credentialsId;

	/**
	 * Boxed, so it stays null until a wizard step is given.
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
	 * Boxed Boolean, as are the other two power flags, so an omitted value stays null and differs
	 * from an explicit false.
	 */
	@JsonProperty
	public Boolean enableChassisAlerts;

	@JsonProperty
	public Boolean enableDynamicPowerSupplyEngagement;

	/**
	 * Primitive like the other plain boolean flags here, so each reads as false when the JSON
	 * leaves it out.
	 */
	@JsonProperty
	public boolean enableNTPServer;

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
	public List<UIManagementTemplateUser> idracuserlist = new ArrayList<UIManagementTemplateUser>();

	@JsonProperty
	public boolean includefirmwareupdate;

	@JsonProperty
	public String iomCredentialId;

	@JsonProperty
	public String iomaddressingmode;

	@JsonProperty
	public String iomnetworkid;

	@JsonProperty
	public String name;

	@JsonProperty
	public String networkId;

	@JsonProperty
	public String powercapMeasurementType;

	@JsonProperty
	public String preferredNTPServer;

	@JsonProperty
	public String rack;

	@JsonProperty
	public String rackSlot;

	@JsonProperty
	public String redundancyPolicy;

	@JsonProperty
	public boolean registerChassisManagementControllerOnDns;

	@JsonProperty
	public boolean registeriDracOnDns;

	@JsonProperty
	public String secondaryNTPServer;

	@JsonProperty
	public String selectfirmwaremode;

	@JsonProperty
	public String serverCredentialId;

	@JsonProperty
	public Boolean serverPerformanceOverPowerRedundancy;

	@JsonProperty
	public String serveraddressingmode;

	@JsonProperty
	public String servernetworkid;

	@JsonProperty
	public String smtpServer;

	@JsonProperty
	public String sourceEmailName;

	@JsonProperty
	public String syslogDestination;

	/**
	 * A primitive float, so an omitted cap reads as 0.0.
	 */
	@JsonProperty
	public float systemInputPowercap;

	@JsonProperty
	public String timeZone;

	@JsonProperty
	public ArrayList<UITrapSettings> trapSettings = new ArrayList<UITrapSettings>();

	@JsonProperty
	public String updateTime;

	@JsonProperty
	public String updatedBy;

	@JsonProperty
	public String updatefirmwaremode;

	@JsonProperty
	public boolean useDhcpForDnsDomainName;

	@JsonProperty
	public List<UIManagementTemplateUser> users = new ArrayList<UIManagementTemplateUser>();
}
