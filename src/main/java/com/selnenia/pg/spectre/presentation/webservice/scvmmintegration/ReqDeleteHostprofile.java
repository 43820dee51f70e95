/*
 * Binds a ReqDeleteHostprofile request message to four string fields through JAXB field access, so
 * the XML element names come from the annotations and not from the accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in this order, and the empty type name makes the type anonymous within the
 * root element ReqDeleteHostprofile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "hostProfile" })
@XmlRootElement(name = "ReqDeleteHostprofile")
public class ReqDeleteHostprofile {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// HostProfile is the only value here beyond DelUserName, DelPwd and VMMServerHost, which lead
	// each of these request types.
	@XmlElement(name = "HostProfile", required = true)
	protected String hostProfile;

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

	public String getHostProfile() {
		return hostProfile;
	}

	public void setHostProfile(String value) {
		this.hostProfile = value;
	}

}
