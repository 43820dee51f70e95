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
 *         &lt;element name="WIMFolderName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CustomIsoName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vgUserDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vgUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vgPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"wimFolderName", "customIsoName", "vgUserDomain", "vgUserName",
		"vgPassword" })
@XmlRootElement(name = "ReqCreateWinPEISO")
public class ReqCreateWinPEISO {

	// The same three leading elements appear in every request class in this package. They keep the
	// same names and order, so a client can build them the same way for each call.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// The explicit name gives the element WIMFolderName, with capitals that the field name does
	// not carry.
	@XmlElement(name = "WIMFolderName", required = true)
	protected String wimFolderName;
	@XmlElement(name = "CustomIsoName", required = true)
	protected String customIsoName;
	// No name is given, so the element name defaults to the field name, vgUserDomain. Renaming
	// this field renames the wire element too.
	@XmlElement(required = true)
	protected String vgUserDomain;
	// This element name also comes from the field, so vgUserName must match the schema's
	// lower-case spelling.
	@XmlElement(required = true)
	protected String vgUserName;
	// The element name is taken from the field as vgPassword. The order follows propOrder, which
	// puts it last.
	@XmlElement(required = true)
	protected String vgPassword;

	/**
	 * Gets the value of the delUserName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDelUserName() {
		// This value may be null if the request left the element out, because required is not
		// enforced at unmarshal time.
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
	 * Gets the value of the wimFolderName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getWIMFolderName() {
		// Only the accessor uses the WIM spelling. The XML binding follows the field and its
		// annotation.
		return wimFolderName;
	}

	/**
	 * Sets the value of the wimFolderName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setWIMFolderName(String value) {
		this.wimFolderName = value;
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
		// The domain, user name and password are carried as three separate strings. Joining them
		// into an account name is left to the code that consumes them.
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
