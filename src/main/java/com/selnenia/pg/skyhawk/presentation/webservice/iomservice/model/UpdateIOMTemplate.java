package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOMTemplate" type="{http://pg.selnenia.com/skyhawk/ws}IOMTemplate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "iomTemplate" })
@XmlRootElement(name = "UpdateIOMTemplate")
public class UpdateIOMTemplate {

    // The whole template is carried in one required element; if it is null the request is
    // marshalled without it.
    @XmlElement(name = "IOMTemplate", required = true)
    protected IOMTemplate iomTemplate;

    /**
     * Gets the value of the iomTemplate property.
     * 
     * @return
     *         possible object is {@link IOMTemplate }
     * 
     */
    public IOMTemplate getIOMTemplate() {
        return iomTemplate;
    }

    /**
     * Sets the value of the iomTemplate property.
     * 
     * @param value
     *            allowed object is {@link IOMTemplate }
     * 
     */
    public void setIOMTemplate( IOMTemplate value ) {
        // Stores the given reference; later changes to that template object are visible here.
        this.iomTemplate = value;
    }

}
