package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComponentMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ComponentMetaData">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="iconpath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="componenttype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentMetaData", propOrder = {"iconpath","componenttype"})
public class ComponentMetaData {

	// A null value is not written out, even though the schema marks this element as required.
	@XmlElement(required=true)
	protected String iconpath;

	@XmlElement(required=true)
	protected String componenttype;

	/**
	 * Gets the value of the iconpath property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIconpath() {
		return iconpath;
	}

	/**
	 * Sets the value of the iconpath property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIconpath(String value) {
		this.iconpath = value;
	}

	/**
	 * Gets the value of the componenttype property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComponenttype() {
		return componenttype;
	}

	/**
	 * Sets the value of the componenttype property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComponenttype(String value) {
		this.componenttype = value;
	}

}
