package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindAlertResponse complex type.
  

 <pre>
 <complexType name="FindAlertResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="alert" type="{}AlertDefinition" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAlertResponse", propOrder = {"alert"})
public class FindAlertResponse {

    // Optional in the schema (minOccurs 0), so null is a normal result meaning no alert came back.
    protected AlertDefinition alert;

    /**
     * Gets the value of the alert property.
     * 
     * @return possible object is {@link AlertDefinition }
     * 
     */
    public AlertDefinition getAlert() {
        // Callers must check for null before use.
        return alert;
    }

    /**
     * Sets the value of the alert property.
     * 
     * @param value allowed object is {@link AlertDefinition }
     * 
     */
    public void setAlert(AlertDefinition value) {
        this.alert = value;
    }

}
