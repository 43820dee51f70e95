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
 *         <element name="IGUser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="IGPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="IGfqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="IGSharePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"igUser", "igPassword", "iGfqdn", "igSharePath" })
@XmlRootElement(name = "ReqRemoveIGShare")
public class ReqRemoveIGShare {

	// With FIELD access, JAXB binds these fields directly, not the getters and setters, so the
	// element names are set here on each field. Renaming a field also means changing its entry in
	// propOrder, or the context fails to build.
	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	// The element name is given explicitly because the field name differs from the XML name;
	// without it JAXB would expect an element named delPwd.
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	// The accessor pair is named VMMServerHost while the field is vmmServerHost; under FIELD
	// access only the field and this annotation decide the XML name.
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	@XmlElement(name = "IGUser", required = true)
	protected String igUser;
	// Passwords travel as plain strings in this element; they are kept exactly as received.
	@XmlElement(name = "IGPassword", required = true)
	protected String igPassword;
	// The field name iGfqdn must match the propOrder entry exactly, including its odd casing.
	@XmlElement(name = "IGfqdn", required = true)
	protected String iGfqdn;
	// required = true only marks the element as required in the generated schema; unmarshalling
	// does not reject a request that leaves it out, so the field is then null.
	@XmlElement(name = "IGSharePath", required = true)
	protected String igSharePath;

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
	 * Gets the value of the igUser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIGUser() {
		return igUser;
	}

	/**
	 * Sets the value of the igUser property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIGUser(String value) {
		this.igUser = value;
	}

	/**
	 * Gets the value of the igPassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIGPassword() {
		return igPassword;
	}

	/**
	 * Sets the value of the igPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIGPassword(String value) {
		this.igPassword = value;
	}

	/**
	 * Gets the value of the iGfqdn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIGfqdn() {
		return iGfqdn;
	}

	/**
	 * Sets the value of the iGfqdn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIGfqdn(String value) {
		this.iGfqdn = value;
	}

	/**
	 * Gets the value of the igSharePath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIGSharePath() {
		return igSharePath;
	}

	/**
	 * Sets the value of the igSharePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIGSharePath(String value) {
		this.igSharePath = value;
	}

}
