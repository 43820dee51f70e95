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
 *         <element name="WimPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="DTKPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="CustomIsoName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vgUserDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vgUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vgPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="Publish" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="JobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"wimPath", "dtkPath", "customIsoName", "vgUserDomain", "vgUserName",
		"vgPassword", "publish", "jobName" })
@XmlRootElement(name = "ReqWinPEDriverInjection")
public class ReqWinPEDriverInjection {

	// This type mixes explicitly named capitalized elements with defaulted lowercase ones; each
	// field's annotation decides its XML name.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	@XmlElement(name = "WimPath", required = true)
	protected String wimPath;
	// The accessors are named DTKPath, but the field dtkPath is what JAXB binds, using the name
	// given here.
	@XmlElement(name = "DTKPath", required = true)
	protected String dtkPath;
	@XmlElement(name = "CustomIsoName", required = true)
	protected String customIsoName;
	// The vg* fields have no name attribute, so their element names are the lowercase field names,
	// vgUserDomain and so on.
	@XmlElement(required = true)
	protected String vgUserDomain;
	@XmlElement(required = true)
	protected String vgUserName;
	// A plain-text credential, kept as received.
	@XmlElement(required = true)
	protected String vgPassword;
	// Publish is a string, not a boolean; no conversion happens during binding, so callers must
	// interpret its text.
	@XmlElement(name = "Publish", required = true)
	protected String publish;
	// JobName also appears in ReqWinPEDriverInjectionStatus, where it identifies the job to query,
	// so the two must use the same value.
	@XmlElement(name = "JobName", required = true)
	protected String jobName;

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
	 * Gets the value of the wimPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWimPath() {
		return wimPath;
	}

	/**
	 * Sets the value of the wimPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWimPath(String value) {
		this.wimPath = value;
	}

	/**
	 * Gets the value of the dtkPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDTKPath() {
		return dtkPath;
	}

	/**
	 * Sets the value of the dtkPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDTKPath(String value) {
		this.dtkPath = value;
	}

	/**
	 * Gets the value of the customIsoName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomIsoName() {
		return customIsoName;
	}

	/**
	 * Sets the value of the customIsoName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomIsoName(String value) {
		this.customIsoName = value;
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

	/**
	 * Gets the value of the publish property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublish() {
		return publish;
	}

	/**
	 * Sets the value of the publish property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublish(String value) {
		this.publish = value;
	}

	/**
	 * Gets the value of the jobName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobName() {
		// Returns null if the element was absent, since required is not enforced on input.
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

}
