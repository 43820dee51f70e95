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
@XmlType(name = "", propOrder = { "iomTemplate" })
@XmlRootElement(name = "GetIOMTemplatesResponse")
public class GetIOMTemplatesResponse
{

    // Required element holding the returned template.
    @XmlElement(name = "IOMTemplate", required = true)
    protected IOMTemplate iomTemplate;

    /**
     * Gets the value of the iomTemplate property.
     *
     * @return possible object is {@link IOMTemplate }
     */
    public IOMTemplate getIOMTemplate()
    {
        return iomTemplate;
    }

    /**
     * Sets the value of the iomTemplate property.
     *
     * @param value allowed object is {@link IOMTemplate }
     */
    public void setIOMTemplate(IOMTemplate value)
    {
        this.iomTemplate = value;
    }

}
