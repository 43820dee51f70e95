package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for GetCIMCredentialsRequest complex type.
  

 <pre>
 <complexType name="GetCIMCredentialsRequest">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="vcentername" type="{http://www.w3.org/2001/XMLSchema}string"/>
         <element name="hostname" type="{http://www.w3.org/2001/XMLSchema}string"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCIMCredentialsRequest", propOrder = {"vcentername", "hostname"})
public class GetCIMCredentialsRequest {

    // Elements use all lower-case names, vcentername and hostname, and propOrder puts vcentername
    // first.
    @XmlElement(required = true)
    protected String vcentername;
    // Required in the schema, but null is accepted by the setter and marshals with the element
    // left out.
    @XmlElement(required = true)
    protected String hostname;

    /**
     * Gets the value of the vcentername property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVcentername() {
        // Returns null until set or unmarshalled.
        return vcentername;
    }

    /**
     * Sets the value of the vcentername property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVcentername(String value) {
        this.vcentername = value;
    }

    /**
     * Gets the value of the hostname property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the value of the hostname property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHostname(String value) {
        this.hostname = value;
    }

}
