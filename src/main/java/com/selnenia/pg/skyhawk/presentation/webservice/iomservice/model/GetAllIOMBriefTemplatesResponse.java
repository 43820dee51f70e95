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
@XmlType(name = "", propOrder = { "iomBriefTemplateList" })
@XmlRootElement(name = "GetAllIOMBriefTemplatesResponse")
public class GetAllIOMBriefTemplatesResponse
{

    // Optional; a null list wrapper means no IOMBriefTemplateList element is written.
    @XmlElement(name = "IOMBriefTemplateList")
    protected IOMBriefTemplateList iomBriefTemplateList;

    /**
     * Gets the value of the iomBriefTemplateList property.
     *
     * @return possible object is {@link IOMBriefTemplateList }
     */
    public IOMBriefTemplateList getIOMBriefTemplateList()
    {
        return iomBriefTemplateList;
    }

    /**
     * Sets the value of the iomBriefTemplateList property.
     *
     * @param value allowed object is {@link IOMBriefTemplateList }
     */
    public void setIOMBriefTemplateList(IOMBriefTemplateList value)
    {
        this.iomBriefTemplateList = value;
    }

}
