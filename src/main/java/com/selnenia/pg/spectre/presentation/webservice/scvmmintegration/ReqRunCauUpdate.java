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
 *         <element name="clusterFqdnName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="hotFixConfigFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="hotFixRootPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"clusterFqdnName", "hotFixConfigFile", "hotFixRootPath" })
@XmlRootElement(name = "ReqRunCauUpdate")
public class ReqRunCauUpdate {

	// FIELD access binds the fields; propOrder lists field names, not element names, so a field
	// rename must change both places.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// No name is given here, so the element name defaults to the field name clusterFqdnName, which
	// is case sensitive.
	@XmlElement(required = true)
	protected String clusterFqdnName;
	// The element name defaults to hotFixConfigFile; renaming this field changes the XML contract.
	@XmlElement(required = true)
	protected String hotFixConfigFile;
	// The element name defaults to the field name; a missing element leaves this field null rather
	// than failing.
	@XmlElement(required = true)
	protected String hotFixRootPath;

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
	 * Gets the value of the hotFixConfigFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHotFixConfigFile() {
		return hotFixConfigFile;
	}

	/**
	 * Sets the value of the hotFixConfigFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHotFixConfigFile(String value) {
		this.hotFixConfigFile = value;
	}

	/**
	 * Gets the value of the hotFixRootPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHotFixRootPath() {
		return hotFixRootPath;
	}

	/**
	 * Sets the value of the hotFixRootPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHotFixRootPath(String value) {
		this.hotFixRootPath = value;
	}

}
