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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost",
		"hostName" })
@XmlRootElement(name = "ReqRunPreClusterCreationScripts")
public class ReqRunPreClusterCreationScripts {

	// The Javadoc here escapes its angle brackets fully. The binding itself is the same as in the
	// other requests.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	// The explicit name keeps the capitalised element bound to the camel case field.
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// HostName is named explicitly, so renaming the field does not change the wire name.
	@XmlElement(name = "HostName", required = true)
	protected String hostName;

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
	 * Gets the value of the hostName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostName() {
		// This returns null when HostName was missing from the request.
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHostName(String value) {
		this.hostName = value;
	}

}
