/*
 * Binds a ReqCreateRunAsAcc request message to seven string fields through JAXB field access, and
 * every element has an explicit capitalized name such as RunAsAccName. The accessor pairs only
 * read and store the field, with no checks, so an empty or null value passes straight through to
 * whatever consumes the object.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list order decides the sequence of child elements when the object is marshalled. Each entry
 * must match a field name, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "runAsAccName", "runAsUserName",
		"runAsPwd", "runAsDesc" })
@XmlRootElement(name = "ReqCreateRunAsAcc")
public class ReqCreateRunAsAcc {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	@XmlElement(name = "RunAsAccName", required = true)
	protected String runAsAccName;
	@XmlElement(name = "RunAsUserName", required = true)
	protected String runAsUserName;
	@XmlElement(name = "RunAsPwd", required = true)
	protected String runAsPwd;
	// RunAsDesc is marked required like the rest, so even the description must be present in a
	// schema generated from this class.
	@XmlElement(name = "RunAsDesc", required = true)
	protected String runAsDesc;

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

	public String getRunAsAccName() {
		return runAsAccName;
	}

	public void setRunAsAccName(String value) {
		this.runAsAccName = value;
	}

	public String getRunAsUserName() {
		return runAsUserName;
	}

	public void setRunAsUserName(String value) {
		this.runAsUserName = value;
	}

	public String getRunAsPwd() {
		return runAsPwd;
	}

	public void setRunAsPwd(String value) {
		this.runAsPwd = value;
	}

	public String getRunAsDesc() {
		return runAsDesc;
	}

	public void setRunAsDesc(String value) {
		this.runAsDesc = value;
	}

}
