package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numberOfIOMs" })
@XmlRootElement(name = "GetFabricConnectivityBriefTemplates")
public class GetFabricConnectivityBriefTemplates
{

    // Schema type is unsignedShort (0 to 65535), held in an Integer; values outside that range
    // still pass through Java.
    @XmlElement(name = "NumberOfIOMs")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer numberOfIOMs;

    /**
     * Gets the value of the numberOfIOMs property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getNumberOfIOMs()
    {
        return numberOfIOMs;
    }

    /**
     * Sets the value of the numberOfIOMs property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setNumberOfIOMs(Integer value)
    {
        this.numberOfIOMs = value;
    }

}
