/*
 * JAXB-bound data holder for one managed server: identity, status, host and iDRAC addresses and
 * login, feature flags, and firmware and NIC details. Field access means JAXB reads and writes the
 * protected fields directly, so the getter and setter names play no part in the XML element names.
 */
package com.selnenia.pg.spectre.commontypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order and must list every bound field by its Java name; renaming
 * or adding a field without updating it makes JAXB reject the class when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Server", propOrder = { "serverId", "svcTag", "model",
		"platformGuid", "status", "statusName", "template", "hostName",
		"ipAddr", "hostLOMMAC", "idracip", "idracmac", "idracUsername",
		"idracPassword", "isCSIOREnabled", "availableFRWRVersions",
		"installedFRWRVersions", "idracnicDetails", "isSDCardAvailable",
		"isLicenseCurrent", "isSystem12G" })
public class Server {

	@XmlElement(name = "ServerId")
	protected Long serverId;
	// required = true marks SvcTag, StatusName and IDRACIP as mandatory in the schema JAXB
	// generates, but nothing here checks that they are set before marshalling.
	@XmlElement(name = "SvcTag", required = true)
	protected String svcTag;
	@XmlElement(name = "Model")
	protected String model;
	@XmlElement(name = "PlatformGuid")
	protected String platformGuid;
	// As a primitive int, status is always written and defaults to 0, while the nullable wrapper
	// fields are left out of the XML when null.
	@XmlElement(name = "Status")
	protected int status;
	@XmlElement(name = "StatusName", required = true)
	protected String statusName;
	@XmlElement(name = "Template")
	protected String template;
	@XmlElement(name = "HostName")
	protected String hostName;
	@XmlElement(name = "IpAddr")
	protected String ipAddr;
	@XmlElement(name = "HostLOMMAC")
	protected String hostLOMMAC;
	@XmlElement(name = "IDRACIP", required = true)
	protected String idracip;
	@XmlElement(name = "IDRACMAC")
	protected String idracmac;
	// These element names begin with a lowercase i, unlike the others, and incoming XML must match
	// this exact case.
	@XmlElement(name = "iDRACUsername")
	protected String idracUsername;
	@XmlElement(name = "iDRACPassword")
	protected String idracPassword;
	@XmlElement(name = "IsCSIOREnabled")
	protected Boolean isCSIOREnabled;
	@XmlElement(name = "AvailableFRWRVersions")
	protected FirwareVersions availableFRWRVersions;
	@XmlElement(name = "InstalledFRWRVersions")
	protected FirwareVersions installedFRWRVersions;
	// Each detail is written as its own repeated iDRACNICDetails element, with no wrapper element
	// around the list.
	@XmlElement(name = "iDRACNICDetails")
	protected List<IDRACNICDetail> idracnicDetails;
	@XmlElement(name = "IsSDCardAvailable")
	protected Boolean isSDCardAvailable;
	@XmlElement(name = "IsLicenseCurrent")
	protected Boolean isLicenseCurrent;
	@XmlElement(name = "IsSystem12G")
	protected Boolean isSystem12G;

	public Long getServerId() {
		return serverId;
	}

	public void setServerId(Long value) {
		this.serverId = value;
	}

	public String getSvcTag() {
		return svcTag;
	}

	public void setSvcTag(String value) {
		this.svcTag = value;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String value) {
		this.model = value;
	}

	public String getPlatformGuid() {
		return platformGuid;
	}

	public void setPlatformGuid(String value) {
		this.platformGuid = value;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int value) {
		this.status = value;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String value) {
		this.statusName = value;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String value) {
		this.template = value;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String value) {
		this.hostName = value;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String value) {
		this.ipAddr = value;
	}

	public String getHostLOMMAC() {
		return hostLOMMAC;
	}

	public void setHostLOMMAC(String value) {
		this.hostLOMMAC = value;
	}

	public String getIDRACIP() {
		return idracip;
	}

	public void setIDRACIP(String value) {
		this.idracip = value;
	}

	public String getIDRACMAC() {
		return idracmac;
	}

	public void setIDRACMAC(String value) {
		this.idracmac = value;
	}

	public String getIDRACUsername() {
		return idracUsername;
	}

	public void setIDRACUsername(String value) {
		this.idracUsername = value;
	}

	public String getIDRACPassword() {
		return idracPassword;
	}

	public void setIDRACPassword(String value) {
		this.idracPassword = value;
	}

	// Boolean getters put the is prefix before the field name, giving names such as
	// isIsCSIOREnabled, so callers have to use these names.
	public Boolean isIsCSIOREnabled() {
		return isCSIOREnabled;
	}

	public void setIsCSIOREnabled(Boolean value) {
		this.isCSIOREnabled = value;
	}

	public FirwareVersions getAvailableFRWRVersions() {
		return availableFRWRVersions;
	}

	public void setAvailableFRWRVersions(FirwareVersions value) {
		this.availableFRWRVersions = value;
	}

	public FirwareVersions getInstalledFRWRVersions() {
		return installedFRWRVersions;
	}

	public void setInstalledFRWRVersions(FirwareVersions value) {
		this.installedFRWRVersions = value;
	}

	// Creates the list on first call and returns the live list; with no setter, callers add or
	// remove details through it, and the field stays null until this is called or unmarshalling
	// fills it.
	public List<IDRACNICDetail> getIDRACNICDetails() {
		if (idracnicDetails == null) {
			idracnicDetails = new ArrayList<IDRACNICDetail>();
		}
		return this.idracnicDetails;
	}

	public Boolean isIsSDCardAvailable() {
		return isSDCardAvailable;
	}

	public void setIsSDCardAvailable(Boolean value) {
		this.isSDCardAvailable = value;
	}

	public Boolean isIsLicenseCurrent() {
		return isLicenseCurrent;
	}

	public void setIsLicenseCurrent(Boolean value) {
		this.isLicenseCurrent = value;
	}

	public Boolean isIsSystem12G() {
		return isSystem12G;
	}

	public void setIsSystem12G(Boolean value) {
		this.isSystem12G = value;
	}

}
