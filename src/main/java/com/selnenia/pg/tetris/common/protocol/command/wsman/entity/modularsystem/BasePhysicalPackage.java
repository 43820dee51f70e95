package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellPhysicalPackage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract, so JAXB cannot instantiate it directly; the XML must name one of the concrete subtypes
 * listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "basePhysicalPackage", propOrder = {
    "operationalStatus",
    "statusDescriptions",
    "vendorCompatibilityStrings"
})
@XmlSeeAlso({
    // Each subtype listed here adds no fields of its own and is distinguished only by its XML type
    // name.
    DellKVMPackage.class,
    DellChMgrPackage.class,
    DellPSPackage.class,
    DellBladePackage.class,
    DellFanPackage.class,
    DellIOMPackage.class
})
public abstract class BasePhysicalPackage
    extends BasePhysicalElement implements IDellPhysicalPackage
{

    // These fields belong to this branch only; slot types declare their own fields of the same
    // names separately.
    protected String operationalStatus;
    protected String statusDescriptions;
    protected String vendorCompatibilityStrings;

    /**
     * Gets the value of the operationalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOperationalStatus()
    {
        // Returns null when the element was absent.
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOperationalStatus(String value)
    {
        // Accepts null, which omits the element on marshal.
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the statusDescriptions property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getStatusDescriptions()
    {
        return statusDescriptions;
    }

    /**
     * Sets the value of the statusDescriptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setStatusDescriptions(String value)
    {
        this.statusDescriptions = value;
    }

    /**
     * Gets the value of the vendorCompatibilityStrings property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVendorCompatibilityStrings()
    {
        return vendorCompatibilityStrings;
    }

    /**
     * Sets the value of the vendorCompatibilityStrings property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVendorCompatibilityStrings(String value)
    {
        this.vendorCompatibilityStrings = value;
    }

}
