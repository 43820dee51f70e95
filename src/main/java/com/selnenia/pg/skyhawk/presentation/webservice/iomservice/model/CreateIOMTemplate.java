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
@XmlRootElement(name = "CreateIOMTemplate")
public class CreateIOMTemplate
{

    // Required wrapper for the full template; a null value is omitted on output rather than
    // rejected.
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
