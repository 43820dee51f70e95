/*
 * Jackson-bound template of I/O module settings: naming and asset details, credential and network
 * ids, NTP, alert and syslog targets, users, switch purpose settings, the modules it covers, and
 * firmware update choices. The no-argument constructor gives every list field an empty list. The
 * long constructor sets everything except the firmware fields from its arguments. toString prints
 * the same fields the long constructor takes.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIOMTemplate extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String name;
	@JsonProperty public String description;
	@JsonProperty public String networkId;
	@JsonProperty public String credentialsId;
	@JsonProperty public String assetHostname;
	@JsonProperty public String assetLocation;
	@JsonProperty public String assetContactName;
	@JsonProperty public String serviceTag;
	@JsonProperty public String systemDescription;
	/**
	 * Primitive boolean and int fields read false or 0 when the JSON lacks them, so an absent
	 * value cannot be told apart from an explicit false or 0.
	 */
	@JsonProperty public boolean enableNtp;
	@JsonProperty public List<UINtpServer> ntpServers;
	@JsonProperty public String ntpDate;
	@JsonProperty public String ntpTime;
	@JsonProperty public String ntpTimeZoneId;
	@JsonProperty public boolean enableIomAlerts;
	@JsonProperty public List<UITrapSettings> alertDestinations;
	@JsonProperty public String syslogDestination;
	@JsonProperty public List<UIIOMTemplateUser> users;
	@JsonProperty public List<UISwitchPurposeSettings> switchPurposeSettings;
	@JsonProperty public String createdBy;
	@JsonProperty public String creationTime;
	@JsonProperty public String updateTime;
	@JsonProperty public boolean draftMode;
	@JsonProperty public int currentWizardStep;
	@JsonProperty public List<UIIOMSummary> ioms;
	/* Firmware Updates */
	@JsonProperty public boolean includefirmwareupdate;
	/**
	 * Jackson fills these from JSON, but neither constructor sets them, apart from the empty
	 * firmwarebundlemodellist created by the no-argument constructor.
	 */
	@JsonProperty public String selectfirmwaremode;
    @JsonProperty public String updatefirmwaremode;
    @JsonProperty public String firmwareRepository;
    @JsonProperty public String catalogFileLocation;
    @JsonProperty public List<UIFirmwareBundleModels> firmwarebundlemodellist;
    
	/**
	 * Used by Jackson and by callers building a template step by step. On a fresh instance, each
	 * of the six lists is empty, so callers can add items without a null check. Scalar fields keep
	 * Java defaults (null, false, 0).
	 */
	public UIIOMTemplate() {
		ntpServers = new ArrayList<>();
		alertDestinations = new ArrayList<>();
		users = new ArrayList<>();
		switchPurposeSettings = new ArrayList<>();
		ioms = new ArrayList<>();
		firmwarebundlemodellist = new ArrayList<>();
	}
	
	/**
	 * Sets the 26 fields passed in. The six firmware fields keep Java defaults, so
	 * includefirmwareupdate is false and firmwarebundlemodellist is null, unlike after the
	 * no-argument constructor.
	 */
	public UIIOMTemplate(String id, String name, String description, String networkId,
			String credentialsId, String assetHostname,
			String assetLocation, String assetContactName, String serviceTag,
			String systemDescription, boolean enableNtp, List<UINtpServer> ntpServers,
			String ntpDate, String ntpTime, String ntpTimeZoneId,
			boolean enableIomAlerts, List<UITrapSettings> alertDestinations,
			String syslogDestination, List<UIIOMTemplateUser> users,
			List<UISwitchPurposeSettings> switchPurposeSettings, String createdBy,
			String creationTime, String updateTime, boolean draftMode,
			int currentWizardStep, List<UIIOMSummary> ioms) {
		super();
		this.id = id;
		this.name = name;
		this.description = description;
		this.networkId = networkId;
		this.credentialsId = credentialsId;
		this.assetHostname = assetHostname;
		this.assetLocation = assetLocation;
		this.assetContactName = assetContactName;
		this.serviceTag = serviceTag;
		this.systemDescription = systemDescription;
		this.enableNtp = enableNtp;
		// List arguments are stored by reference, so later changes made through the caller's list
		// show up in this template. A null argument leaves the field null.
		this.ntpServers = ntpServers;
		this.ntpDate = ntpDate;
		this.ntpTime = ntpTime;
		this.ntpTimeZoneId = ntpTimeZoneId;
		this.enableIomAlerts = enableIomAlerts;
		this.alertDestinations = alertDestinations;
		this.syslogDestination = syslogDestination;
		this.users = users;
		this.switchPurposeSettings = switchPurposeSettings;
		this.createdBy = createdBy;
		this.creationTime = creationTime;
		this.updateTime = updateTime;
		this.draftMode = draftMode;
		this.currentWizardStep = currentWizardStep;
		this.ioms = ioms;
	}

	/**
	 * Output covers only the 26 constructor fields; the firmware settings are left out.
	 */
	@Override
	public String toString() {
		return "UIIOMTemplate [id=" + id + ", name=" + name + ", description=" + description
				+ ", networkId=" + networkId + ", credentialsId=" + credentialsId
				+ ", assetHostname=" + assetHostname + ", assetLocation="
				+ assetLocation + ", assetContactName=" + assetContactName
				+ ", serviceTag=" + serviceTag + ", systemDescription="
				+ systemDescription + ", enableNtp=" + enableNtp + ", ntpServers="
				+ ntpServers + ", ntpDate=" + ntpDate + ", ntpTime=" + ntpTime
				+ ", ntpTimeZoneId=" + ntpTimeZoneId + ", enableIomAlerts="
				+ enableIomAlerts + ", alertDestinations=" + alertDestinations
				+ ", syslogDestination=" + syslogDestination + ", users=" + users
				+ ", switchPurposeSettings=" + switchPurposeSettings
				+ ", createdBy=" + createdBy + ", creationTime="
				+ creationTime + ", updateTime=" + updateTime + ", draftMode="
				+ draftMode + ", currentWizardStep=" + currentWizardStep
				+ ", ioms=" + ioms + "]";
	}
	
	
}
