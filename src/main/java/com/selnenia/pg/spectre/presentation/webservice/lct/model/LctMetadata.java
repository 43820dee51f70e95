package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LctMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LctMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="componentScpMetaData" type="ComponentScpMetaData"/>
 *         &lt;element name="scpComponents" type="ScpComponent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LctMetadata", propOrder = { "componentScpMetaData",
		"scpComponents" })
public class LctMetadata {

	// Required single metadata block; scpComponents may be empty.
	@XmlElement(required = true)
	protected ComponentScpMetaData componentScpMetaData;
	// Null until the getter is called; the getter creates it and hands back the live list.
	protected List<ScpComponent> scpComponents;

	/**
	 * Gets the value of the componentScpMetaData property.
	 * 
	 * @return possible object is {@link ComponentScpMetaData }
	 * 
	 */
	public ComponentScpMetaData getComponentScpMetaData() {
		return componentScpMetaData;
	}

	/**
	 * Sets the value of the componentScpMetaData property.
	 * 
	 * @param value
	 *            allowed object is {@link ComponentScpMetaData }
	 * 
	 */
	public void setComponentScpMetaData(ComponentScpMetaData value) {
		this.componentScpMetaData = value;
	}

	/**
	 * Gets the value of the scpComponents property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the scpComponents property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getScpComponents().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ScpComponent }
	 * 
	 * 
	 */
	public List<ScpComponent> getScpComponents() {
		// Lazily created so callers can add components without a null check.
		if (scpComponents == null) {
			scpComponents = new ArrayList<ScpComponent>();
		}
		return this.scpComponents;
	}

}
