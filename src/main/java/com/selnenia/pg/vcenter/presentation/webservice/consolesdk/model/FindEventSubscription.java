package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindEventSubscription complex type.
  

 <pre>
 <complexType name="FindEventSubscription">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="vcenterIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindEventSubscription", propOrder = {"vcenterIPAddress"})
public class FindEventSubscription {

    // Required in the schema; a null value marshals with the element left out.
    @XmlElement(required = true)
    protected String vcenterIPAddress;

    /**
     * Gets the value of the vcenterIPAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVcenterIPAddress() {
        // Returns null until set or unmarshalled.
        return vcenterIPAddress;
    }

    /**
     * Sets the value of the vcenterIPAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVcenterIPAddress(String value) {
        this.vcenterIPAddress = value;
    }

}
