package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for anonymous complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 <xs:element name="exportPoolValueXSDResponse">
 <xs:complexType>
 <xs:sequence>
 <xs:element name="poolValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 </xs:sequence>
 </xs:complexType>
 </xs:element>
 * </pre> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "poolValue"
})
@XmlRootElement(name = "exportPoolValueXSDResponse")
public class ExportPoolValueXSDResponse {

	// Marked required, but it stays null when the export call fails and the response is returned
	// anyway.
	@XmlElement(required = true)
	
	protected String poolValue;
	/**
     * Gets the value of the poolValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	 public String getPoolValue() {

	        return poolValue;
	    }
	    /**
	     * Sets the value of the poolValue property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
    
    public void setPoolValue(String value) {
        this.poolValue = value;
    }

}
