package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SupportedIOMSTPMode complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SupportedIOMSTPMode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOMSTPMode" type="{http://pg.selnenia.com/skyhawk}IOMSTPMode" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedIOMSTPMode", propOrder = { "iomstpMode" })
public class SupportedIOMSTPMode {

    // minOccurs is 0, so an empty list is valid and marshals to no IOMSTPMode elements at all.
    @XmlElement(name = "IOMSTPMode")
    protected List<IOMSTPMode> iomstpMode;

    /**
     * Gets the value of the iomstpMode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the iomstpMode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIOMSTPMode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IOMSTPMode }
     * 
     * 
     * @return
     *         The value of the iomstpMode property.
     */
    public List<IOMSTPMode> getIOMSTPMode() {
        // Created on first access so an unmarshalled object with zero modes still returns an empty
        // list, not null.
        if ( iomstpMode == null ) {
            iomstpMode = new ArrayList<IOMSTPMode>();
        }
        // Returns the stored list itself; there is no setter, so this is the only way to change
        // the contents.
        return this.iomstpMode;
    }

}
