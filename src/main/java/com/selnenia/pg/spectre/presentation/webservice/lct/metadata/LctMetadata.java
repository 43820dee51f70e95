package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="componentScpMetaData" type="ComponentScpMetaData"/>
 *         <element name="scpComponents" type="ScpComponent" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"componentScpMetaData","scpComponents"})
@XmlRootElement(name = "LctMetadata")
public class LctMetadata {

	// This is the root element LctMetadata. Its type is anonymous (name = ""), so it is referenced
	// only through this root element. The metadata element must come before the component list.
	@XmlElement(required=true)
	protected ComponentScpMetaData componentScpMetaData;
	
	// This field has no annotation, so each entry is written as a scpComponents element, repeated
	// zero or more times after componentScpMetaData.
	protected List<ScpComponent> scpComponents;

	/**
	 * Gets the value of the componentScpMetaData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ComponentScpMetaData }
	 *     
	 */
	public ComponentScpMetaData getComponentScpMetaData() {
		return componentScpMetaData;
	}

	/**
	 * Sets the value of the componentScpMetaData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ComponentScpMetaData }
	 *     
	 */
	public void setComponentScpMetaData(ComponentScpMetaData value) {
		this.componentScpMetaData = value;
	}

	/**
	 * Gets the value of the scpComponents property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the scpComponents property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getScpComponents().add(newItem);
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
		// The list is created on first access, so callers can add to it without a null check. An
		// empty list writes no scpComponents elements.
		if (scpComponents == null) {
			scpComponents = new ArrayList<ScpComponent>();
		}
		// This returns the live list, not a copy, and there is no setter.
		return this.scpComponents;
	}

}
