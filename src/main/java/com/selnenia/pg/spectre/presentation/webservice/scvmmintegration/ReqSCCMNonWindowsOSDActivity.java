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
 *         &lt;element name="collectionName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"collectionName", "osName", "serviceTag" })
@XmlRootElement(name = "ReqSCCMNonWindowsOSDActivity")
public class ReqSCCMNonWindowsOSDActivity {

	// The shared leading elements carry explicit names, like the rest of the package.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The element name defaults to the field, collectionName.
	@XmlElement(required = true)
	protected String collectionName;
	// The element name comes from the field as osName. Values are free strings with no fixed set
	// enforced here.
	@XmlElement(required = true)
	protected String osName;
	// The element name comes from the field as serviceTag, the same as in ReqSCCMWindowsOSDStatus.
	@XmlElement(required = true)
	protected String serviceTag;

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
	 * Gets the value of the collectionName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCollectionName() {
		// This may be null if collectionName was omitted.
		return collectionName;
	}

	/**
	 * Sets the value of the collectionName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setCollectionName(String value) {
		this.collectionName = value;
	}

	/**
	 * Gets the value of the osName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getOsName() {
		return osName;
	}

	/**
	 * Sets the value of the osName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setOsName(String value) {
		this.osName = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

}
