package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindRecentUpdateTasks complex type.
  

 <pre>
 <complexType name="FindRecentUpdateTasks">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
         <element name="hostAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRecentUpdateTasks", propOrder = {"vmmServerAddress", "hostAddress"})
public class FindRecentUpdateTasks {

    // Both fields are required, and propOrder fixes vmmServerAddress before hostAddress in the
    // XML.
    @XmlElement(required = true)
    protected String vmmServerAddress;
    // A null value is written with the element left out, despite required.
    @XmlElement(required = true)
    protected String hostAddress;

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

    /**
     * Gets the value of the hostAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostAddress() {
        return hostAddress;
    }

    /**
     * Sets the value of the hostAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHostAddress(String value) {
        this.hostAddress = value;
    }

}
