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
 *         &lt;element name="ClusterName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ClusterIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"clusterName", "clusterIp" })
@XmlRootElement(name = "ReqEnableStorageSpaces")
public class ReqEnableStorageSpaces {

	// Explicit names map these capitalised elements onto camel case fields. Removing a name would
	// change the element to the field spelling.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	// Like every element here, this one is marked required only for the schema. A missing element
	// still unmarshals, leaving null.
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The explicit name is needed because the schema uses ClusterName while the field is
	// clusterName.
	@XmlElement(name = "ClusterName", required = true)
	protected String clusterName;
	// The IP travels as a plain string. Nothing in this binding checks its format.
	@XmlElement(name = "ClusterIp", required = true)
	protected String clusterIp;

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
		// The getter name does not match the field name, which is harmless because access is by
		// field.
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
	 * Gets the value of the clusterName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClusterName() {
		return clusterName;
	}

	/**
	 * Sets the value of the clusterName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterName(String value) {
		this.clusterName = value;
	}

	/**
	 * Gets the value of the clusterIp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClusterIp() {
		return clusterIp;
	}

	/**
	 * Sets the value of the clusterIp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterIp(String value) {
		this.clusterIp = value;
	}

}
