package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindAllHostsOnVCenter complex type.
  

 <pre>
 <complexType name="FindAllHostsOnVCenter">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="VCenter" type="{}VCenter"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllHostsOnVCenter", propOrder = {"vCenter"})
public class FindAllHostsOnVCenter {

    // Element name VCenter differs from the field vCenter; propOrder uses the field name.
    @XmlElement(name = "VCenter", required = true)
    protected VCenter vCenter;

    /**
     * Gets the value of the vCenter property.
     * 
     * @return possible object is {@link VCenter }
     * 
     */
    public VCenter getVCenter() {
        // Returns null until set; a null value marshals with the required element left out.
        return vCenter;
    }

    /**
     * Sets the value of the vCenter property.
     * 
     * @param value allowed object is {@link VCenter }
     * 
     */
    public void setVCenter(VCenter value) {
        this.vCenter = value;
    }
}
