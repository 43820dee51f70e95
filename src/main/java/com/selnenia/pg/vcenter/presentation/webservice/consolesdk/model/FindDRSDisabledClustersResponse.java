package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindDRSDisabledClustersResponse complex type.
  

 <pre>
 <complexType name="FindDRSDisabledClustersResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="clusterName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDRSDisabledClustersResponse", propOrder = {"clusterName"})
public class FindDRSDisabledClustersResponse {

    // Each cluster name is a repeated clusterName element; duplicates are kept as given.
    protected List<String> clusterName;

    /**
     * Gets the value of the clusterName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the clusterName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClusterName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getClusterName() {
        // Lazy creation means the getter never returns null; no clusters gives an empty list.
        if (clusterName == null) {
            clusterName = new ArrayList<String>();
        }
        // Returns the stored list itself, not a snapshot.
        return this.clusterName;
    }

}
