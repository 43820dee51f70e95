package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ApplyHostProfileToHostFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applyHostProfileToHostFault"
})
@XmlRootElement(name = "ApplyHostProfileToHostFault")
public class ApplyHostProfileToHostFault {

    // The single element shares its name, ApplyHostProfileToHostFault, with the root element, so
    // the payload nests a same-named element inside the root; both names must stay as they are.
    @XmlElement(name = "ApplyHostProfileToHostFault", required = true)
    protected String applyHostProfileToHostFault;

    /**
     * Gets the value of the applyHostProfileToHostFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplyHostProfileToHostFault() {
        return applyHostProfileToHostFault;
    }

    /**
     * Sets the value of the applyHostProfileToHostFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplyHostProfileToHostFault(String value) {
        this.applyHostProfileToHostFault = value;
    }

}
