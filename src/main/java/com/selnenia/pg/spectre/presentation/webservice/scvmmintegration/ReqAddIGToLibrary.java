/*
 * Carries one request message whose root element is ReqAddIGToLibrary, holding seven string values
 * that JAXB reads from and writes to child elements. Because access is FIELD, JAXB binds the
 * protected fields themselves, so the getter and setter names (such as getIGfqdn) play no part in
 * the XML. Callers fill the object through the setters before marshalling, or read it through the
 * getters after unmarshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not XML element names, and fixes the order of child elements
 * on output. Renaming a field without updating this list makes JAXB context creation fail, and the
 * empty type name makes the type anonymous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "igUser", "igPassword", "iGfqdn",
		"igSharePath" })
@XmlRootElement(name = "ReqAddIGToLibrary")
public class ReqAddIGToLibrary {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	@XmlElement(name = "IGUser", required = true)
	protected String igUser;
	@XmlElement(name = "IGPassword", required = true)
	protected String igPassword;
	@XmlElement(name = "IGfqdn", required = true)
	protected String iGfqdn;
	@XmlElement(name = "IGSharePath", required = true)
	protected String igSharePath;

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

	public String getIGUser() {
		return igUser;
	}

	public void setIGUser(String value) {
		this.igUser = value;
	}

	public String getIGPassword() {
		return igPassword;
	}

	public void setIGPassword(String value) {
		this.igPassword = value;
	}

	public String getIGfqdn() {
		return iGfqdn;
	}

	public void setIGfqdn(String value) {
		this.iGfqdn = value;
	}

	public String getIGSharePath() {
		return igSharePath;
	}

	public void setIGSharePath(String value) {
		this.igSharePath = value;
	}

}
