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
 *         &lt;element name="clusterFqdnName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reportFormat" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"clusterFqdnName", "reportFormat", "sharePath" })
@XmlRootElement(name = "ReqGetCauUpdateReport")
public class ReqGetCauUpdateReport {

	// The layout is the same as the other requests: the shared leading elements with explicit
	// capitalised names.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The element name defaults to the field name, so clusterFqdnName appears exactly like this on
	// the wire.
	@XmlElement(required = true)
	protected String clusterFqdnName;
	// The format is a free string. This binding does not restrict which values are accepted.
	@XmlElement(required = true)
	protected String reportFormat;
	// This is the last element in propOrder. Adding fields after it means extending that list, or
	// JAXB context creation fails.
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
	 * Gets the value of the reportFormat property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getReportFormat() {
		// This may return null when reportFormat was omitted from the request.
		return reportFormat;
	}

	/**
	 * Sets the value of the reportFormat property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setReportFormat(String value) {
		this.reportFormat = value;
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
