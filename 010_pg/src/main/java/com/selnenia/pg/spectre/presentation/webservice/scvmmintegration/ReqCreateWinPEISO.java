/*
 * Carries a ReqCreateWinPEISO message: the common DelUserName, DelPwd and VMMServerHost trio,
 * followed by a WIM folder name and a custom ISO name, each bound by JAXB to an element in
 * propOrder order.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML element order follows propOrder, not the order in which the fields are declared. Here
 * both orders agree, so moving a field declaration alone does not reorder the message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "wimFolderName", "customIsoName" })
@XmlRootElement(name = "ReqCreateWinPEISO")
public class ReqCreateWinPEISO {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The element is WIMFolderName while the field is wimFolderName and the accessors say WIM.
	// With FIELD access, only the name in this annotation decides what appears in the XML.
	@XmlElement(name = "WIMFolderName", required = true)
	protected String wimFolderName;
	@XmlElement(name = "CustomIsoName", required = true)
	protected String customIsoName;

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

	public String getWIMFolderName() {
		return wimFolderName;
	}

	public void setWIMFolderName(String value) {
		this.wimFolderName = value;
	}

	public String getCustomIsoName() {
		return customIsoName;
	}

	public void setCustomIsoName(String value) {
		this.customIsoName = value;
	}

}
