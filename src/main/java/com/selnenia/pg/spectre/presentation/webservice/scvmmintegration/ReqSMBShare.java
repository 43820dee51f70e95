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
 *         <element name="subShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="shareGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="accDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="accUser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="accPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"subShare", "shareGUID", "accDomain", "accUser", "accPassword" })
@XmlRootElement(name = "ReqSMBShare")
public class ReqSMBShare {

	// The three shared leading elements keep the same names and order as in the other request
	// types in this package.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// Elements from here on have no explicit name, so each XML name equals its field name exactly,
	// for example subShare and shareGUID.
	@XmlElement(required = true)
	protected String subShare;
	// The share GUID is kept as a string; no format check is done during binding.
	@XmlElement(required = true)
	protected String shareGUID;
	// The domain, user and password are three separate elements; they are not combined into one
	// account string here.
	@XmlElement(required = true)
	protected String accDomain;
	@XmlElement(required = true)
	protected String accUser;
	// This is a plain-text credential, bound and returned exactly as received.
	@XmlElement(required = true)
	protected String accPassword;

	/**
	 * Gets the value of the delUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDelUserName() {
		// Null if the request omitted DelUserName, since required is not enforced on input.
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
	 * Gets the value of the subShare property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubShare() {
		return subShare;
	}

	/**
	 * Sets the value of the subShare property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubShare(String value) {
		this.subShare = value;
	}

	/**
	 * Gets the value of the shareGUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShareGUID() {
		return shareGUID;
	}

	/**
	 * Sets the value of the shareGUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShareGUID(String value) {
		this.shareGUID = value;
	}

	/**
	 * Gets the value of the accDomain property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccDomain() {
		return accDomain;
	}

	/**
	 * Sets the value of the accDomain property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccDomain(String value) {
		this.accDomain = value;
	}

	/**
	 * Gets the value of the accUser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccUser() {
		return accUser;
	}

	/**
	 * Sets the value of the accUser property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccUser(String value) {
		this.accUser = value;
	}

	/**
	 * Gets the value of the accPassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccPassword() {
		return accPassword;
	}

	/**
	 * Sets the value of the accPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccPassword(String value) {
		this.accPassword = value;
	}

}
