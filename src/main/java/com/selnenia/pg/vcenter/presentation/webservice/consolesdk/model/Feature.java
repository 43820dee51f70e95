package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for Feature complex type.
  

 <pre>
 <complexType name="Feature">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="feature" type="{}FeatureType" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Feature", propOrder = {"feature"})
public class Feature {

    // Stays null until getFeature is first called or JAXB fills it; an empty list and a missing
    // element look the same to callers.
    protected List<FeatureType> feature;

    /**
     * Gets the value of the feature property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the feature property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFeature().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FeatureType }
     * 
     * 
     */
    public List<FeatureType> getFeature() {
        // Lazy creation means getFeature never returns null, and the list it returns is the stored
        // one, so changes to it change this object.
        if (feature == null) {
            feature = new ArrayList<FeatureType>();
        }
        return this.feature;
    }

}
