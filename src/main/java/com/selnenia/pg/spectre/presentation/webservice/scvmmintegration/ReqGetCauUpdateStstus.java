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
 *         &lt;element name="jobId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hotfixSharePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"jobId", "hotfixSharePath" })
@XmlRootElement(name = "ReqGetCauUpdateStstus")
public class ReqGetCauUpdateStstus {

	// The class and root element names use the Ststus spelling. Clients must send
	// ReqGetCauUpdateStstus exactly as written.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The element name comes from the field as jobId. Renaming the field changes what clients must
	// send.
	@XmlElement(required = true)
	protected String jobId;
	// The default element name hotfixSharePath follows the field spelling.
	@XmlElement(required = true)
	protected String hotfixSharePath;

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
	 * Gets the value of the jobId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getJobId() {
		// This returns null if no jobId element was present, because required is not validated.
		return jobId;
	}

	/**
	 * Sets the value of the jobId property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setJobId(String value) {
		this.jobId = value;
	}

	/**
	 * Gets the value of the hotfixSharePath property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHotfixSharePath() {
		return hotfixSharePath;
	}

	/**
	 * Sets the value of the hotfixSharePath property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHotfixSharePath(String value) {
		this.hotfixSharePath = value;
	}

}
