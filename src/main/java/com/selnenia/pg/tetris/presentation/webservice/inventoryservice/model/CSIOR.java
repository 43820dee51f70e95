package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CSIOR complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="CSIOR">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="status" type="CSIORType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CSIOR", propOrder = {
                "status"
})
public class CSIOR {

    // With FIELD access JAXB reads and writes this field directly, so the element name "status"
    // comes from the field name. Renaming the field changes the XML and must be repeated in
    // propOrder, or the JAXB context fails to build.
    @XmlElement(required = true)
    protected CSIORType status;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link CSIORType }
     */
    public CSIORType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link CSIORType }
     */
    public void setStatus(CSIORType value) {
        this.status = value;
    }

}
