package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="LibShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ServerUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="HostProfile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="NewHostProfile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost",
		"libShare", "serverUuid", "hostProfile", "newHostProfile" })
@XmlRootElement(name = "ReqTagDriversAndAddToHostprofile")
public class ReqTagDriversAndAddToHostprofile {

	// Every element in this type has an explicit capitalized name; the field names are lowercase
	// and are used only in propOrder.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The LibShare path is stored exactly as sent.
	@XmlElement(name = "LibShare", required = true)
	protected String libShare;
	// The server UUID is a plain string; it is not parsed into a UUID when bound.
	@XmlElement(name = "ServerUuid", required = true)
	protected String serverUuid;
	// HostProfile and NewHostProfile are separate required elements; the bean does not check
	// whether they differ.
	@XmlElement(name = "HostProfile", required = true)
	protected String hostProfile;
	// The order in propOrder puts NewHostProfile last on output.
	@XmlElement(name = "NewHostProfile", required = true)
	protected String newHostProfile;

	/**
	 * Gets the value of the delUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDelUserName() {
		return delUserName;
	}

	/**
	 * Sets the value of the delUserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDelUserName(String value) {
		this.delUserName = value;
	}

	/**
	 * Gets the value of the delPwd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDelPwd() {
		return delPwd;
	}

	/**
	 * Sets the value of the delPwd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDelPwd(String value) {
		this.delPwd = value;
	}

	/**
	 * Gets the value of the vmmServerHost property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVMMServerHost() {
		return vmmServerHost;
	}

	/**
	 * Sets the value of the vmmServerHost property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVMMServerHost(String value) {
		this.vmmServerHost = value;
	}

	/**
	 * Gets the value of the libShare property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLibShare() {
		return libShare;
	}

	/**
	 * Sets the value of the libShare property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLibShare(String value) {
		this.libShare = value;
	}

	/**
	 * Gets the value of the serverUuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServerUuid() {
		return serverUuid;
	}

	/**
	 * Sets the value of the serverUuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServerUuid(String value) {
		this.serverUuid = value;
	}

	/**
	 * Gets the value of the hostProfile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostProfile() {
		return hostProfile;
	}

	/**
	 * Sets the value of the hostProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostProfile(String value) {
		this.hostProfile = value;
	}

	/**
	 * Gets the value of the newHostProfile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewHostProfile() {
		return newHostProfile;
	}

	/**
	 * Sets the value of the newHostProfile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewHostProfile(String value) {
		this.newHostProfile = value;
	}

}
