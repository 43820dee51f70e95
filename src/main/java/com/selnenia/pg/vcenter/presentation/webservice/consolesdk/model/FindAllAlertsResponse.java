package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindAllAlertsResponse complex type.
  

 <pre>
 <complexType name="FindAllAlertsResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="alerts" type="{}AlertDefinition" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllAlertsResponse", propOrder = {"alerts"})
public class FindAllAlertsResponse {

    // Null until first access or unmarshalling; the element may repeat any number of times,
    // including zero.
    protected List<AlertDefinition> alerts;

    /**
     * Gets the value of the alerts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the alerts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAlerts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AlertDefinition }
     * 
     * 
     */
    public List<AlertDefinition> getAlerts() {
        // Creates the list on demand so getAlerts never returns null; an empty reply gives an
        // empty list.
        if (alerts == null) {
            alerts = new ArrayList<AlertDefinition>();
        }
        // Returns the stored list itself, not a copy.
        return this.alerts;
    }

}
