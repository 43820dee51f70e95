package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the SetBIOSAttributeEmbeddedInstance_INPUT root element; propOrder fixes the order
 * TargetBIOS, AttributeConfig, AuthorizationToken, PasswordEncoding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "targetBIOS", "attributeConfig", "authorizationToken", "passwordEncoding" })
@XmlRootElement(name = "SetBIOSAttributeEmbeddedInstance_INPUT")
public class SetBIOSAttributeEmbeddedInstanceINPUT {

	@XmlElement(name = "TargetBIOS", required = true, nillable = true)
	protected CimReference targetBIOS;
	// Typed as Object, so JAXB accepts any content here. AttributeConfig is the only element of
	// the four that is not nillable.
	@XmlElement(name = "AttributeConfig", required = true)
	protected Object attributeConfig;
	// Also typed as Object; a null value is written as an explicit nil element.
	@XmlElement(name = "AuthorizationToken", required = true, nillable = true)
	protected Object authorizationToken;
	// Uses the nested PasswordEncoding type, which has no content beyond CimAnySimpleType.
	@XmlElement(name = "PasswordEncoding", required = true, nillable = true)
	protected PasswordEncoding passwordEncoding;

	/**
	 * Gets the value of the targetBIOS property.
	 * 
	 * @return possible object is {@link CimReference }
	 * 
	 */
	public CimReference getTargetBIOS() {
		return targetBIOS;
	}

	/**
	 * Sets the value of the targetBIOS property.
	 * 
	 * @param value
	 *            allowed object is {@link CimReference }
	 * 
	 */
	public void setTargetBIOS(CimReference value) {
		this.targetBIOS = value;
	}

	/**
	 * Gets the value of the attributeConfig property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getAttributeConfig() {
		return attributeConfig;
	}

	/**
	 * Sets the value of the attributeConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setAttributeConfig(Object value) {
		this.attributeConfig = value;
	}

	/**
	 * Gets the value of the authorizationToken property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getAuthorizationToken() {
		return authorizationToken;
	}

	/**
	 * Sets the value of the authorizationToken property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setAuthorizationToken(Object value) {
		this.authorizationToken = value;
	}

	/**
	 * Gets the value of the passwordEncoding property.
	 * 
	 * @return possible object is {@link PasswordEncoding }
	 * 
	 */
	public PasswordEncoding getPasswordEncoding() {
		return passwordEncoding;
	}

	/**
	 * Sets the value of the passwordEncoding property.
	 * 
	 * @param value
	 *            allowed object is {@link PasswordEncoding }
	 * 
	 */
	public void setPasswordEncoding(PasswordEncoding value) {
		this.passwordEncoding = value;
	}

	/**
	 * <p>
	 * Java class for an inner type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class PasswordEncoding extends CimAnySimpleType {
	}

}
