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
 *         &lt;element name="SubPoolName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "subPoolName"
})
@XmlRootElement(name = "CreateSubPool")
public class CreateSubPool {

    // Marked as required in the schema, but the setter still accepts null or an empty name without
    // any check.
    @XmlElement(name = "SubPoolName", required = true)
    protected String subPoolName;

    /**
     * Gets the value of the subPoolName property.
     */
    public String getSubPoolName() {
        // This returns null if the SubPoolName element was absent.
        return subPoolName;
    }

    /**
     * Sets the value of the subPoolName property.
     */
    public void setSubPoolName(String value) {
        this.subPoolName = value;
    }

}
