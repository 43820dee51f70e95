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
 *         <element name="JobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vgUserDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vgUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vgPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"jobName", "vgUserDomain", "vgUserName", "vgPassword" })
@XmlRootElement(name = "ReqWinPEDriverInjectionStatus")
public class ReqWinPEDriverInjectionStatus {

	// The leading three elements follow the same order as in the other requests; propOrder
	// enforces that order on output.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// Here JobName comes before the vg* elements, unlike ReqWinPEDriverInjection, where it comes
	// last.
	@XmlElement(name = "JobName", required = true)
	protected String jobName;
	// The element name defaults to the field name vgUserDomain.
	@XmlElement(required = true)
	protected String vgUserDomain;
	@XmlElement(required = true)
	protected String vgUserName;
	// The password is bound as plain text, unchanged.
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
