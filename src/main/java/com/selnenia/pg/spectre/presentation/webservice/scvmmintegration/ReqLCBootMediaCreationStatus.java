package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="JobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vgUserDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vgUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vgPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost",
		"jobName", "vgUserDomain", "vgUserName", "vgPassword" })
@XmlRootElement(name = "ReqLCBootMediaCreationStatus")
public class ReqLCBootMediaCreationStatus {

	// The shared elements keep explicit capitalised names, matching the other requests.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// JobName is named explicitly and capitalised, unlike the vg fields after it, which take their
	// names from the fields.
	@XmlElement(name = "JobName", required = true)
	protected String jobName;
	// The element name defaults to the field name. Renaming it breaks clients that send
	// vgUserDomain.
	@XmlElement(required = true)
	protected String vgUserDomain;
	// This element is derived from the field, so the lower-case vg prefix is part of the wire
	// format.
	@XmlElement(required = true)
	protected String vgUserName;
	// The element name comes from the field, and it is placed last by propOrder.
	@XmlElement(required = true)
	protected String vgPassword;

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
	 * Gets the value of the jobName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getJobName() {
		// This returns null when JobName was missing.
		return jobName;
	}

	/**
	 * Sets the value of the jobName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setJobName(String value) {
		this.jobName = value;
	}

	/**
	 * Gets the value of the vgUserDomain property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVgUserDomain() {
		return vgUserDomain;
	}

	/**
	 * Sets the value of the vgUserDomain property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVgUserDomain(String value) {
		this.vgUserDomain = value;
	}

	/**
	 * Gets the value of the vgUserName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVgUserName() {
		return vgUserName;
	}

	/**
	 * Sets the value of the vgUserName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVgUserName(String value) {
		this.vgUserName = value;
	}

	/**
	 * Gets the value of the vgPassword property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVgPassword() {
		return vgPassword;
	}

	/**
	 * Sets the value of the vgPassword property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVgPassword(String value) {
		this.vgPassword = value;
	}

}
