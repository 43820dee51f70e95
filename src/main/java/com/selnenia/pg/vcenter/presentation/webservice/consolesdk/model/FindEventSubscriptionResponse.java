package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindEventSubscriptionResponse complex type.
  

 <pre>
 <complexType name="FindEventSubscriptionResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="subscription" type="{}EventSubscription"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindEventSubscriptionResponse", propOrder = {"subscription"})
public class FindEventSubscriptionResponse {

    // Required in the schema, but null can be set; the six flags inside are primitive and default
    // to false.
    @XmlElement(required = true)
    protected EventSubscription subscription;

    /**
     * Gets the value of the subscription property.
     * 
     * @return possible object is {@link EventSubscription }
     * 
     */
    public EventSubscription getSubscription() {
        // Returns null until set or unmarshalled.
        return subscription;
    }

    /**
     * Sets the value of the subscription property.
     * 
     * @param value allowed object is {@link EventSubscription }
     * 
     */
    public void setSubscription(EventSubscription value) {
        this.subscription = value;
    }
}
