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
 *         &lt;element name="cabFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cabFileDestination" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clusterFqdnName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sharePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"cabFile", "cabFileDestination", "clusterFqdnName", "sharePath" })
@XmlRootElement(name = "ReqExpandCabFile")
public class ReqExpandCabFile {

	// The three shared elements come first in propOrder. Reordering the list changes the element
	// sequence that clients must send.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// No name is given, so the element is named cabFile after the field, in lower camel case as
	// the schema shows.
	@XmlElement(required = true)
	protected String cabFile;
	// This element name is derived from the field. A rename here must be matched in both propOrder
	// and the schema.
	@XmlElement(required = true)
	protected String cabFileDestination;
	// The default element name clusterFqdnName matches the schema only while the field keeps this
	// exact spelling.
	@XmlElement(required = true)
	protected String clusterFqdnName;
	// sharePath is taken verbatim as a string. Any path syntax or escaping is not checked here.
	@XmlElement(required = true)
	protected String sharePath;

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
	 * Gets the value of the cabFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCabFile() {
		// This returns null if cabFile was absent, since unmarshalling without validation does not
		// reject missing required elements.
		return cabFile;
	}

	/**
	 * Sets the value of the cabFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCabFile(String value) {
		this.cabFile = value;
	}

	/**
	 * Gets the value of the cabFileDestination property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCabFileDestination() {
		return cabFileDestination;
	}

	/**
	 * Sets the value of the cabFileDestination property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCabFileDestination(String value) {
		this.cabFileDestination = value;
	}

	/**
	 * Gets the value of the clusterFqdnName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClusterFqdnName() {
		return clusterFqdnName;
	}

	/**
	 * Sets the value of the clusterFqdnName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterFqdnName(String value) {
		this.clusterFqdnName = value;
	}

	/**
	 * Gets the value of the sharePath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSharePath() {
		return sharePath;
	}

	/**
	 * Sets the value of the sharePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSharePath(String value) {
		this.sharePath = value;
	}

}
