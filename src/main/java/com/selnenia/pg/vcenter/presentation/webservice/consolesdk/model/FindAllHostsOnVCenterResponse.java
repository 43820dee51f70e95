package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindAllHostsOnVCenterResponse complex type.
  

 <pre>
 <complexType name="FindAllHostsOnVCenterResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="HostSystem" type="{}HostSystem" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllHostsOnVCenterResponse", propOrder = {"hostSystem"})
public class FindAllHostsOnVCenterResponse {

    // Each list entry is written as its own HostSystem element, not wrapped in a parent element.
    @XmlElement(name = "HostSystem")
    protected List<HostSystem> hostSystem;

    /**
     * Gets the value of the hostSystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the hostSystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHostSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HostSystem }
     * 
     * 
     */
    public List<HostSystem> getHostSystem() {
        // Lazy creation means the getter never returns null; no hosts gives an empty list.
        if (hostSystem == null) {
            hostSystem = new ArrayList<HostSystem>();
        }
        // Returns the stored list itself, so additions go straight into the reply.
        return this.hostSystem;
    }

}
