package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ComponentMetaData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iconpath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componenttype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentSelected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentMetaData", propOrder = { "iconpath", "componenttype",
		"componentSelected" })
public class ComponentMetaData {

	@XmlElement(required = true)
	protected String iconpath;

	@XmlElement(required = true)
	protected String componenttype;

	// This is a primitive boolean, so it is always written and defaults to false.
	protected boolean componentSelected;

	/**
	 * Gets the value of the iconpath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIconpath() {
		return iconpath;
	}

	/**
	 * Sets the value of the iconpath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIconpath(String value) {
		this.iconpath = value;
	}

	/**
	 * Gets the value of the componenttype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponenttype() {
		return componenttype;
	}

	/**
	 * Sets the value of the componenttype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponenttype(String value) {
		this.componenttype = value;
	}

	/**
	 * Gets the value of the componentSelected property.
	 * 
	 */
	public boolean isComponentSelected() {
		return componentSelected;
	}

	/**
	 * Sets the value of the componentSelected property.
	 * 
	 */
	public void setComponentSelected(boolean value) {
		this.componentSelected = value;
	}

}
