package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindRegisteredVCentersWithVersionResponse complex type.
  

 <pre>
 <complexType name="FindRegisteredVCentersWithVersionResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="VCenterWithVersion" type="{}VCenterWithVersion" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRegisteredVCentersWithVersionResponse", propOrder = {"vCenterWithVersion"})
public class FindRegisteredVCentersWithVersionResponse {

    // Each entry is written as a VCenterWithVersion element; propOrder uses the field name
    // vCenterWithVersion.
    @XmlElement(name = "VCenterWithVersion")
    protected List<VCenterWithVersion> vCenterWithVersion;

    /**
     * Gets the value of the vCenterWithVersion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the vCenterWithVersion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVCenterWithVersion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VCenterWithVersion }
     * 
     * 
     */
    public List<VCenterWithVersion> getVCenterWithVersion() {
        // Lazy creation means the getter never returns null; no entries gives an empty list.
        if (vCenterWithVersion == null) {
            vCenterWithVersion = new ArrayList<VCenterWithVersion>();
        }
        // Returns the stored list itself, so changes to it change this object.
        return this.vCenterWithVersion;
    }

}
