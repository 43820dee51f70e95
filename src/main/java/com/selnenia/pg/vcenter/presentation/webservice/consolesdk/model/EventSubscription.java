package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 java class for EventSubscription complex type.
  

 <pre>
 <complexType name="EventSubscription">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="all" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
         <element name="none" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
         <element name="default" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
         <element name="error" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
         <element name="warning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
         <element name="info" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventSubscription", propOrder = {"all", "none", "_default", "error", "warning", "info"})
public class EventSubscription {

    // Primitive booleans, so a flag absent from the XML reads as false and cannot be told apart
    // from an explicit false.
    protected boolean all;
    // Nothing here stops all and none from both being true; each flag is stored as given.
    protected boolean none;
    // Mapped to the XML element "default"; the underscore is needed because default is a Java
    // keyword, and propOrder must use the field name _default.
    @XmlElement(name = "default")
    protected boolean _default;
    protected boolean error;
    protected boolean warning;
    protected boolean info;

    /**
     * Gets the value of the all property.
     * 
     */
    public boolean isAll() {
        return all;
    }

    /**
     * Sets the value of the all property.
     * 
     */
    public void setAll(boolean value) {
        this.all = value;
    }

    /**
     * Gets the value of the none property.
     * 
     */
    public boolean isNone() {
        return none;
    }

    /**
     * Sets the value of the none property.
     * 
     */
    public void setNone(boolean value) {
        this.none = value;
    }

    /**
     * Gets the value of the default property.
     * 
     */
    public boolean isDefault() {
        // Exposed as isDefault so callers never see the underscore field name.
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     */
    public void setDefault(boolean value) {
        this._default = value;
    }

    /**
     * Gets the value of the error property.
     * 
     */
    public boolean isError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     */
    public void setError(boolean value) {
        this.error = value;
    }

    /**
     * Gets the value of the warning property.
     * 
     */
    public boolean isWarning() {
        return warning;
    }

    /**
     * Sets the value of the warning property.
     * 
     */
    public void setWarning(boolean value) {
        this.warning = value;
    }

    /**
     * Gets the value of the info property.
     * 
     */
    public boolean isInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     */
    public void setInfo(boolean value) {
        this.info = value;
    }
}
