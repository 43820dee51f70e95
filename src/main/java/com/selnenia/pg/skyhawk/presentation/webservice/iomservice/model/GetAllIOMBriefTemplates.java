package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateStatus", "pagination" })
@XmlRootElement(name = "GetAllIOMBriefTemplates")
public class GetAllIOMBriefTemplates
{

    // Optional filter; null when the request omits TemplateStatus.
    @XmlElement(name = "TemplateStatus")
    protected TemplateStatus templateStatus;
    // Optional paging settings; null when omitted, so readers must handle its absence.
    @XmlElement(name = "Pagination")
    protected TemplatePagination pagination;

    /**
     * Gets the value of the templateStatus property.
     *
     * @return possible object is {@link TemplateStatus }
     */
    public TemplateStatus getTemplateStatus()
    {
        return templateStatus;
    }

    /**
     * Sets the value of the templateStatus property.
     *
     * @param value allowed object is {@link TemplateStatus }
     */
    public void setTemplateStatus(TemplateStatus value)
    {
        this.templateStatus = value;
    }

    /**
     * Gets the value of the pagination property.
     *
     * @return possible object is {@link TemplatePagination }
     */
    public TemplatePagination getPagination()
    {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     *
     * @param value allowed object is {@link TemplatePagination }
     */
    public void setPagination(TemplatePagination value)
    {
        this.pagination = value;
    }

}
