package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindRegisteredVCentersResponse complex type.
  

 <pre>
 <complexType name="FindRegisteredVCentersResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="VCenter" type="{}VCenter" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRegisteredVCentersResponse", propOrder = {"vCenter"})
public class FindRegisteredVCentersResponse {

    // Each entry is written as a VCenter element; the field name differs in case from the element
    // name.
    @XmlElement(name = "VCenter")
    protected List<VCenter> vCenter;

    /**
     * Gets the value of the vCenter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the vCenter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVCenter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VCenter }
     * 
     * 
     */
    public List<VCenter> getVCenter() {
        // Lazy creation means the getter never returns null; no registered entries gives an empty
        // list.
        if (vCenter == null) {
            vCenter = new ArrayList<VCenter>();
        }
        // Returns the stored list itself, not a snapshot.
        return this.vCenter;
    }

}
