package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for GetHostComplianceData complex type.
  

 <pre>
 <complexType name="GetHostComplianceData">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="vcenterIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHostComplianceData", propOrder = {"vcenterIP"})
public class GetHostComplianceData {

    // The element name vcenterIP matches the field; it is required, but a null value marshals with
    // the element left out.
    @XmlElement(required = true)
    protected String vcenterIP;

    /**
     * Gets the value of the vcenterIP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVcenterIP() {
        // Returns null until set or unmarshalled.
        return vcenterIP;
    }

    /**
     * Sets the value of the vcenterIP property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVcenterIP(String value) {
        this.vcenterIP = value;
    }

}
