package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for GetCurrentHostConfigTasks complex type.
  

 <pre>
 <complexType name="GetCurrentHostConfigTasks">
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
@XmlType(name = "GetCurrentHostConfigTasks", propOrder = {"vmmServerAddress"})
public class GetCurrentHostConfigTasks {

    // Required in the schema; a null value marshals with the element left out.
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
