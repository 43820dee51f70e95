package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindDRSDisabledClusters complex type.
  

 <pre>
 <complexType name="FindDRSDisabledClusters">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDRSDisabledClusters", propOrder = {"vmmServerAddress"})
public class FindDRSDisabledClusters {

    // Unlike the maintenance-mode classes, this element keeps the camel-case name
    // vmmServerAddress, and the getter is getVmmServerAddress.
    @XmlElement(required = true)
    protected String vmmServerAddress;

    /**
     * Gets the value of the vmmServerAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVmmServerAddress() {
        // Returns null until set or unmarshalled.
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }
}
