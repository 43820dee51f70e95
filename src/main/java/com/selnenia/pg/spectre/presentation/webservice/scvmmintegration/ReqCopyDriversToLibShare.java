/*
 * Holds the nine string values of a ReqCopyDriversToLibShare request message for JAXB, bound
 * through the fields rather than the accessors. The first three elements carry explicit
 * capitalized names. The other six give no name, so each takes its field name as written, giving
 * elements such as libShare and serverUuid. A client must match that mixed casing exactly.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on output follows this list of field names. required = true marks each element as
 * mandatory in a generated schema, but without a schema set on the unmarshaller, a missing element
 * simply leaves its field null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "libShare", "serverUuid", "stagingFolder",
		"vgUserDomain", "vgUserName", "vgPassword" })
@XmlRootElement(name = "ReqCopyDriversToLibShare")
public class ReqCopyDriversToLibShare {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// No name is given, so the element name defaults to the field name, libShare.
	@XmlElement(required = true)
	protected String libShare;
	@XmlElement(required = true)
	protected String serverUuid;
	@XmlElement(required = true)
	protected String stagingFolder;
	@XmlElement(required = true)
	protected String vgUserDomain;
	@XmlElement(required = true)
	protected String vgUserName;
	@XmlElement(required = true)
	protected String vgPassword;

	public String getDelUserName() {
		return delUserName;
	}

	public void setDelUserName(String value) {
		this.delUserName = value;
	}

	public String getDelPwd() {
		return delPwd;
	}

	public void setDelPwd(String value) {
		this.delPwd = value;
	}

	public String getVMMServerHost() {
		return vmmServerHost;
	}

	public void setVMMServerHost(String value) {
		this.vmmServerHost = value;
	}

	public String getLibShare() {
		return libShare;
	}

	public void setLibShare(String value) {
		this.libShare = value;
	}

	public String getServerUuid() {
		return serverUuid;
	}

	public void setServerUuid(String value) {
		this.serverUuid = value;
	}

	public String getStagingFolder() {
		return stagingFolder;
	}

	public void setStagingFolder(String value) {
		this.stagingFolder = value;
	}

	public String getVgUserDomain() {
		return vgUserDomain;
	}

	public void setVgUserDomain(String value) {
		this.vgUserDomain = value;
	}

	public String getVgUserName() {
		return vgUserName;
	}

	public void setVgUserName(String value) {
		this.vgUserName = value;
	}

	public String getVgPassword() {
		return vgPassword;
	}

	public void setVgPassword(String value) {
		this.vgPassword = value;
	}

}
