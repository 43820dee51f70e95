package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMTemplateDefaultMappings complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMTemplateDefaultMappings", propOrder = { "supportedIOMTimeZones", "supportedIOMUserPrivileges",
        "supportedIOMSTPMode" })
public class IOMTemplateDefaultMappings
{

    // Optional; propOrder fixes the order time zones, user privileges, then STP mode.
    @XmlElement(name = "SupportedIOMTimeZones")
    protected SupportedIOMTimeZones supportedIOMTimeZones;
    // Optional; null when the element is absent.
    @XmlElement(name = "SupportedIOMUserPrivileges")
    protected SupportedIOMUserPrivileges supportedIOMUserPrivileges;
    // Optional; null when the element is absent.
    @XmlElement(name = "SupportedIOMSTPMode")
    protected SupportedIOMSTPMode supportedIOMSTPMode;

    /**
     * Gets the value of the supportedIOMTimeZones property.
     *
     * @return possible object is {@link SupportedIOMTimeZones }
     */
    public SupportedIOMTimeZones getSupportedIOMTimeZones()
    {
        return supportedIOMTimeZones;
    }

    /**
     * Sets the value of the supportedIOMTimeZones property.
     *
     * @param value allowed object is {@link SupportedIOMTimeZones }
     */
    public void setSupportedIOMTimeZones(SupportedIOMTimeZones value)
    {
        this.supportedIOMTimeZones = value;
    }

    /**
     * Gets the value of the supportedIOMUserPrivileges property.
     *
     * @return possible object is {@link SupportedIOMUserPrivileges }
     */
    public SupportedIOMUserPrivileges getSupportedIOMUserPrivileges()
    {
        return supportedIOMUserPrivileges;
    }

    /**
     * Sets the value of the supportedIOMUserPrivileges property.
     *
     * @param value allowed object is {@link SupportedIOMUserPrivileges }
     */
    public void setSupportedIOMUserPrivileges(SupportedIOMUserPrivileges value)
    {
        this.supportedIOMUserPrivileges = value;
    }

    /**
     * Gets the value of the supportedIOMSTPMode property.
     *
     * @return possible object is {@link SupportedIOMSTPMode }
     */
    public SupportedIOMSTPMode getSupportedIOMSTPMode()
    {
        return supportedIOMSTPMode;
    }

    /**
     * Sets the value of the supportedIOMSTPMode property.
     *
     * @param value allowed object is {@link SupportedIOMSTPMode }
     */
    public void setSupportedIOMSTPMode(SupportedIOMSTPMode value)
    {
        this.supportedIOMSTPMode = value;
    }

}
