package com.selnenia.pg.skyhawk.iominfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOMTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SysLogDestination" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMTemplate", propOrder = {
    "sysLogDestination"
})
public class IOMTemplate {

    // Optional element (minOccurs 0). When it is absent after unmarshalling, the field stays null.
    @XmlElement(name = "SysLogDestination")
    protected String sysLogDestination;

    /** 
     * Gets the value of the sysLogDestination property.
     * 
     * @return possible object is {@link String } */
    public String getSysLogDestination() {
        return sysLogDestination;
    }

    /** 
     * Sets the value of the sysLogDestination property.
     * 
     * @param value allowed object is {@link String } */
    public void setSysLogDestination(String value) {
        this.sysLogDestination = value;
    }

}
