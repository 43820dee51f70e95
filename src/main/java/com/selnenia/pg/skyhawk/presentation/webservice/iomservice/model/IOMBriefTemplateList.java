package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMBriefTemplateList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMBriefTemplateList", propOrder = { "totalRecords", "iomBriefTemplate" })
public class IOMBriefTemplateList
{

    // Uses the common namespace like the other list types; it can differ from the list size when
    // paging.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected Integer totalRecords;
    // Repeated IOMBriefTemplate elements; null until first accessed.
    @XmlElement(name = "IOMBriefTemplate")
    protected List<IOMBriefTemplate> iomBriefTemplate;

    /**
     * Gets the value of the totalRecords property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getTotalRecords()
    {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setTotalRecords(Integer value)
    {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the iomBriefTemplate property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p>
     * getIOMBriefTemplate().add(newItem);
     * </p>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link IOMBriefTemplate }
     */
    public List<IOMBriefTemplate> getIOMBriefTemplate()
    {
        // Lazily creates the list, so the getter never returns null and always hands back the live
        // field.
        if (iomBriefTemplate == null)
        {
            iomBriefTemplate = new ArrayList<IOMBriefTemplate>();
        }
        return this.iomBriefTemplate;
    }

}
