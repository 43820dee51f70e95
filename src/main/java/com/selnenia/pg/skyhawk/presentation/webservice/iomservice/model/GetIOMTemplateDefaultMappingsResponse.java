package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "iomTemplateDefaultMappings" })
@XmlRootElement(name = "GetIOMTemplateDefaultMappingsResponse")
public class GetIOMTemplateDefaultMappingsResponse
{

    // Required container of the supported option sets.
    @XmlElement(name = "IOMTemplateDefaultMappings", required = true)
    protected IOMTemplateDefaultMappings iomTemplateDefaultMappings;

    /**
     * Gets the value of the iomTemplateDefaultMappings property.
     *
     * @return possible object is {@link IOMTemplateDefaultMappings }
     */
    public IOMTemplateDefaultMappings getIOMTemplateDefaultMappings()
    {
        return iomTemplateDefaultMappings;
    }

    /**
     * Sets the value of the iomTemplateDefaultMappings property.
     *
     * @param value allowed object is {@link IOMTemplateDefaultMappings }
     */
    public void setIOMTemplateDefaultMappings(IOMTemplateDefaultMappings value)
    {
        this.iomTemplateDefaultMappings = value;
    }

}
