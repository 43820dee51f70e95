/*
 * Carries one ReqAuthenticateUser message. It holds the DelUserName, DelPwd and VMMServerHost
 * values shared by the request classes here, then the UserName and Password that the request
 * carries. JAXB reads and writes the five fields as child elements in propOrder sequence.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "userName", "password" })
@XmlRootElement(name = "ReqAuthenticateUser")
public class ReqAuthenticateUser {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// required=true marks the element as mandatory in the schema. Unmarshalling without a schema
	// set does not reject a missing element, so a missing element leaves the field null.
	@XmlElement(name = "UserName", required = true)
	protected String userName;
	@XmlElement(name = "Password", required = true)
	protected String password;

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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String value) {
		this.userName = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

}
