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
         <element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
         <element name="VMMServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"hostName", "vmmServerAddress"})
@XmlRootElement(name = "EnterMaintenanceMode")
public class EnterMaintenanceMode {

    // Required in the schema, but the setter takes null; the JAXB marshaller writes nothing for a
    // null field, so a request can still go out without hostName.
    @XmlElement(required = true)
    protected String hostName;
    // The XML element is spelled VMMServerAddress while the field is camel case; propOrder names
    // the field, so renaming the element must leave propOrder alone.
    @XmlElement(name = "VMMServerAddress", required = true)
    protected String vmmServerAddress;

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        // Returns null until set or unmarshalled.
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the vmmServerAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVMMServerAddress() {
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
