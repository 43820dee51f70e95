package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportPoolServers complex type.
 *

 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 <xs:complexType name="ExportPoolServers">
 <xs:sequence>
 <xs:element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 </xs:sequence>
 </xs:complexType>
 * </pre> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportPoolServers", propOrder = {
    "serviceTag"
})

public class ExportPoolServers {
	
	// Required in the schema; this is the only value the endpoint reads from each entry and passes
	// on as the tag string.
	@XmlElement(required = true)

	protected String serviceTag;

	/**
     * Gets the value of the serviceTag property.

     */
	
	public String getServiceTag() {
		return serviceTag;
	}

	/**
     * Sets the value of the serviceTag property.

     */

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

}
