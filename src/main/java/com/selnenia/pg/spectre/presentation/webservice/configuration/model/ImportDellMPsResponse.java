package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="impotsMP" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "impotsMP" })
@XmlRootElement(name = "ImportDellMPsResponse")
public class ImportDellMPsResponse {

	// The spelling impotsMP is the wire name, because the element name is taken from the field.
	// Renaming it would change the XML. As a primitive it defaults to false when the element is
	// absent.
	protected boolean impotsMP;

	/**
	 * Gets the value of the impotsMP property.
	 * 
	 */
	public boolean isImpotsMP() {
		return impotsMP;
	}

	/**
	 * Sets the value of the impotsMP property.
	 * 
	 */
	public void setImpotsMP(boolean value) {
		this.impotsMP = value;
	}

}
