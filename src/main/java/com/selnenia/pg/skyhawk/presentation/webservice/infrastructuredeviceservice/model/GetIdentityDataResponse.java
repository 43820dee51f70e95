package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for anonymous complex type.
* 
* &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
* 
* &lt;pre&gt;
* &amp;lt;complexType&gt;
* &amp;lt;complexContent&gt;
* &amp;lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
* &amp;lt;sequence&gt;
* &amp;lt;element ref="ChassisIdentity" maxOccurs="unbounded"/&gt;
* &amp;lt;/sequence&gt;
* &amp;lt;/restriction&gt;
* &amp;lt;/complexContent&gt;
* &amp;lt;/complexType&gt;
* &lt;/pre&gt;
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chassisIdentity"})
@XmlRootElement(name = "GetIdentityDataResponse")
public class GetIdentityDataResponse {

    // One ChassisIdentity per element, kept in document order. There is no setter, so the list can
    // only be replaced by changing its contents.
    @XmlElement(name = "ChassisIdentity", required = true)
    protected List<ChassisIdentity> chassisIdentity;

    /**
     * Gets the value of the chassisIdentity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the chassisIdentity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChassisIdentity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChassisIdentity }
     * 
     * 
     */
    public List<ChassisIdentity> getChassisIdentity() {
        // Null until first access or unmarshal; after this check the field is never null again.
        if (chassisIdentity == null) {
            chassisIdentity = new ArrayList<ChassisIdentity>();
        }
        return this.chassisIdentity;
    }

}
