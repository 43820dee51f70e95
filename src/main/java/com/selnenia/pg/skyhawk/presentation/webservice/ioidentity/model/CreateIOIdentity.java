package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOIdentityRequest" type="IOIdentityRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "ioIdentityRequest"
})
@XmlRootElement(name = "CreateIOIdentity")
public class CreateIOIdentity {

    // required = true marks the element as required in the generated schema. This field is not
    // checked for null when it is set.
    @XmlElement(name = "IOIdentityRequest", required = true)
    protected IOIdentityRequest ioIdentityRequest;

    /**
     * Gets the value of the ioIdentityRequest property.
     */
    public IOIdentityRequest getIOIdentityRequest() {
        // This returns null when the request carried no IOIdentityRequest element.
        return ioIdentityRequest;
    }

    /**
     * Sets the value of the ioIdentityRequest property.
     */
    public void setIOIdentityRequest(IOIdentityRequest value) {
        this.ioIdentityRequest = value;
    }

}
