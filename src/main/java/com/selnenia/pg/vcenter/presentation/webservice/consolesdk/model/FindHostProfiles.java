package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for anonymous complex type.
  

 <pre>
 <complexType>
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="VMMServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vmmServerAddress"})
@XmlRootElement(name = "findHostProfiles")
public class FindHostProfiles {

    // Element is VMMServerAddress; the root element name findHostProfiles starts with a lower-case
    // letter, unlike the class name.
    @XmlElement(name = "VMMServerAddress", required = true)
    protected String vmmServerAddress;

    /**
     * Gets the value of the vmmServerAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVMMServerAddress() {
        // Returns null until set or unmarshalled.
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVMMServerAddress(String value) {
        this.vmmServerAddress = value;
    }
}
